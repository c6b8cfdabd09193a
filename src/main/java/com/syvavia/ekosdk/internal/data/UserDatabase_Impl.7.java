package com.syvavia.ekosdk.internal.data;

import com.elvivik.socialcloud.sdk.core.data.ad.AdDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdDao_Impl;
import com.elvivik.socialcloud.sdk.core.data.ad.AdsSettingsDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdsSettingsDao_Impl;
import com.elvivik.socialcloud.sdk.core.data.ad.AdvertiserDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdvertiserDao_Impl;
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersPagingDao;
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.event.EventDao;
import com.elvivik.socialcloud.sdk.social.data.event.EventDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.event.EventResponseDao;
import com.elvivik.socialcloud.sdk.social.data.event.EventResponseDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.post.live.LiveRoomPostSinglePageDao;
import com.elvivik.socialcloud.sdk.social.data.post.live.LiveRoomPostSinglePageDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.post.pin.GlobalPinSinglePageDao;
import com.elvivik.socialcloud.sdk.social.data.post.pin.GlobalPinSinglePageDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.story.StoryDao;
import com.elvivik.socialcloud.sdk.social.data.story.StoryDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.story.StoryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.story.StoryPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.story.StorySinglePageDao;
import com.elvivik.socialcloud.sdk.social.data.story.StorySinglePageDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetPagingDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage.StoryTargetSinglePageDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage.StoryTargetSinglePageDao_Impl;
import com.elvivik.socialcloud.sdk.video.data.room.RoomDao;
import com.elvivik.socialcloud.sdk.video.data.room.RoomDao_Impl;
import com.elvivik.socialcloud.sdk.video.data.room.RoomModerationDao;
import com.elvivik.socialcloud.sdk.video.data.room.RoomModerationDao_Impl;
import com.elvivik.socialcloud.sdk.video.data.room.RoomPagingDao;
import com.elvivik.socialcloud.sdk.video.data.room.RoomPagingDao_Impl;
import com.elvivik.socialcloud.sdk.video.data.watch.WatchSessionDao;
import com.elvivik.socialcloud.sdk.video.data.watch.WatchSessionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityProductPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityProductPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmitySearchCommunitiesPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmitySearchCommunitiesPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmitySemanticSearchPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmitySemanticSearchPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AnalyticsEventDao;
import com.syvavia.ekosdk.internal.data.dao.AnalyticsEventDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EventPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EventPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EventResponsePagingDao;
import com.syvavia.ekosdk.internal.data.dao.EventResponsePagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.InvitationDao;
import com.syvavia.ekosdk.internal.data.dao.InvitationDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.InvitationPagingDao;
import com.syvavia.ekosdk.internal.data.dao.InvitationPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.MessagePreviewDao;
import com.syvavia.ekosdk.internal.data.dao.MessagePreviewDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PinDao;
import com.syvavia.ekosdk.internal.data.dao.PinDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.ProductDao;
import com.syvavia.ekosdk.internal.data.dao.ProductDao_Impl;

/**
 * Holds the cached DAO fields and the lazily created accessor methods that return
 * each data access object for the user database.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Each DAO field is volatile so that a thread seeing a non-null reference through the unlocked
   * check in its accessor also sees a fully constructed object. Without it, that check could hand
   * out a partly built instance.
   */
  private volatile AnalyticsEventDao _analyticsEventDao;

  private volatile ViewedUsersPagingDao _viewedUsersPagingDao;

  private volatile MessagePreviewDao _messagePreviewDao;

  private volatile StoryDao _storyDao;

  private volatile StoryPagingDao _storyPagingDao;

  private volatile StorySinglePageDao _storySinglePageDao;

  private volatile StoryTargetDao _storyTargetDao;

  private volatile StoryTargetSinglePageDao _storyTargetSinglePageDao;

  private volatile StoryTargetPagingDao _storyTargetPagingDao;

  private volatile AdDao _adDao;

  private volatile AdsSettingsDao _adsSettingsDao;

  private volatile AdvertiserDao _advertiserDao;

  private volatile PinDao _pinDao;

  private volatile AmityPinPagingDao _amityPinPagingDao;

  private volatile AmitySemanticSearchPostPagingDao _amitySemanticSearchPostPagingDao;

  private volatile GlobalPinSinglePageDao _globalPinSinglePageDao;

  private volatile LiveRoomPostSinglePageDao _liveRoomPostSinglePageDao;

  private volatile AmitySearchCommunitiesPagingDao _amitySearchCommunitiesPagingDao;

  private volatile InvitationDao _invitationDao;

  private volatile InvitationPagingDao _invitationPagingDao;

  private volatile EventDao _eventDao;

  private volatile EventResponseDao _eventResponseDao;

  private volatile EventPagingDao _eventPagingDao;

  private volatile EventResponsePagingDao _eventResponsePagingDao;

  private volatile RoomDao _roomDao;

  private volatile RoomPagingDao _roomPagingDao;

  private volatile RoomModerationDao _roomModerationDao;

  private volatile WatchSessionDao _watchSessionDao;

  private volatile ProductDao _productDao;

  /**
   * Adding a DAO needs another volatile field here and an accessor with both null checks, shaped
   * like the ones below.
   */
  private volatile AmityProductPagingDao _amityProductPagingDao;

  /**
   * Returns the one AnalyticsEventDao bound to this database and creates it on the first call.
   * Every accessor below uses the same double-checked pattern, so each DAO is built at most once
   * per database instance, even when several threads make the first call at the same time.
   */
  @Override
  public AnalyticsEventDao analyticsEventDao() {
    // Fast path. No code in this class ever sets a field back to null, so once it is set, later
    // calls never take the lock.
    if (_analyticsEventDao != null) {
      return _analyticsEventDao;
    } else {
      // All accessors lock on this same database object. Two threads creating different DAOs for
      // the first time therefore wait on each other, but only while a constructor runs.
      synchronized(this) {
        // The second check is needed because another thread may have stored the DAO between the
        // unlocked check and taking the monitor. Dropping it would build a second instance and
        // overwrite the first, so earlier callers would hold a different object from later ones.
        if(_analyticsEventDao == null) {
          // Passing this ties the DAO to this database instance. A different database object
          // builds and keeps its own DAOs.
          _analyticsEventDao = new AnalyticsEventDao_Impl(this);
        }
        // The field is read back inside the lock, so the value returned is whatever was stored,
        // whichever thread stored it.
        return _analyticsEventDao;
      }
    }
  }

  @Override
  public ViewedUsersPagingDao viewedUsersPagingDao() {
    // Same lazy, double-checked creation as analyticsEventDao. There is at most one
    // ViewedUsersPagingDao per database.
    if (_viewedUsersPagingDao != null) {
      return _viewedUsersPagingDao;
    } else {
      synchronized(this) {
        if(_viewedUsersPagingDao == null) {
          _viewedUsersPagingDao = new ViewedUsersPagingDao_Impl(this);
        }
        return _viewedUsersPagingDao;
      }
    }
  }

  @Override
  public MessagePreviewDao messagePreviewDao() {
    if (_messagePreviewDao != null) {
      return _messagePreviewDao;
    } else {
      synchronized(this) {
        if(_messagePreviewDao == null) {
          _messagePreviewDao = new MessagePreviewDao_Impl(this);
        }
        return _messagePreviewDao;
      }
    }
  }

  /**
   * Same pattern. Repeated calls from any thread return the same StoryDao instance.
   */
  @Override
  public StoryDao storyDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  @Override
  public StoryPagingDao storyPagingDao() {
    if (_storyPagingDao != null) {
      return _storyPagingDao;
    } else {
      synchronized(this) {
        if(_storyPagingDao == null) {
          _storyPagingDao = new StoryPagingDao_Impl(this);
        }
        return _storyPagingDao;
      }
    }
  }

  @Override
  public StorySinglePageDao storySinglePageDao() {
    if (_storySinglePageDao != null) {
      return _storySinglePageDao;
    } else {
      synchronized(this) {
        if(_storySinglePageDao == null) {
          _storySinglePageDao = new StorySinglePageDao_Impl(this);
        }
        return _storySinglePageDao;
      }
    }
  }

  @Override
  public StoryTargetDao storyTargetDao() {
    if (_storyTargetDao != null) {
      return _storyTargetDao;
    } else {
      synchronized(this) {
        if(_storyTargetDao == null) {
          _storyTargetDao = new StoryTargetDao_Impl(this);
        }
        return _storyTargetDao;
      }
    }
  }

  @Override
  public StoryTargetSinglePageDao storyTargetSinglePageDao() {
    if (_storyTargetSinglePageDao != null) {
      return _storyTargetSinglePageDao;
    } else {
      synchronized(this) {
        if(_storyTargetSinglePageDao == null) {
          _storyTargetSinglePageDao = new StoryTargetSinglePageDao_Impl(this);
        }
        return _storyTargetSinglePageDao;
      }
    }
  }

  @Override
  public StoryTargetPagingDao storyTargetPagingDao() {
    if (_storyTargetPagingDao != null) {
      return _storyTargetPagingDao;
    } else {
      synchronized(this) {
        if(_storyTargetPagingDao == null) {
          _storyTargetPagingDao = new StoryTargetPagingDao_Impl(this);
        }
        return _storyTargetPagingDao;
      }
    }
  }

  /**
   * Same pattern. The ad, ads settings and advertiser DAOs are each created independently, only
   * when first asked for.
   */
  @Override
  public AdDao adDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  @Override
  public AdsSettingsDao adsSettingsDao() {
    if (_adsSettingsDao != null) {
      return _adsSettingsDao;
    } else {
      synchronized(this) {
        if(_adsSettingsDao == null) {
          _adsSettingsDao = new AdsSettingsDao_Impl(this);
        }
        return _adsSettingsDao;
      }
    }
  }

  @Override
  public AdvertiserDao advertiserDao() {
    if (_advertiserDao != null) {
      return _advertiserDao;
    } else {
      synchronized(this) {
        if(_advertiserDao == null) {
          _advertiserDao = new AdvertiserDao_Impl(this);
        }
        return _advertiserDao;
      }
    }
  }

  @Override
  public PinDao pinDao() {
    if (_pinDao != null) {
      return _pinDao;
    } else {
      synchronized(this) {
        if(_pinDao == null) {
          _pinDao = new PinDao_Impl(this);
        }
        return _pinDao;
      }
    }
  }

  @Override
  public AmityPinPagingDao pinPagingDao() {
    if (_amityPinPagingDao != null) {
      return _amityPinPagingDao;
    } else {
      synchronized(this) {
        if(_amityPinPagingDao == null) {
          _amityPinPagingDao = new AmityPinPagingDao_Impl(this);
        }
        return _amityPinPagingDao;
      }
    }
  }

  /**
   * Same pattern. As with pinPagingDao, the method name omits the Amity prefix that the field and
   * type carry.
   */
  @Override
  public AmitySemanticSearchPostPagingDao semanticSearchPostPagingDao() {
    if (_amitySemanticSearchPostPagingDao != null) {
      return _amitySemanticSearchPostPagingDao;
    } else {
      synchronized(this) {
        if(_amitySemanticSearchPostPagingDao == null) {
          _amitySemanticSearchPostPagingDao = new AmitySemanticSearchPostPagingDao_Impl(this);
        }
        return _amitySemanticSearchPostPagingDao;
      }
    }
  }

  /**
   * Same pattern. The object built and returned here is a GlobalPinSinglePageDao, the declared
   * return type.
   */
  @Override
  public GlobalPinSinglePageDao globalPinPagingDao() {
    if (_globalPinSinglePageDao != null) {
      return _globalPinSinglePageDao;
    } else {
      synchronized(this) {
        if(_globalPinSinglePageDao == null) {
          _globalPinSinglePageDao = new GlobalPinSinglePageDao_Impl(this);
        }
        return _globalPinSinglePageDao;
      }
    }
  }

  @Override
  public LiveRoomPostSinglePageDao liveRoomPostSinglePageDao() {
    if (_liveRoomPostSinglePageDao != null) {
      return _liveRoomPostSinglePageDao;
    } else {
      synchronized(this) {
        if(_liveRoomPostSinglePageDao == null) {
          _liveRoomPostSinglePageDao = new LiveRoomPostSinglePageDao_Impl(this);
        }
        return _liveRoomPostSinglePageDao;
      }
    }
  }

  /**
   * Same pattern. The method name omits the Amity prefix carried by the field and the type.
   */
  @Override
  public AmitySearchCommunitiesPagingDao searchCommunitiesPagingDao() {
    if (_amitySearchCommunitiesPagingDao != null) {
      return _amitySearchCommunitiesPagingDao;
    } else {
      synchronized(this) {
        if(_amitySearchCommunitiesPagingDao == null) {
          _amitySearchCommunitiesPagingDao = new AmitySearchCommunitiesPagingDao_Impl(this);
        }
        return _amitySearchCommunitiesPagingDao;
      }
    }
  }

  @Override
  public InvitationDao invitationDao() {
    if (_invitationDao != null) {
      return _invitationDao;
    } else {
      synchronized(this) {
        if(_invitationDao == null) {
          _invitationDao = new InvitationDao_Impl(this);
        }
        return _invitationDao;
      }
    }
  }

  @Override
  public InvitationPagingDao invitationPagingDao() {
    if (_invitationPagingDao != null) {
      return _invitationPagingDao;
    } else {
      synchronized(this) {
        if(_invitationPagingDao == null) {
          _invitationPagingDao = new InvitationPagingDao_Impl(this);
        }
        return _invitationPagingDao;
      }
    }
  }

  /**
   * Same pattern. EventDao, EventResponseDao and their paging DAOs each have their own field and
   * are created separately.
   */
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public EventResponseDao eventResponseDao() {
    if (_eventResponseDao != null) {
      return _eventResponseDao;
    } else {
      synchronized(this) {
        if(_eventResponseDao == null) {
          _eventResponseDao = new EventResponseDao_Impl(this);
        }
        return _eventResponseDao;
      }
    }
  }

  @Override
  public EventPagingDao eventPagingDao() {
    if (_eventPagingDao != null) {
      return _eventPagingDao;
    } else {
      synchronized(this) {
        if(_eventPagingDao == null) {
          _eventPagingDao = new EventPagingDao_Impl(this);
        }
        return _eventPagingDao;
      }
    }
  }

  @Override
  public EventResponsePagingDao eventResponsePagingDao() {
    if (_eventResponsePagingDao != null) {
      return _eventResponsePagingDao;
    } else {
      synchronized(this) {
        if(_eventResponsePagingDao == null) {
          _eventResponsePagingDao = new EventResponsePagingDao_Impl(this);
        }
        return _eventResponsePagingDao;
      }
    }
  }

  /**
   * Same pattern. RoomDao, RoomPagingDao and RoomModerationDao are separate instances, each built
   * on first use.
   */
  @Override
  public RoomDao roomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }

  @Override
  public RoomPagingDao roomPagingDao() {
    if (_roomPagingDao != null) {
      return _roomPagingDao;
    } else {
      synchronized(this) {
        if(_roomPagingDao == null) {
          _roomPagingDao = new RoomPagingDao_Impl(this);
        }
        return _roomPagingDao;
      }
    }
  }

  @Override
  public RoomModerationDao roomModerationDao() {
    if (_roomModerationDao != null) {
      return _roomModerationDao;
    } else {
      synchronized(this) {
        if(_roomModerationDao == null) {
          _roomModerationDao = new RoomModerationDao_Impl(this);
        }
        return _roomModerationDao;
      }
    }
  }

  @Override
  public WatchSessionDao watchSessionDao() {
    if (_watchSessionDao != null) {
      return _watchSessionDao;
    } else {
      synchronized(this) {
        if(_watchSessionDao == null) {
          _watchSessionDao = new WatchSessionDao_Impl(this);
        }
        return _watchSessionDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  /**
   * Same pattern. The method name omits the Amity prefix that the field and type carry, and it
   * must match the name declared in UserDatabase.
   */
  @Override
  public AmityProductPagingDao productPagingDao() {
    if (_amityProductPagingDao != null) {
      return _amityProductPagingDao;
    } else {
      synchronized(this) {
        if(_amityProductPagingDao == null) {
          _amityProductPagingDao = new AmityProductPagingDao_Impl(this);
        }
        return _amityProductPagingDao;
      }
    }
  }
}

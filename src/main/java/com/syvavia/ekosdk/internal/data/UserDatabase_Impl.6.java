package com.syvavia.ekosdk.internal.data;

import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersPagingDao_Impl;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersPagingDao_Impl;
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessagePagingDao;
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessagePagingDao_Impl;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.AmityNotificationTrayItemDao;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.AmityNotificationTrayItemDao_Impl;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen.AmityNotificationTraySeenDao;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen.AmityNotificationTraySeenDao_Impl;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.paging.AmityNotificationTrayItemPagingDao;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.paging.AmityNotificationTrayItemPagingDao_Impl;
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao;
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.community.CommunityJoinRequestDao;
import com.elvivik.socialcloud.sdk.social.data.community.CommunityJoinRequestDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityJoinRequestPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityJoinRequestPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunitySearchPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunitySearchPagingDao_Impl;
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao;
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityCategoryQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityCategoryQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityForYouFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityForYouFeedPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmitySearchPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmitySearchPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityUserFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityUserFeedPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.TombstoneDao;
import com.syvavia.ekosdk.internal.data.dao.TombstoneDao_Impl;

/**
 * User database implementation. Its data-access objects are created lazily,
 * once, under a lock on the database instance.
 */
public final class UserDatabase_Impl extends UserDatabase {

  /**
   * Every DAO field is volatile because the getters read it outside the lock. Without volatile, a
   * thread on the fast path could see a non-null reference to an object whose constructor writes
   * it cannot yet see. Each field stays null until its getter first runs, and nothing in this
   * class resets it.
   */
  private volatile TombstoneDao _tombstoneDao;

  private volatile UserPagingDao _userPagingDao;

  private volatile AmityNotificationTraySeenDao _amityNotificationTraySeenDao;

  private volatile CommunityJoinRequestPagingDao _communityJoinRequestPagingDao;

  private volatile CommunityJoinRequestDao _communityJoinRequestDao;

  private volatile CommunitySearchPagingDao _communitySearchPagingDao;

  private volatile AmityGlobalFeedPagingDao _amityGlobalFeedPagingDao;

  private volatile CategoryPagingDao _categoryPagingDao;

  private volatile MessagePagingDao _messagePagingDao;

  private volatile AmityFollowPagingDao _amityFollowPagingDao;

  private volatile AmityReactionPagingDao _amityReactionPagingDao;

  private volatile MessageReadUsersPagingDao _messageReadUsersPagingDao;

  private volatile AmityNotificationTrayItemPagingDao _amityNotificationTrayItemPagingDao;

  private volatile AmityUserPostPagingDao _amityUserPostPagingDao;

  private volatile AmityForYouFeedPagingDao _amityForYouFeedPagingDao;

  private volatile CommunityQueryPagingDao _communityQueryPagingDao;

  private volatile MessageDeliveredUsersPagingDao _messageDeliveredUsersPagingDao;

  private volatile AmitySearchPostPagingDao _amitySearchPostPagingDao;

  private volatile AmityCommunityPostPagingDao _amityCommunityPostPagingDao;

  private volatile AmityGlobalFeedV5PagingDao _amityGlobalFeedV5PagingDao;

  private volatile AmityUserFeedPagingDao _amityUserFeedPagingDao;

  private volatile AmityNotificationTrayItemDao _amityNotificationTrayItemDao;

  private volatile AmityCommentPagingDao _amityCommentPagingDao;

  private volatile AmityCommunityCategoryQueryTokenDao _amityCommunityCategoryQueryTokenDao;

  private volatile AmityStreamPagingDao _amityStreamPagingDao;

  /**
   * Returns the single TombstoneDao for this database. Every getter below uses the same
   * double-checked pattern, so a change to the pattern here should be made in all of them.
   */
  @Override
  public TombstoneDao tombstoneDao() {
    // Fast path: once the field is set, callers return without taking the lock, so only the first
    // calls pay for synchronization.
    if (_tombstoneDao != null) {
      return _tombstoneDao;
    } else {
      // All getters lock on the database instance itself. First-time creation of one DAO therefore
      // waits for first-time creation of any other, and for any other code that synchronizes on
      // this object.
      synchronized(this) {
        // Re-check under the lock. Two threads can both see null above, and only the first to
        // enter should construct. The second then returns that same instance, so callers never
        // hold two different DAOs of one kind.
        if(_tombstoneDao == null) {
          // The DAO is built with this database, so it works only against this instance. Another
          // database object holds its own separate DAOs.
          _tombstoneDao = new TombstoneDao_Impl(this);
        }
        // This reads the field while still holding the lock, so it returns either the instance
        // just built or the one an earlier thread stored.
        return _tombstoneDao;
      }
    }
  }

  @Override
  public UserPagingDao userPagingDao() {
    if (_userPagingDao != null) {
      return _userPagingDao;
    } else {
      synchronized(this) {
        if(_userPagingDao == null) {
          _userPagingDao = new UserPagingDao_Impl(this);
        }
        return _userPagingDao;
      }
    }
  }

  /**
   * The method name comes from the overridden supertype method and differs from the field and
   * class names. Renaming it here alone would no longer override.
   */
  @Override
  public AmityNotificationTraySeenDao notificationTraySeenDao() {
    if (_amityNotificationTraySeenDao != null) {
      return _amityNotificationTraySeenDao;
    } else {
      synchronized(this) {
        if(_amityNotificationTraySeenDao == null) {
          _amityNotificationTraySeenDao = new AmityNotificationTraySeenDao_Impl(this);
        }
        return _amityNotificationTraySeenDao;
      }
    }
  }

  /**
   * The join-request paging DAO and the plain join-request DAO below are separate fields and
   * separate instances. Creating one leaves the other null.
   */
  @Override
  public CommunityJoinRequestPagingDao communityJoinRequestPagingDao() {
    if (_communityJoinRequestPagingDao != null) {
      return _communityJoinRequestPagingDao;
    } else {
      synchronized(this) {
        if(_communityJoinRequestPagingDao == null) {
          _communityJoinRequestPagingDao = new CommunityJoinRequestPagingDao_Impl(this);
        }
        return _communityJoinRequestPagingDao;
      }
    }
  }

  @Override
  public CommunityJoinRequestDao communityJoinRequestDao() {
    if (_communityJoinRequestDao != null) {
      return _communityJoinRequestDao;
    } else {
      synchronized(this) {
        if(_communityJoinRequestDao == null) {
          _communityJoinRequestDao = new CommunityJoinRequestDao_Impl(this);
        }
        return _communityJoinRequestDao;
      }
    }
  }

  @Override
  public CommunitySearchPagingDao communitySearchPagingDao() {
    if (_communitySearchPagingDao != null) {
      return _communitySearchPagingDao;
    } else {
      synchronized(this) {
        if(_communitySearchPagingDao == null) {
          _communitySearchPagingDao = new CommunitySearchPagingDao_Impl(this);
        }
        return _communitySearchPagingDao;
      }
    }
  }

  /**
   * This field is independent of the V5 global feed DAO further down. Each is created on its own
   * first call.
   */
  @Override
  public AmityGlobalFeedPagingDao globalFeedPagingDao() {
    if (_amityGlobalFeedPagingDao != null) {
      return _amityGlobalFeedPagingDao;
    } else {
      synchronized(this) {
        if(_amityGlobalFeedPagingDao == null) {
          _amityGlobalFeedPagingDao = new AmityGlobalFeedPagingDao_Impl(this);
        }
        return _amityGlobalFeedPagingDao;
      }
    }
  }

  @Override
  public CategoryPagingDao categoryPagingDao() {
    if (_categoryPagingDao != null) {
      return _categoryPagingDao;
    } else {
      synchronized(this) {
        if(_categoryPagingDao == null) {
          _categoryPagingDao = new CategoryPagingDao_Impl(this);
        }
        return _categoryPagingDao;
      }
    }
  }

  @Override
  public MessagePagingDao messagePagingDao() {
    if (_messagePagingDao != null) {
      return _messagePagingDao;
    } else {
      synchronized(this) {
        if(_messagePagingDao == null) {
          _messagePagingDao = new MessagePagingDao_Impl(this);
        }
        return _messagePagingDao;
      }
    }
  }

  /**
   * The override is named followingPagingDao but returns the AmityFollowPagingDao field. Search by
   * field name when tracing its uses.
   */
  @Override
  public AmityFollowPagingDao followingPagingDao() {
    if (_amityFollowPagingDao != null) {
      return _amityFollowPagingDao;
    } else {
      synchronized(this) {
        if(_amityFollowPagingDao == null) {
          _amityFollowPagingDao = new AmityFollowPagingDao_Impl(this);
        }
        return _amityFollowPagingDao;
      }
    }
  }

  @Override
  public AmityReactionPagingDao reactionPagingDao() {
    if (_amityReactionPagingDao != null) {
      return _amityReactionPagingDao;
    } else {
      synchronized(this) {
        if(_amityReactionPagingDao == null) {
          _amityReactionPagingDao = new AmityReactionPagingDao_Impl(this);
        }
        return _amityReactionPagingDao;
      }
    }
  }

  @Override
  public MessageReadUsersPagingDao messageReadUsersPagingDao() {
    if (_messageReadUsersPagingDao != null) {
      return _messageReadUsersPagingDao;
    } else {
      synchronized(this) {
        if(_messageReadUsersPagingDao == null) {
          _messageReadUsersPagingDao = new MessageReadUsersPagingDao_Impl(this);
        }
        return _messageReadUsersPagingDao;
      }
    }
  }

  /**
   * The notification tray item paging DAO and the plain notification tray item DAO further down
   * are distinct instances with separate fields.
   */
  @Override
  public AmityNotificationTrayItemPagingDao notificationTrayItemPagingDao() {
    if (_amityNotificationTrayItemPagingDao != null) {
      return _amityNotificationTrayItemPagingDao;
    } else {
      synchronized(this) {
        if(_amityNotificationTrayItemPagingDao == null) {
          _amityNotificationTrayItemPagingDao = new AmityNotificationTrayItemPagingDao_Impl(this);
        }
        return _amityNotificationTrayItemPagingDao;
      }
    }
  }

  @Override
  public AmityUserPostPagingDao userPostPagingDao() {
    if (_amityUserPostPagingDao != null) {
      return _amityUserPostPagingDao;
    } else {
      synchronized(this) {
        if(_amityUserPostPagingDao == null) {
          _amityUserPostPagingDao = new AmityUserPostPagingDao_Impl(this);
        }
        return _amityUserPostPagingDao;
      }
    }
  }

  @Override
  public AmityForYouFeedPagingDao forYouFeedPagingDao() {
    if (_amityForYouFeedPagingDao != null) {
      return _amityForYouFeedPagingDao;
    } else {
      synchronized(this) {
        if(_amityForYouFeedPagingDao == null) {
          _amityForYouFeedPagingDao = new AmityForYouFeedPagingDao_Impl(this);
        }
        return _amityForYouFeedPagingDao;
      }
    }
  }

  @Override
  public CommunityQueryPagingDao communityQueryPagingDao() {
    if (_communityQueryPagingDao != null) {
      return _communityQueryPagingDao;
    } else {
      synchronized(this) {
        if(_communityQueryPagingDao == null) {
          _communityQueryPagingDao = new CommunityQueryPagingDao_Impl(this);
        }
        return _communityQueryPagingDao;
      }
    }
  }

  @Override
  public MessageDeliveredUsersPagingDao messageDeliveredUsersPagingDao() {
    if (_messageDeliveredUsersPagingDao != null) {
      return _messageDeliveredUsersPagingDao;
    } else {
      synchronized(this) {
        if(_messageDeliveredUsersPagingDao == null) {
          _messageDeliveredUsersPagingDao = new MessageDeliveredUsersPagingDao_Impl(this);
        }
        return _messageDeliveredUsersPagingDao;
      }
    }
  }

  /**
   * The override uses the plural "searchPosts" while the field and class use "SearchPost". The
   * name must match the supertype method.
   */
  @Override
  public AmitySearchPostPagingDao searchPostsPagingDao() {
    if (_amitySearchPostPagingDao != null) {
      return _amitySearchPostPagingDao;
    } else {
      synchronized(this) {
        if(_amitySearchPostPagingDao == null) {
          _amitySearchPostPagingDao = new AmitySearchPostPagingDao_Impl(this);
        }
        return _amitySearchPostPagingDao;
      }
    }
  }

  @Override
  public AmityCommunityPostPagingDao communityPostPagingDao() {
    if (_amityCommunityPostPagingDao != null) {
      return _amityCommunityPostPagingDao;
    } else {
      synchronized(this) {
        if(_amityCommunityPostPagingDao == null) {
          _amityCommunityPostPagingDao = new AmityCommunityPostPagingDao_Impl(this);
        }
        return _amityCommunityPostPagingDao;
      }
    }
  }

  /**
   * This has its own field and instance, separate from globalFeedPagingDao(). Both can exist at
   * once for the same database.
   */
  @Override
  public AmityGlobalFeedV5PagingDao globalFeedV5PagingDao() {
    if (_amityGlobalFeedV5PagingDao != null) {
      return _amityGlobalFeedV5PagingDao;
    } else {
      synchronized(this) {
        if(_amityGlobalFeedV5PagingDao == null) {
          _amityGlobalFeedV5PagingDao = new AmityGlobalFeedV5PagingDao_Impl(this);
        }
        return _amityGlobalFeedV5PagingDao;
      }
    }
  }

  @Override
  public AmityUserFeedPagingDao userFeedPagingDao() {
    if (_amityUserFeedPagingDao != null) {
      return _amityUserFeedPagingDao;
    } else {
      synchronized(this) {
        if(_amityUserFeedPagingDao == null) {
          _amityUserFeedPagingDao = new AmityUserFeedPagingDao_Impl(this);
        }
        return _amityUserFeedPagingDao;
      }
    }
  }

  @Override
  public AmityNotificationTrayItemDao notificationTrayItemDao() {
    if (_amityNotificationTrayItemDao != null) {
      return _amityNotificationTrayItemDao;
    } else {
      synchronized(this) {
        if(_amityNotificationTrayItemDao == null) {
          _amityNotificationTrayItemDao = new AmityNotificationTrayItemDao_Impl(this);
        }
        return _amityNotificationTrayItemDao;
      }
    }
  }

  @Override
  public AmityCommentPagingDao commentPagingDao() {
    if (_amityCommentPagingDao != null) {
      return _amityCommentPagingDao;
    } else {
      synchronized(this) {
        if(_amityCommentPagingDao == null) {
          _amityCommentPagingDao = new AmityCommentPagingDao_Impl(this);
        }
        return _amityCommentPagingDao;
      }
    }
  }

  /**
   * Follows the same lazy, locked, create-once rule. A second call always returns the instance
   * built by the first.
   */
  @Override
  public AmityCommunityCategoryQueryTokenDao communityCategoryQueryTokenDao() {
    if (_amityCommunityCategoryQueryTokenDao != null) {
      return _amityCommunityCategoryQueryTokenDao;
    } else {
      synchronized(this) {
        if(_amityCommunityCategoryQueryTokenDao == null) {
          _amityCommunityCategoryQueryTokenDao = new AmityCommunityCategoryQueryTokenDao_Impl(this);
        }
        return _amityCommunityCategoryQueryTokenDao;
      }
    }
  }

  /**
   * The last getter uses the same pattern. A DAO added to the supertype needs a volatile field and
   * a getter of this shape, or it loses the one-instance guarantee.
   */
  @Override
  public AmityStreamPagingDao streamPagingDao() {
    if (_amityStreamPagingDao != null) {
      return _amityStreamPagingDao;
    } else {
      synchronized(this) {
        if(_amityStreamPagingDao == null) {
          _amityStreamPagingDao = new AmityStreamPagingDao_Impl(this);
        }
        return _amityStreamPagingDao;
      }
    }
  }
}

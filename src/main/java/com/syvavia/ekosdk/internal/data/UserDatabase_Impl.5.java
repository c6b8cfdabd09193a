package com.syvavia.ekosdk.internal.data;

import co.amity.rxremotemediator.AmityQueryTokenDao;
import co.amity.rxremotemediator.AmityQueryTokenDao_Impl;
import com.elvivik.socialcloud.sdk.core.data.user.UserDao;
import com.elvivik.socialcloud.sdk.core.data.user.UserDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberDynamicQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberDynamicQueryPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryPagingDao_Impl;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchPagingDao_Impl;
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationDao;
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationDao_Impl;
import com.elvivik.socialcloud.sdk.video.data.session.EkoStreamSessionDao;
import com.elvivik.socialcloud.sdk.video.data.session.EkoStreamSessionDao_Impl;
import com.elvivik.socialcloud.sdk.video.data.stream.EkoStreamDao;
import com.elvivik.socialcloud.sdk.video.data.stream.EkoStreamDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PollDao;
import com.syvavia.ekosdk.internal.data.dao.PollDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PostDao;
import com.syvavia.ekosdk.internal.data.dao.PostDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.SocialSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.SocialSettingsDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserPresenceDao;
import com.syvavia.ekosdk.internal.data.dao.UserPresenceDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.UserSettingsDao_Impl;

/**
 * Each DAO accessor lazily creates its DAO implementation once, guarded by double-checked locking.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Every DAO field is volatile so that a thread on the unlocked fast path of its accessor sees a
   * fully built DAO. Without volatile, the reference could become visible before the constructor's
   * writes, and a caller could use a half-built object.
   */
  private volatile EkoReactionDao _ekoReactionDao;

  private volatile EkoMessageFlagDao _ekoMessageFlagDao;

  private volatile UserDao _userDao;

  private volatile UserPresenceDao _userPresenceDao;

  private volatile EkoUserFlagDao _ekoUserFlagDao;

  private volatile PostDao _postDao;

  private volatile PollDao _pollDao;

  private volatile EkoPostFlagDao _ekoPostFlagDao;

  private volatile EkoCommentDao _ekoCommentDao;

  private volatile EkoCommentFlagDao _ekoCommentFlagDao;

  private volatile EkoCommunityDao _ekoCommunityDao;

  private volatile EkoCommunityCategoryDao _ekoCommunityCategoryDao;

  private volatile EkoCommunityMembershipDao _ekoCommunityMembershipDao;

  private volatile EkoFileDao _ekoFileDao;

  private volatile EkoCommunityWithCategoryDao _ekoCommunityWithCategoryDao;

  private volatile EkoStreamDao _ekoStreamDao;

  private volatile StreamModerationDao _streamModerationDao;

  private volatile EkoStreamSessionDao _ekoStreamSessionDao;

  private volatile EkoFollowDao _ekoFollowDao;

  private volatile EkoFollowCountDao _ekoFollowCountDao;

  private volatile EkoFeedDao _ekoFeedDao;

  private volatile ChatSettingsDao _chatSettingsDao;

  private volatile SocialSettingsDao _socialSettingsDao;

  private volatile UserSettingsDao _userSettingsDao;

  private volatile AmityQueryTokenDao _amityQueryTokenDao;

  private volatile CommunityMemberQueryPagingDao _communityMemberQueryPagingDao;

  private volatile CommunityMemberDynamicQueryPagingDao _communityMemberDynamicQueryPagingDao;

  private volatile CommunityMemberSearchPagingDao _communityMemberSearchPagingDao;

  /**
   * Returns one DAO instance per database object. The field is only assigned while it is null, so
   * every call after the first gets the same object, bound to this database.
   */
  @Override
  public EkoReactionDao reactionDao() {
    // This is the lock-free path once the DAO exists. After the first successful creation, every
    // later call ends here.
    if (_ekoReactionDao != null) {
      return _ekoReactionDao;
    } else {
      // The lock is this database object, which all accessors share. First-time creation of any
      // DAO therefore waits for any other accessor that is creating one at the same moment.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // DAO between the unlocked check and getting the monitor. Dropping this check would build
        // a second instance, and callers could end up holding different objects.
        if(_ekoReactionDao == null) {
          // The DAO is given this database, so it works against the same instance that handed it
          // out.
          _ekoReactionDao = new EkoReactionDao_Impl(this);
        }
        // Returning inside the block reads the field while still holding the lock. The value
        // returned is the one this thread created or found already set.
        return _ekoReactionDao;
      }
    }
  }

  /**
   * Every accessor below repeats the reactionDao() pattern: an unlocked volatile read, then a
   * second null check under the shared lock. A change to one accessor should be made to all of
   * them so they keep the same publication rules.
   */
  @Override
  public EkoMessageFlagDao messageFlagDao() {
    if (_ekoMessageFlagDao != null) {
      return _ekoMessageFlagDao;
    } else {
      synchronized(this) {
        if(_ekoMessageFlagDao == null) {
          _ekoMessageFlagDao = new EkoMessageFlagDao_Impl(this);
        }
        return _ekoMessageFlagDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UserPresenceDao userPresenceDao() {
    if (_userPresenceDao != null) {
      return _userPresenceDao;
    } else {
      synchronized(this) {
        if(_userPresenceDao == null) {
          _userPresenceDao = new UserPresenceDao_Impl(this);
        }
        return _userPresenceDao;
      }
    }
  }

  @Override
  public EkoUserFlagDao userFlagDao() {
    if (_ekoUserFlagDao != null) {
      return _ekoUserFlagDao;
    } else {
      synchronized(this) {
        if(_ekoUserFlagDao == null) {
          _ekoUserFlagDao = new EkoUserFlagDao_Impl(this);
        }
        return _ekoUserFlagDao;
      }
    }
  }

  @Override
  public PostDao postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public PollDao pollDao() {
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDao_Impl(this);
        }
        return _pollDao;
      }
    }
  }

  @Override
  public EkoPostFlagDao postFlagDao() {
    if (_ekoPostFlagDao != null) {
      return _ekoPostFlagDao;
    } else {
      synchronized(this) {
        if(_ekoPostFlagDao == null) {
          _ekoPostFlagDao = new EkoPostFlagDao_Impl(this);
        }
        return _ekoPostFlagDao;
      }
    }
  }

  @Override
  public EkoCommentDao commentDao() {
    if (_ekoCommentDao != null) {
      return _ekoCommentDao;
    } else {
      synchronized(this) {
        if(_ekoCommentDao == null) {
          _ekoCommentDao = new EkoCommentDao_Impl(this);
        }
        return _ekoCommentDao;
      }
    }
  }

  @Override
  public EkoCommentFlagDao commentFlagDao() {
    if (_ekoCommentFlagDao != null) {
      return _ekoCommentFlagDao;
    } else {
      synchronized(this) {
        if(_ekoCommentFlagDao == null) {
          _ekoCommentFlagDao = new EkoCommentFlagDao_Impl(this);
        }
        return _ekoCommentFlagDao;
      }
    }
  }

  @Override
  public EkoCommunityDao communityDao() {
    if (_ekoCommunityDao != null) {
      return _ekoCommunityDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityDao == null) {
          _ekoCommunityDao = new EkoCommunityDao_Impl(this);
        }
        return _ekoCommunityDao;
      }
    }
  }

  @Override
  public EkoCommunityCategoryDao categoryDao() {
    if (_ekoCommunityCategoryDao != null) {
      return _ekoCommunityCategoryDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityCategoryDao == null) {
          _ekoCommunityCategoryDao = new EkoCommunityCategoryDao_Impl(this);
        }
        return _ekoCommunityCategoryDao;
      }
    }
  }

  @Override
  public EkoCommunityMembershipDao communityMembershipDao() {
    if (_ekoCommunityMembershipDao != null) {
      return _ekoCommunityMembershipDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityMembershipDao == null) {
          _ekoCommunityMembershipDao = new EkoCommunityMembershipDao_Impl(this);
        }
        return _ekoCommunityMembershipDao;
      }
    }
  }

  @Override
  public EkoFileDao fileDao() {
    if (_ekoFileDao != null) {
      return _ekoFileDao;
    } else {
      synchronized(this) {
        if(_ekoFileDao == null) {
          _ekoFileDao = new EkoFileDao_Impl(this);
        }
        return _ekoFileDao;
      }
    }
  }

  @Override
  public EkoCommunityWithCategoryDao communityWithCategoryDao() {
    if (_ekoCommunityWithCategoryDao != null) {
      return _ekoCommunityWithCategoryDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityWithCategoryDao == null) {
          _ekoCommunityWithCategoryDao = new EkoCommunityWithCategoryDao_Impl(this);
        }
        return _ekoCommunityWithCategoryDao;
      }
    }
  }

  @Override
  public EkoStreamDao streamDao() {
    if (_ekoStreamDao != null) {
      return _ekoStreamDao;
    } else {
      synchronized(this) {
        if(_ekoStreamDao == null) {
          _ekoStreamDao = new EkoStreamDao_Impl(this);
        }
        return _ekoStreamDao;
      }
    }
  }

  @Override
  public StreamModerationDao streamModerationDao() {
    if (_streamModerationDao != null) {
      return _streamModerationDao;
    } else {
      synchronized(this) {
        if(_streamModerationDao == null) {
          _streamModerationDao = new StreamModerationDao_Impl(this);
        }
        return _streamModerationDao;
      }
    }
  }

  @Override
  public EkoStreamSessionDao streamSessionDao() {
    if (_ekoStreamSessionDao != null) {
      return _ekoStreamSessionDao;
    } else {
      synchronized(this) {
        if(_ekoStreamSessionDao == null) {
          _ekoStreamSessionDao = new EkoStreamSessionDao_Impl(this);
        }
        return _ekoStreamSessionDao;
      }
    }
  }

  @Override
  public EkoFollowDao followDao() {
    if (_ekoFollowDao != null) {
      return _ekoFollowDao;
    } else {
      synchronized(this) {
        if(_ekoFollowDao == null) {
          _ekoFollowDao = new EkoFollowDao_Impl(this);
        }
        return _ekoFollowDao;
      }
    }
  }

  @Override
  public EkoFollowCountDao followCountDao() {
    if (_ekoFollowCountDao != null) {
      return _ekoFollowCountDao;
    } else {
      synchronized(this) {
        if(_ekoFollowCountDao == null) {
          _ekoFollowCountDao = new EkoFollowCountDao_Impl(this);
        }
        return _ekoFollowCountDao;
      }
    }
  }

  @Override
  public EkoFeedDao feedDao() {
    if (_ekoFeedDao != null) {
      return _ekoFeedDao;
    } else {
      synchronized(this) {
        if(_ekoFeedDao == null) {
          _ekoFeedDao = new EkoFeedDao_Impl(this);
        }
        return _ekoFeedDao;
      }
    }
  }

  @Override
  public ChatSettingsDao chatSettingsDao() {
    if (_chatSettingsDao != null) {
      return _chatSettingsDao;
    } else {
      synchronized(this) {
        if(_chatSettingsDao == null) {
          _chatSettingsDao = new ChatSettingsDao_Impl(this);
        }
        return _chatSettingsDao;
      }
    }
  }

  @Override
  public SocialSettingsDao socialSettingsDao() {
    if (_socialSettingsDao != null) {
      return _socialSettingsDao;
    } else {
      synchronized(this) {
        if(_socialSettingsDao == null) {
          _socialSettingsDao = new SocialSettingsDao_Impl(this);
        }
        return _socialSettingsDao;
      }
    }
  }

  @Override
  public UserSettingsDao userSettingsDao() {
    if (_userSettingsDao != null) {
      return _userSettingsDao;
    } else {
      synchronized(this) {
        if(_userSettingsDao == null) {
          _userSettingsDao = new UserSettingsDao_Impl(this);
        }
        return _userSettingsDao;
      }
    }
  }

  /**
   * The query token DAO type comes from another package. It is still created lazily once and bound
   * to this database like the others.
   */
  @Override
  public AmityQueryTokenDao queryTokenDao() {
    if (_amityQueryTokenDao != null) {
      return _amityQueryTokenDao;
    } else {
      synchronized(this) {
        if(_amityQueryTokenDao == null) {
          _amityQueryTokenDao = new AmityQueryTokenDao_Impl(this);
        }
        return _amityQueryTokenDao;
      }
    }
  }

  /**
   * The three community member paging DAOs each have their own field and instance. This one is
   * independent of the dynamic-query and search variants below, even though all three serve member
   * paging.
   */
  @Override
  public CommunityMemberQueryPagingDao communityMembersPagingDao() {
    if (_communityMemberQueryPagingDao != null) {
      return _communityMemberQueryPagingDao;
    } else {
      synchronized(this) {
        if(_communityMemberQueryPagingDao == null) {
          _communityMemberQueryPagingDao = new CommunityMemberQueryPagingDao_Impl(this);
        }
        return _communityMemberQueryPagingDao;
      }
    }
  }

  @Override
  public CommunityMemberDynamicQueryPagingDao communityMembersDynamicQueryPagingDao() {
    if (_communityMemberDynamicQueryPagingDao != null) {
      return _communityMemberDynamicQueryPagingDao;
    } else {
      synchronized(this) {
        if(_communityMemberDynamicQueryPagingDao == null) {
          _communityMemberDynamicQueryPagingDao = new CommunityMemberDynamicQueryPagingDao_Impl(this);
        }
        return _communityMemberDynamicQueryPagingDao;
      }
    }
  }

  @Override
  public CommunityMemberSearchPagingDao communityMemberSearchPagingDao() {
    if (_communityMemberSearchPagingDao != null) {
      return _communityMemberSearchPagingDao;
    } else {
      synchronized(this) {
        if(_communityMemberSearchPagingDao == null) {
          _communityMemberSearchPagingDao = new CommunityMemberSearchPagingDao_Impl(this);
        }
        return _communityMemberSearchPagingDao;
      }
    }
  }
}

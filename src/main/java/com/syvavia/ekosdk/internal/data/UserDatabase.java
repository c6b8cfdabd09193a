/*
 * Keeps one process-wide Room database for the user's cached data and opens it so that the file on
 * disk agrees with the requested encryption key. init reads the file's state and then deletes the
 * file, encrypts it or keeps it. It then hands the previous instance to BaseRoomDatabase.init,
 * which closes it and builds the new one. get returns whatever init stored last, and every
 * abstract accessor gives a DAO over that same instance. Callers therefore need init to have run,
 * and DAOs taken before a later init belong to a closed instance.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.migration.Migration;

import co.amity.rxremotemediator.AmityQueryTokenDao;

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption;
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMemberSearchPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging.ChannelMembershipPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.ChannelPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageDeliveredUsersPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.channel.paging.MessageReadUsersPagingDao;
import com.elvivik.socialcloud.sdk.chat.data.message.paging.MessagePagingDao;
import com.elvivik.socialcloud.sdk.chat.data.subchannel.paging.SubChannelPagingDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdsSettingsDao;
import com.elvivik.socialcloud.sdk.core.data.ad.AdvertiserDao;
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersPagingDao;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.AmityNotificationTrayItemDao;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.notificationtrayseen.AmityNotificationTraySeenDao;
import com.elvivik.socialcloud.sdk.core.data.notificationtray.paging.AmityNotificationTrayItemPagingDao;
import com.elvivik.socialcloud.sdk.core.data.user.UserDao;
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserPagingDao;
import com.elvivik.socialcloud.sdk.infra.db.DBEncryptionUtils;
import com.elvivik.socialcloud.sdk.social.data.category.paging.CategoryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.CommunityJoinRequestDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberDynamicQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.membership.paging.CommunityMemberSearchPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityJoinRequestPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunitySearchPagingDao;
import com.elvivik.socialcloud.sdk.social.data.event.EventDao;
import com.elvivik.socialcloud.sdk.social.data.event.EventResponseDao;
import com.elvivik.socialcloud.sdk.social.data.post.live.LiveRoomPostSinglePageDao;
import com.elvivik.socialcloud.sdk.social.data.post.pin.GlobalPinSinglePageDao;
import com.elvivik.socialcloud.sdk.social.data.story.StoryDao;
import com.elvivik.socialcloud.sdk.social.data.story.StoryPagingDao;
import com.elvivik.socialcloud.sdk.social.data.story.StorySinglePageDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetPagingDao;
import com.elvivik.socialcloud.sdk.social.data.storytarget.singlepage.StoryTargetSinglePageDao;
import com.elvivik.socialcloud.sdk.video.data.moderation.StreamModerationDao;
import com.elvivik.socialcloud.sdk.video.data.room.RoomDao;
import com.elvivik.socialcloud.sdk.video.data.room.RoomModerationDao;
import com.elvivik.socialcloud.sdk.video.data.room.RoomPagingDao;
import com.elvivik.socialcloud.sdk.video.data.session.EkoStreamSessionDao;
import com.elvivik.socialcloud.sdk.video.data.stream.AmityStreamPagingDao;
import com.elvivik.socialcloud.sdk.video.data.stream.EkoStreamDao;
import com.elvivik.socialcloud.sdk.video.data.watch.WatchSessionDao;
import com.syvavia.ekosdk.internal.data.dao.AmityChannelListPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommentPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityCategoryQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityFollowPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityForYouFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityPinPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityProductPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityReactionPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmitySearchCommunitiesPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmitySearchPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmitySemanticSearchPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityUserFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityUserPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AnalyticsEventDao;
import com.syvavia.ekosdk.internal.data.dao.ChannelMarkerDao;
import com.syvavia.ekosdk.internal.data.dao.ChannelReadReceiptDao;
import com.syvavia.ekosdk.internal.data.dao.ChannelUnreadDao;
import com.syvavia.ekosdk.internal.data.dao.ChannelUnreadInfoDao;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EventPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EventResponsePagingDao;
import com.syvavia.ekosdk.internal.data.dao.InvitationDao;
import com.syvavia.ekosdk.internal.data.dao.InvitationPagingDao;
import com.syvavia.ekosdk.internal.data.dao.MessageMarkerDao;
import com.syvavia.ekosdk.internal.data.dao.MessagePreviewDao;
import com.syvavia.ekosdk.internal.data.dao.PinDao;
import com.syvavia.ekosdk.internal.data.dao.PollDao;
import com.syvavia.ekosdk.internal.data.dao.PostDao;
import com.syvavia.ekosdk.internal.data.dao.ProductDao;
import com.syvavia.ekosdk.internal.data.dao.SocialSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.SubChannelDao;
import com.syvavia.ekosdk.internal.data.dao.SubChannelMarkerDao;
import com.syvavia.ekosdk.internal.data.dao.SubChannelReadReceiptDao;
import com.syvavia.ekosdk.internal.data.dao.SubChannelUnreadInfoDao;
import com.syvavia.ekosdk.internal.data.dao.TombstoneDao;
import com.syvavia.ekosdk.internal.data.dao.UserMarkerDao;
import com.syvavia.ekosdk.internal.data.dao.UserPresenceDao;
import com.syvavia.ekosdk.internal.data.dao.UserSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.UserSubChannelMarkerDao;
import com.syvavia.ekosdk.sdk.BuildConfig;

import java.io.File;

/**
 * The database of what the signed-in user sees: users, posts, channels, communities and the rest.
 * It has no migrations, so a file of an older schema version is rebuilt empty.
 */
@Database(version = BuildConfig.EKO_USER_DATABASE_VERSION)
public abstract class UserDatabase extends BaseRoomDatabase {

    /**
     * The single instance for the process, replaced by each init that gets past the early return.
     * init passes the old value to BaseRoomDatabase.init, which closes it before building the new
     * one.
     */
    private static UserDatabase userDatabase;
    /**
     * The file name under the app's database directory. init uses it both to find the file for the
     * encryption checks and to name the Room database, so both refer to the same file.
     */
    private static final String USER_DB_NAME = "user";

    // As for the auth database, the file's encryption state must match the requested key before
    // Room opens it. The user database is encrypted only with AmityDBEncryption.ALL.
    public static synchronized void init(Context context,
                                         AmityDBEncryption dbEncryption) {
        // The lock on the class makes the file checks and the reopen of one init a single step; a
        // second caller waits and then sees the instance the first one stored.
        File dbFile = context.getDatabasePath(USER_DB_NAME);
        // The file's encryption state is read before Room touches it, because the driver chosen
        // below is fixed by the key and would fail to read a file in the other state.
        DBEncryptionUtils.State dbState = DBEncryptionUtils.INSTANCE.getDatabaseState(context, dbFile);
        // A null key means the database is opened without the cipher driver; a non-null key is
        // passed on to SQLCipherDriver in BaseRoomDatabase.init.
        byte[] key = dbEncryption.getUserDBKey();

        // With a key, an encrypted file is kept only if this key opens it, and a plain file is
        // converted to encrypted; in any other state the file is left for Room to create. In each
        // of these cases the existing instance, if there is one, is closed and reopened.
        if (key != null) {
            if (dbState == DBEncryptionUtils.State.ENCRYPTED) {
                // An encrypted file may have been written with a different key, so the passphrase
                // is tried against the file before it is opened.
                if (!DBEncryptionUtils.INSTANCE.isPassPhraseCorrect(context, dbFile, key)) {
                    // For example, after the key changes, the old encrypted file fails the check
                    // above and is deleted, and Room then creates an empty file encrypted with the
                    // new key, so the cached data is lost.
                    dbFile.delete();
                }
            } else if (dbState == DBEncryptionUtils.State.UNENCRYPTED) {
                // Converting the plain file lets it be opened with the key instead of being
                // deleted.
                DBEncryptionUtils.INSTANCE.encrypt(context, dbFile, key);
            }
        } else if (dbState == DBEncryptionUtils.State.ENCRYPTED) {
            // With no key, an encrypted file cannot be opened, so it is deleted and Room builds an
            // empty unencrypted one.
            dbFile.delete();
        } else if (dbState == DBEncryptionUtils.State.UNENCRYPTED && userDatabase != null) {
            // already init
            return;
        }

        // Reached in every case except one: a plain file, no key and an instance already open.
        // true allows main-thread queries. The empty migration array makes BaseRoomDatabase
        // rebuild the file from any other schema version, so the version passed as the last
        // argument is not used there.
        userDatabase = BaseRoomDatabase.init(
            context,
            UserDatabase.class,
            USER_DB_NAME,
            userDatabase,
            true,
            key,
            new Migration[0],
            BuildConfig.EKO_USER_DATABASE_VERSION
        );
    }

    // Returns null until init has run.
    public static UserDatabase get() {
        // Takes no lock and returns whatever the latest init stored; after a later init, an
        // instance obtained before it is the closed one.
        return userDatabase;
    }

    /**
     * Room's implementation of this class supplies each abstract accessor below. Every DAO works
     * over this instance, so it must come from the instance get() returns now, not from one kept
     * since before a later init.
     */
    public abstract EkoChannelDao channelDao();

    public abstract AmityChannelListPagingDao channelListPagingDao();

    public abstract SubChannelDao subChannelDao();

    public abstract SubChannelPagingDao subChannelPagingDao();

    public abstract EkoChannelTagDao channelTagDao();

    public abstract EkoChannelRoleDao channelRoleDao();

    public abstract EkoChannelPermissionDao channelPermissionDao();

    public abstract ChannelPagingDao channelPagingDao();

    public abstract UserMarkerDao userMarkerDao();

    public abstract ChannelMarkerDao channelMarkerDao();

    public abstract SubChannelMarkerDao subChannelMarkerDao();

    public abstract UserSubChannelMarkerDao userSubChannelMarkerDao();

    public abstract ChannelUnreadInfoDao channelUnreadInfoDao();

    public abstract ChannelUnreadDao channelUnreadDao();

    public abstract SubChannelUnreadInfoDao subChannelUnreadInfoDao();

    public abstract MessageMarkerDao messageMarkerDao();

    public abstract SubChannelReadReceiptDao subChannelReadReceiptDao();

    public abstract ChannelReadReceiptDao channelReadReceiptDao();

    public abstract EkoCommunityRoleDao communityRoleDao();

    public abstract EkoCommunityPermissionDao communityPermissionDao();

    public abstract EkoChannelMembershipDao channelMembershipDao();

    public abstract ChannelMembershipPagingDao channelMembershipPagingDao();

    public abstract ChannelMemberSearchPagingDao channelMemberSearchPagingDao();

    public abstract EkoChannelExtraDao channelExtraDao();

    /**
     * Because init allows main-thread queries, Room does not reject a blocking call made on the
     * main thread through this or any other DAO; keeping such calls off the main thread is up to
     * the caller.
     */
    public abstract EkoMessageDao messageDao();

    public abstract EkoMessageTagDao messageTagDao();

    public abstract EkoReactionDao reactionDao();

    public abstract EkoMessageFlagDao messageFlagDao();

    public abstract UserDao userDao();

    public abstract UserPresenceDao userPresenceDao();

    public abstract EkoUserFlagDao userFlagDao();

    public abstract PostDao postDao();

    public abstract PollDao pollDao();

    public abstract EkoPostFlagDao postFlagDao();

    public abstract EkoCommentDao commentDao();

    public abstract EkoCommentFlagDao commentFlagDao();

    public abstract EkoCommunityDao communityDao();

    public abstract EkoCommunityCategoryDao categoryDao();

    public abstract EkoCommunityMembershipDao communityMembershipDao();

    public abstract EkoFileDao fileDao();

    public abstract EkoCommunityWithCategoryDao communityWithCategoryDao();

    public abstract EkoStreamDao streamDao();

    public abstract StreamModerationDao streamModerationDao();

    public abstract EkoStreamSessionDao streamSessionDao();

    public abstract EkoFollowDao followDao();

    public abstract EkoFollowCountDao followCountDao();

    public abstract EkoFeedDao feedDao();

    public abstract ChatSettingsDao chatSettingsDao();

    public abstract SocialSettingsDao socialSettingsDao();

    public abstract UserSettingsDao userSettingsDao();

    /**
     * Stored query tokens live in this same file, so a schema version change that rebuilds the
     * file drops them together with every other table.
     */
    public abstract AmityQueryTokenDao queryTokenDao();

    public abstract CommunityMemberQueryPagingDao communityMembersPagingDao();

    public abstract CommunityMemberDynamicQueryPagingDao communityMembersDynamicQueryPagingDao();

    public abstract CommunityMemberSearchPagingDao communityMemberSearchPagingDao();

    public abstract TombstoneDao tombstoneDao();

    public abstract UserPagingDao userPagingDao();

    public abstract AmityNotificationTraySeenDao notificationTraySeenDao();

    public abstract CommunityJoinRequestPagingDao communityJoinRequestPagingDao();

    public abstract CommunityJoinRequestDao communityJoinRequestDao();

    public abstract CommunitySearchPagingDao communitySearchPagingDao();

    public abstract AmityGlobalFeedPagingDao globalFeedPagingDao();

    public abstract CategoryPagingDao categoryPagingDao();

    public abstract MessagePagingDao messagePagingDao();

    public abstract AmityFollowPagingDao followingPagingDao();

    public abstract AmityReactionPagingDao reactionPagingDao();

    public abstract MessageReadUsersPagingDao messageReadUsersPagingDao();

    public abstract AmityNotificationTrayItemPagingDao notificationTrayItemPagingDao();

    public abstract AmityUserPostPagingDao userPostPagingDao();

    public abstract AmityForYouFeedPagingDao forYouFeedPagingDao();

    public abstract CommunityQueryPagingDao communityQueryPagingDao();

    public abstract MessageDeliveredUsersPagingDao messageDeliveredUsersPagingDao();

    public abstract AmitySearchPostPagingDao searchPostsPagingDao();

    public abstract AmityCommunityPostPagingDao communityPostPagingDao();

    public abstract AmityGlobalFeedV5PagingDao globalFeedV5PagingDao();

    public abstract AmityUserFeedPagingDao userFeedPagingDao();

    /**
     * When init ran with a key, everything written through these DAOs, this one included, goes to
     * the encrypted file; with no key it goes to a plain one.
     */
    public abstract AmityNotificationTrayItemDao notificationTrayItemDao();

    public abstract AmityCommentPagingDao commentPagingDao();

    public abstract AmityCommunityCategoryQueryTokenDao communityCategoryQueryTokenDao();

    public abstract AmityStreamPagingDao streamPagingDao();

    public abstract AnalyticsEventDao analyticsEventDao();

    public abstract ViewedUsersPagingDao viewedUsersPagingDao();

    public abstract MessagePreviewDao messagePreviewDao();

    public abstract StoryDao storyDao();

    public abstract StoryPagingDao storyPagingDao();

    public abstract StorySinglePageDao storySinglePageDao();

    public abstract StoryTargetDao storyTargetDao();

    public abstract StoryTargetSinglePageDao storyTargetSinglePageDao();

    public abstract StoryTargetPagingDao storyTargetPagingDao();

    public abstract AdDao adDao();

    public abstract AdsSettingsDao adsSettingsDao();

    public abstract AdvertiserDao advertiserDao();

    public abstract PinDao pinDao();

    public abstract AmityPinPagingDao pinPagingDao();

    public abstract AmitySemanticSearchPostPagingDao semanticSearchPostPagingDao();

    public abstract GlobalPinSinglePageDao globalPinPagingDao();

    public abstract LiveRoomPostSinglePageDao liveRoomPostSinglePageDao();

    public abstract AmitySearchCommunitiesPagingDao searchCommunitiesPagingDao();

    public abstract InvitationDao invitationDao();

    public abstract InvitationPagingDao invitationPagingDao();

    public abstract EventDao eventDao();

    public abstract EventResponseDao eventResponseDao();

    public abstract EventPagingDao eventPagingDao();

    public abstract EventResponsePagingDao eventResponsePagingDao();

    public abstract RoomDao roomDao();

    public abstract RoomPagingDao roomPagingDao();

    public abstract RoomModerationDao roomModerationDao();

    public abstract WatchSessionDao watchSessionDao();

    public abstract ProductDao productDao();

    /**
     * This is the last accessor. A schema change here goes with a higher
     * EKO_USER_DATABASE_VERSION, and because there are no migrations, opening an older file at the
     * new version then empties every table.
     */
    public abstract AmityProductPagingDao productPagingDao();
}

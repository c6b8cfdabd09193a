package com.syvavia.ekosdk.internal.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class UserDatabase_Impl extends UserDatabase {

    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Empty because no full-text-search shadow tables are mapped to content tables.
        Map<String, String> _shadowTablesMap = new HashMap<>(0);
        // Empty because no database views are declared, so no view depends on these tables.
        Map<String, Set<String>> _viewTables = new HashMap<>(0);
        // Observers only hear about writes to tables named here, so a new entity table has to be
        // added both here and to the list in clearAllTables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel","channel_tag","channel_membership","channel_role","channel_permission","community_role","community_permission","channel_query_token","user_query_token","channel_membership_query_token","channel_extra","message","message_tag","reaction","message_flag","user","user_flag","post","poll","comment","post_flag","comment_flag","community","community_category","community_membership","file","category","recommended_community","trending_community","stream","stream_session","user_follow","follower_query_token","following_query_token","user_follow_count","feed","user_feed_query_token","community_feed_query_token","global_feed_query_token","community_member_query_token","global_post","chat_settings","social_settings","amity_query_token","amity_paging_id","community_category_query_token","tombstone","sub_channel","user_marker","channel_marker","sub_channel_marker","user_sub_channel_marker","message_marker","sub_channel_unread_info","channel_unread_info","read_receipt","user_presence","analytics_event","message_preview","story","storyTarget","stream_moderation","ad","ads_settings","advertiser","pin","channel_unread","channel_read_receipt","user_settings","notificationTrayItem","notificationTraySeen","invitation","joinRequest","event","event_response","room","room_moderation","watch_session","product");
    }

    @Override
    public void clearAllTables() {
        // Passing true tells Room the schema uses foreign keys, so it relaxes their enforcement
        // while deleting. The rows then go in one transaction whatever the order of this list.
        // Room rejects this call on the main thread.
        super.performClear(true, "channel","channel_tag","channel_membership","channel_role","channel_permission","community_role","community_permission","channel_query_token","user_query_token","channel_membership_query_token","channel_extra","message","message_tag","reaction","message_flag","user","user_flag","post","poll","comment","post_flag","comment_flag","community","community_category","community_membership","file","category","recommended_community","trending_community","stream","stream_session","user_follow","follower_query_token","following_query_token","user_follow_count","feed","user_feed_query_token","community_feed_query_token","global_feed_query_token","community_member_query_token","global_post","chat_settings","social_settings","amity_query_token","amity_paging_id","community_category_query_token","tombstone","sub_channel","user_marker","channel_marker","sub_channel_marker","user_sub_channel_marker","message_marker","sub_channel_unread_info","channel_unread_info","read_receipt","user_presence","analytics_event","message_preview","story","storyTarget","stream_moderation","ad","ads_settings","advertiser","pin","channel_unread","channel_read_receipt","user_settings","notificationTrayItem","notificationTraySeen","invitation","joinRequest","event","event_response","room","room_moderation","watch_session","product");
    }
}

/*
 * Declares a Room DAO interface with no methods.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership.paging

import androidx.room.Dao

@Dao
interface CommunityMemberSearchPagingDao

/*
 * Declares a Room DAO interface that has no methods.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import androidx.room.Dao

@Dao
interface CommunityJoinRequestDao

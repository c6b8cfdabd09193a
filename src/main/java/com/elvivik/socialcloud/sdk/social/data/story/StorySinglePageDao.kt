/*
 * A Room DAO interface that declares no methods.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import androidx.room.Dao

@Dao
interface StorySinglePageDao

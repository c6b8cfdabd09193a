package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
interface StoryTargetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(targets: List<StoryTargetEntity>)

    @Query("SELECT * FROM storyTarget WHERE uniqueId = :uniqueId LIMIT 1")
    fun getByIdNow(uniqueId: String): StoryTargetEntity?

    /**
     * The targets whose latest story, as this device knows it, expires after [time]: newest
     * first, and only those with unseen stories unless [minUnseen] is 0.
     */
    @Query(
        "SELECT uniqueId FROM storyTarget WHERE localLastStoryExpiresAt > :time AND hasUnseen >= :minUnseen" +
            " ORDER BY localLastStoryExpiresAt DESC"
    )
    fun findCacheKeys(time: DateTime, minUnseen: Int): List<String>

    /**
     * The target most lately sorted after [now] that the query under [hash] and [nonce] does not
     * hold yet.
     */
    @Query(
        "SELECT * FROM storyTarget WHERE localSortingDate > :now AND uniqueId NOT IN" +
            " (SELECT id FROM amity_paging_id WHERE hash = :hash AND nonce = :nonce) ORDER BY localSortingDate DESC LIMIT 1"
    )
    fun getLatest(hash: Int, nonce: Int, now: DateTime): Flowable<StoryTargetEntity>
}

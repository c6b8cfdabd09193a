package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.paging.PagingSource
import co.amity.rxremotemediator.AmityPagingDao
import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.dto.social.story.StoryTargetDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.paging.StoryTargetKeyCreator
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class StoryTargetLocalDataStore {

    /**
     * Stores the server's targets, keeping what this device knows of each: a target has unseen
     * stories while its latest story expires after the latest one seen, here or on the server.
     */
    fun saveTargets(targets: List<StoryTargetDto>): Completable = Completable.fromAction {
        val dao = UserDatabase.get().storyTargetDao()
        UserDatabase.get().runInTransaction {
            dao.insert(targets.filter { it.targetType != null && it.targetPublicId != null }.map { dto ->
                val uniqueId = AmityStoryTarget.generateUniqueId(dto.targetType!!, dto.targetPublicId!!)
                (dao.getByIdNow(uniqueId) ?: StoryTargetEntity()).apply {
                    this.uniqueId = uniqueId
                    targetType = dto.targetType
                    targetId = dto.targetPublicId
                    lastStoryExpiresAt = dto.lastStoryExpiresAt
                    lastStorySeenExpiresAt = dto.lastStorySeenExpiresAt
                    targetUpdatedAt = dto.targetUpdatedAt ?: targetUpdatedAt
                    hasUnseen = computeHasUnseen()
                }
            })
        }
    }

    fun getTarget(targetType: String, targetId: String): StoryTargetEntity? =
        UserDatabase.get().storyTargetDao().getByIdNow(AmityStoryTarget.generateUniqueId(targetType, targetId))

    /**
     * Records that the stories of the target that expire by [expiresAt] are seen here.
     */
    fun updateLocalLastStorySeenExpiresAt(targetType: String, targetId: String, expiresAt: DateTime): Completable =
        Completable.fromAction {
            val dao = UserDatabase.get().storyTargetDao()
            UserDatabase.get().runInTransaction {
                getTarget(targetType, targetId)?.let { target ->
                    if (target.localLastStorySeenExpiresAt?.isAfter(expiresAt) != true) {
                        target.localLastStorySeenExpiresAt = expiresAt
                    }
                    target.hasUnseen = target.computeHasUnseen()
                    dao.insert(listOf(target))
                }
            }
        }

    /**
     * The targets this device knows to have stories newer than [time], which a first page of the
     * query shows ahead of the server's.
     */
    fun findCacheKeys(option: AmityGlobalStoryTargetsQueryOption, time: DateTime): List<String> =
        UserDatabase.get().storyTargetDao()
            .findCacheKeys(time, if (option == AmityGlobalStoryTargetsQueryOption.ALL) 0 else 1)

    fun getLatest(keyCreator: DynamicQueryStreamKeyCreator, nonce: Int): Flowable<StoryTargetEntity> =
        UserDatabase.get().storyTargetDao().getLatest(keyCreator.toMap().hashCode(), nonce, DateTime.now())

    /**
     * The stored targets of the query in server order; SMART shows the targets with unseen
     * stories first.
     */
    fun getPagingSource(option: AmityGlobalStoryTargetsQueryOption): PagingSource<Int, StoryTargetEntity> {
        val dao = UserDatabase.get().storyTargetPagingDao()
        val keyCreator = StoryTargetKeyCreator(option)
        val sorting = if (option == AmityGlobalStoryTargetsQueryOption.SMART) {
            listOf(AmityPagingDao.Sorting("hasUnseen", AmityPagingDao.Order.DESC))
        } else {
            emptyList()
        }
        return dao.queryPagingData(
            dao.generateSqlQuery(
                "storyTarget", "uniqueId", emptyMap(), keyCreator.toMap(), AmityNonce.STORY_TARGET_PAGE,
                AmityPagingDao.Order.ASC, sorting, keyCreator.getFilterQuery()
            )
        )
    }

    private fun StoryTargetEntity.computeHasUnseen(): Boolean {
        val latest = listOfNotNull(lastStoryExpiresAt, localLastStoryExpiresAt).maxOrNull() ?: return false
        return highestSeen?.isBefore(latest) ?: true
    }
}

/*
 * Checks the single-page pager for live-room posts: the first page fetched comes back in server
 * order, and after a refresh the DAO lists only the newer page. LivePostsMediator hands out canned
 * pages of post ids and stores each as a bare post, and storedLivePosts reads them back for
 * community c1.
 */
package com.syvavia.ekosdk.internal.paging

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.data.AmityNonce
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SinglePagePagerCreatorTest {

    /** Answers each fetch with the next page of post ids and stores those posts. */
    private class LivePostsMediator(private val pages: MutableList<List<String>>) :
        QueryStreamMediator<PostEntity, List<String>>(
            AmityNonce.LIVE_ROOM_POST_LIST,
            object : QueryStreamKeyCreator {
                override fun toMap(): Map<String, Any?> =
                    mapOf("targetType" to "community", "targetIds" to listOf("c1"))
            }
        ) {
        // Removes the head of the list each time, so the first fetch gives p2, p1, p3 and the
        // second gives p4, p2; a third would throw because the list is empty.
        override fun getFirstPageRequest(pageSize: Int): Single<List<String>> = Single.just(pages.removeAt(0))
        // A fetch by token never completes, so only first-page requests take part.
        override fun getFetchByTokenRequest(token: String): Single<List<String>> = Single.never()
        override fun persistResponse(dto: List<String>): Completable = Completable.fromAction {
            UserDatabase.get().postDao().insert(dto.map { id -> PostEntity().apply { postId = id } })
        }
        override fun convertResponseToQueryToken(dto: List<String>): QueryStreamQueryToken =
            QueryStreamQueryToken(queryStreamKeyCreator, null, null, dto)
    }

    private fun storedLivePosts() =
        UserDatabase.get().liveRoomPostSinglePageDao().getLiveRoomPosts("community", listOf("c1"))

    @Test
    fun theFetchedPageIsReadBackInServerOrderAndAFetchReplacesIt() {
        UserDatabase.init(RuntimeEnvironment.getApplication(), AmityDBEncryption.NONE)
        val mediator = LivePostsMediator(mutableListOf(listOf("p2", "p1", "p3"), listOf("p4", "p2")))
        val postIds = object : ModelMapper<PostEntity, String>() {
            override fun map(entity: PostEntity): String = entity.postId
        }

        // Skips empty emissions, so firstPage is the first list that holds posts.
        val firstPage = SinglePagePagerCreator(mediator, storedLivePosts(), postIds).create()
            .filter { it.isNotEmpty() }
            .blockingFirst()
        mediator.refresh(20).blockingAwait()

        assertEquals(listOf("p2", "p1", "p3"), firstPage)
        // p1 and p3, fetched only on the first page, are no longer listed, and p2 now comes after
        // p4.
        assertEquals(listOf("p4", "p2"), storedLivePosts().blockingFirst().map { it.postId })
    }
}

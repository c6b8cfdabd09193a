/*
 * Coordinates community data. Remote calls fetch, create or update communities,
 * CommunityQueryPersister writes each answer into the local stores, and a single community then
 * comes back mapped from the database. Lists are paged Flowables: CommunityQueryMediator fetches
 * pages from the server and a local paging source reads them back. The query and search variants
 * differ only in the search flag and the nonce it selects.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.social.community.query.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryKeyCreator
import com.elvivik.socialcloud.sdk.social.data.community.paging.CommunityQueryMediator
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRequest
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class CommunityRepository {

    /**
     * Fetches the communities from the server and stores them with their members and users.
     */
    fun fetchCommunityByIds(communityIds: List<String>): Completable =
        CommunityRemoteDataStore().getCommunityByIds(communityIds)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }

    /**
     * Creates a community on the server and returns it once stored; userIds is sent only here,
     * because the update path passes null in its place.
     */
    fun createCommunity(
        displayName: String,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?,
        isDiscoverable: Boolean? = null,
        requiresJoinApproval: Boolean? = null,
        tags: List<String>? = null
    ): Single<AmityCommunity> {
        // The story settings contribute only their allowComment flag; null settings send null for
        // it.
        val request = CommunityRequest(
            displayName, description, categoryIds, isPublic, metadata, userIds, avatarFileId,
            needApprovalOnPostCreation, onlyAdminCanPost, storySettings?.allowComment, isDiscoverable,
            requiresJoinApproval, tags
        )
        return saveCommunity(CommunityRemoteDataStore().createCommunity(request))
    }

    /**
     * Only the fields given are sent, so the others keep their values.
     */
    fun updateCommunity(
        communityId: String,
        displayName: String?,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?,
        isDiscoverable: Boolean? = null,
        requiresJoinApproval: Boolean? = null,
        tags: List<String>? = null
    ): Single<AmityCommunity> {
        // Arguments go by position, so their order must match the CommunityRequest constructor;
        // the sixth slot, the user ids, is null for every update.
        val request = CommunityRequest(
            displayName, description, categoryIds, isPublic, metadata, null, avatarFileId,
            needApprovalOnPostCreation, onlyAdminCanPost, storySettings?.allowComment, isDiscoverable,
            requiresJoinApproval, tags
        )
        return saveCommunity(CommunityRemoteDataStore().updateCommunity(communityId, request))
    }

    /**
     * Lists communities matching the filters as paged data; this and searchCommunityPagingData
     * build the same key creator and differ only in the search flag passed on.
     */
    fun getCommunityPagingData(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?,
        includeDiscoverablePrivateCommunity: Boolean,
        tags: List<String>?
    ): Flowable<PagingData<AmityCommunity>> = communityPagingData(
        CommunityQueryKeyCreator(keyword, categoryId, filter, sortBy, isDeleted, includeDiscoverablePrivateCommunity, tags),
        search = false
    )

    fun searchCommunityPagingData(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?,
        includeDiscoverablePrivateCommunity: Boolean,
        tags: List<String>?
    ): Flowable<PagingData<AmityCommunity>> = communityPagingData(
        CommunityQueryKeyCreator(keyword, categoryId, filter, sortBy, isDeleted, includeDiscoverablePrivateCommunity, tags),
        search = true
    )

    /**
     * Pages are 20 items with no placeholders. The mediator stores server pages under the nonce
     * for the search flag. The lambda builds a new local paging source from the same query and
     * that same nonce each time it is invoked, so the mediator and the source are keyed alike.
     */
    @OptIn(ExperimentalPagingApi::class)
    private fun communityPagingData(query: CommunityQueryKeyCreator, search: Boolean): Flowable<PagingData<AmityCommunity>> =
        QueryStreamPagerCreator(
            PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            CommunityQueryMediator(query, search),
            { CommunityLocalDataStore().getCommunityPagingSource(query, CommunityQueryMediator.nonce(search)) },
            CommunityModelMapper()
        ).create().toRx3()

    /**
     * Stores the answer and emits the community it holds, as stored.
     */
    private fun saveCommunity(response: Single<CommunityListQueryDto>): Single<AmityCommunity> =
        response.flatMap { dto ->
            CommunityQueryPersister().persist(dto).andThen(Single.fromCallable {
                // first() throws NoSuchElementException when the answer holds no community, which
                // fails the returned Single; with several, only the first is used.
                val community = CommunityEntityMapper().map(dto.communities ?: emptyList()).first()
                // The stored row is read back because it can differ from the response, for example
                // by keeping an isJoined the response left out; if no row is found, the mapped
                // response entity is used.
                CommunityModelMapper().map(CommunityLocalDataStore().getCommunity(community.communityId) ?: community)
            })
        }

    private companion object {
        /**
         * Page size given to PagingConfig for both the query and the search lists.
         */
        const val DEFAULT_PAGE_SIZE = 20
    }
}

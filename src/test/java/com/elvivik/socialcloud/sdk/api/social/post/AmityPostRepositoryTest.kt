/*
 * Exercises the post repository end to end against the test backend: creating each post kind,
 * reading it back, editing, deleting, reviewing, flagging, pinning products, searching, and
 * listing pinned and live-room posts. Helpers seed the backend's stored objects (files, products,
 * communities, pins and rooms) by writing JSON into it directly, and some tests change a stored
 * post to see how reads react. Reads go two ways: read fetches the server's copy through
 * getPostByIds, while PostRepository().getPost looks at the locally kept copy. Together they let a
 * test tell what reached the cache apart from what the server holds.
 */
package com.elvivik.socialcloud.sdk.api.social.post

import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.social.post.review.AmityReviewStatus
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.model.core.file.AmityClip
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideoResolution
import com.elvivik.socialcloud.sdk.model.core.flag.AmityContentFlagReason
import com.elvivik.socialcloud.sdk.model.core.link.AmityLink
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityAttachmentProductTags
import com.elvivik.socialcloud.sdk.model.core.producttag.AmityProductTag
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost.DataType
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

class AmityPostRepositoryTest : BackendTest() {

    private val repository = AmitySocialClient.newPostRepository()

    /** The post as the server has it now, as the app sees it. */
    private fun read(postId: String): AmityPost = repository.getPostByIds(setOf(postId)).blockingFirst().single()

    /**
     * Children are taken from a fresh read of the parent, not from the post a create call
     * returned.
     */
    private fun children(post: AmityPost): List<AmityPost> = read(post.getPostId()).getChildren()

    /**
     * Registers a file record under fileId with the given type and a URL built from the id. It
     * then returns the id, so the call can go straight into an attachment constructor such as
     * AmityImage(file("i1", "image")).
     */
    private fun file(fileId: String, type: String): String = fileId.also {
        backend.objects("file")[fileId] = JsonObject().apply {
            addProperty("fileId", fileId)
            addProperty("type", type)
            addProperty("fileUrl", "https://files.example/$fileId")
        }
    }

    /**
     * Seeds an active, undeleted product record and returns its id, so that product tags and pins
     * in the tests point at a product the backend knows.
     */
    private fun product(productId: String): String = productId.also {
        backend.objects("product")[productId] = JsonObject().apply {
            addProperty("productId", productId)
            addProperty("productName", "name of $productId")
            addProperty("productUrl", "https://shop.example/$productId")
            addProperty("status", "active")
            addProperty("createdBy", "shop")
            addProperty("isDeleted", false)
        }
    }

    /**
     * Seeds a community. Passing review as true sets needApprovalOnPostCreation, which makes new
     * posts there start under review, as approvesAndDeclinesPostsUnderReview checks.
     */
    private fun community(communityId: String, review: Boolean) {
        backend.objects("community")[communityId] = JsonObject().apply {
            addProperty("communityId", communityId)
            addProperty("displayName", communityId)
            addProperty("needApprovalOnPostCreation", review)
        }
    }

    /**
     * Runs the action and hands its exception to AmityError.from. If the action does not throw, an
     * AssertionError is passed instead, so the comparison with the expected error fails rather
     * than going unnoticed.
     */
    private fun errorOf(action: () -> Unit): AmityError =
        AmityError.from(runCatching(action).exceptionOrNull() ?: AssertionError("no error"))

    @Test
    fun createsEveryKindOfPost() {
        login("creator1")
        val user = AmityPost.TargetType.USER
        // The optional title passed at creation lands on the text data.
        val text = repository.createTextPost(user, "creator1", "hello", "a title").blockingGet()
        assertEquals("a title", (text.getData() as AmityPost.Data.TEXT).title)
        // The overload that takes a target object is deprecated; the suppression lets the test
        // still check that it creates a text post.
        @Suppress("DEPRECATION")
        val legacy = repository.createTextPost(AmityPost.Target.USER("creator1"), "old style").blockingGet()
        assertEquals("old style", (legacy.getData() as AmityPost.Data.TEXT).text)

        // These results are only awaited with blockingGet further down, in the order image, file,
        // video, audio, clip, mixed.
        val image = repository.createImagePost(user, "creator1", setOf(AmityImage(file("i1", "image")), AmityImage(file("i2", "image"))))
        val files = repository.createFilePost(user, "creator1", setOf(AmityFile(file("f1", "file"))))
        val video = repository.createVideoPost(user, "creator1", setOf(AmityVideo(file("v1", "video"), listOf(AmityVideoResolution.ORIGINAL))))
        val audio = repository.createAudioPost(user, "creator1", setOf(AmityAudio(file("a1", "audio"))))
        val clip = repository.createClipPost(user, "creator1", AmityClip(file("c1", "clip"), emptyList()),
            displayMode = AmityClip.DisplayMode.FIT, isMuted = true)
        val mixed = repository.createMixedAttachmentPost(user, "creator1", setOf(AmityImage(file("i3", "image")), AmityAudio(file("a2", "audio"))))
        // For each created parent, reads its children and maps their type keys. An image post with
        // two images should therefore give two image children, in attachment order.
        val childTypes = listOf(image, files, video, audio, clip, mixed).map { created ->
            children(created.blockingGet()).map { it.getType().apiKey }
        }
        assertEquals(listOf(listOf("image", "image"), listOf("file"), listOf("video"), listOf("audio"), listOf("clip"), listOf("image", "audio")), childTypes)
        val clipData = children(clip.blockingGet()).single().getData() as AmityPost.Data.CLIP
        // The clip's display mode and mute flag set at creation must come back on the child clip's
        // data.
        assertEquals(AmityClip.DisplayMode.FIT to true, clipData.displayMode to clipData.getIsMuted())
        // Mixing an image attachment with an audio attachment makes the parent's structure type
        // MIXED.
        assertEquals(AmityPost.StructureType.MIXED, read(mixed.blockingGet().getPostId()).getStructureType())

        // Poll, live-stream and room posts only refer to an id. None of poll1, stream1 or room1 is
        // seeded, and the post keeps the reference as given.
        val poll = repository.createPollPost(user, "creator1", "poll1", "vote").blockingGet()
        val stream = repository.createLiveStreamPost(user, "creator1", "stream1", "watch").blockingGet()
        val room = repository.createRoomPost(user, "creator1", "room1", "join").blockingGet()
        assertEquals(listOf("poll1", "room1"), listOf((poll.getData() as AmityPost.Data.POLL).pollId, (room.getData() as AmityPost.Data.ROOM).roomId))
        assertEquals(DataType.LIVE_STREAM, stream.getType())
        val data = JsonObject().apply { addProperty("score", 7) }
        // A custom post's data type key is the string passed in, and its raw data is the JSON
        // object given.
        val custom = repository.createCustomPost(user, "creator1", "game.result", data).blockingGet()
        assertEquals("game.result" to data, custom.getType().apiKey to (custom.getData() as AmityPost.Data.CUSTOM).rawData)
    }

    @Test
    fun theReadBackPostCarriesWhatWasSent() {
        login("sender1")
        val metadata = JsonObject().apply { addProperty("mood", "happy") }
        val link = AmityLink(0, 5, "https://news.example/a", true, null, null, null)
        val post = repository.createTextPost(
            AmityPost.TargetType.USER, "sender1", "hello @reader1", title = "  ", metadata = metadata,
            mentionUserIds = setOf("reader1"), hashtags = listOf("news"), tags = listOf("t1"), links = listOf(link),
            productTags = listOf(AmityProductTag.Text(product("shoe"), "hello", 0, 5))
        ).blockingGet()
        // Reads back from the server rather than using the created post, so every field is checked
        // after a round trip.
        val read = read(post.getPostId())
        val data = read.getData() as AmityPost.Data.TEXT
        // a blank title is not sent
        assertEquals("hello @reader1" to "", data.text to data.title)
        assertEquals(metadata, read.getMetadata())
        // Mentionees come back typed. The cast to the USER mentionee fails the test if a user
        // mention comes back as another kind.
        assertEquals(listOf("reader1"), read.getMentionees().map { (it as com.elvivik.socialcloud.sdk.helper.core.mention.AmityMentionee.USER).userId })
        assertEquals(listOf("news") to listOf("t1"), read.getHashtags() to read.getTags())
        assertEquals(listOf("https://news.example/a"), read.getLinks()?.map { it.url })
        assertEquals(listOf("shoe"), read.getProducts()?.map { it.productId })

        // Product tags for attachments are keyed by file id, so i9 here must match the image file
        // below. The tag then shows on that image's child post.
        val tags = AmityAttachmentProductTags.Builder().apply { set("i9", listOf(AmityProductTag.Media("shoe"))) }.build()
        val image = repository.createImagePost(AmityPost.TargetType.USER, "sender1", setOf(AmityImage(file("i9", "image"))),
            attachmentProductTags = tags).blockingGet()
        assertEquals(listOf("shoe"), children(image).single().getProductTags().map { it.productId })
    }

    @Test
    fun theComposedPostHasMyReactionsAndThePinnedProductOfAChild() {
        login("reactor1")
        val tags = AmityAttachmentProductTags.Builder().apply { set("i8", listOf(AmityProductTag.Media(product("hat")))) }.build()
        val image = repository.createImagePost(AmityPost.TargetType.USER, "reactor1", setOf(AmityImage(file("i8", "image"))),
            attachmentProductTags = tags).blockingGet()
        // Writes reactions straight into the backend's copy of the post: two likes in total, with
        // reactor1 among the users who liked. The read should then list like as the current user's
        // reaction.
        val stored = backend.objects("post").getValue(image.getPostId())
        stored.add("reactions", JsonObject().apply { addProperty("like", 2) })
        stored.addProperty("reactionsCount", 2)
        stored.add("reactedBy", JsonObject().apply { add("like", JsonArray().apply { add("reactor1"); add("other") }) })
        val read = read(image.getPostId())
        assertEquals(listOf("like"), read.getMyReactions())
        assertEquals(2, read.getReactionCount())

        val child = read.getChildren().single()
        // Pinning a product works on the child post, and the pinned product is then read from the
        // child's own record.
        repository.pinProduct(child.getPostId(), "hat").blockingAwait()
        assertEquals("hat", read(child.getPostId()).getPinnedProduct()?.productId)
    }

    @Test
    fun getsALivePostAndPostsByIds() {
        login("reader2")
        val first = repository.createTextPost(AmityPost.TargetType.USER, "reader2", "one").blockingGet()
        val second = repository.createTextPost(AmityPost.TargetType.USER, "reader2", "two").blockingGet()
        // Asks for two ids in one call. The check compares the texts as a set, so the order of the
        // reply does not matter.
        val byIds = repository.getPostByIds(setOf(first.getPostId(), second.getPostId())).blockingFirst()
        assertEquals(setOf("one", "two"), byIds.map { (it.getData() as AmityPost.Data.TEXT).text }.toSet())

        // the live post shows the server's copy, which changed since it was stored
        backend.objects("post").getValue(first.getPostId()).add("data", JsonObject().apply { addProperty("text", "one, edited") })
        val live = repository.getPost(first.getPostId()).map { (it.getData() as AmityPost.Data.TEXT).text }
        // The first emissions may still carry the stored text "one". Filtering that out waits, for
        // up to 10 seconds, for the server's edited copy.
        assertEquals("one, edited", live.filter { it != "one" }.timeout(10, TimeUnit.SECONDS).blockingFirst())

        // while the server cannot be reached, the live post ends with that error and the cache keeps the post
        val unreachable = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        // Opening a ServerSocket on port 0 and closing it at once gives a local port with nothing
        // listening. Both HTTP endpoints then point nowhere, while the MQTT host stays the
        // backend's.
        CoreClient.setup(API_KEY, AmityEndpoint(unreachable, backend.mqttHost, unreachable)).blockingAwait(10, TimeUnit.SECONDS)
        // Any failure passes; the test only requires that the live post does not complete
        // normally.
        assertTrue(runCatching { repository.getPost(first.getPostId()).blockingLast() }.isFailure)
        // Restores the working endpoint before the cache is checked, so the remaining steps talk
        // to the backend again.
        CoreClient.setup(API_KEY, endpoint).blockingAwait(10, TimeUnit.SECONDS)
        // The cached copy still holds the edit received before the outage.
        assertEquals("one, edited", (PostRepository().getPost(first.getPostId())!!.getData() as AmityPost.Data.TEXT).text)

        // a post the server no longer has ends its live object with the server's error and leaves the cache
        backend.objects("post").remove(second.getPostId())
        // The second post was removed from the backend just above, so reading it live now ends
        // with ITEM_NOT_FOUND.
        assertEquals(AmityError.ITEM_NOT_FOUND, errorOf { repository.getPost(second.getPostId()).blockingLast() })
        assertNull(PostRepository().getPost(second.getPostId()))
    }

    @Test
    fun editsAPostThroughEachEditor() {
        login("editor1")
        val post = repository.createTextPost(AmityPost.TargetType.USER, "editor1", "draft").blockingGet()
        // Text, title and tags are set on one editor, and apply sends them together.
        repository.editPost(post.getPostId()).text("final").title("t").tags(listOf("done")).build().apply().blockingAwait()
        val edited = read(post.getPostId())
        assertEquals("final" to "t", (edited.getData() as AmityPost.Data.TEXT).let { it.text to it.title })
        assertEquals(listOf("done"), edited.getTags())
        // A post changed after its creation reports isEdited.
        assertTrue(edited.isEdited)

        // The deprecated editor reached from the text data must still update the same post.
        @Suppress("DEPRECATION")
        (edited.getData() as AmityPost.Data.TEXT).edit().text("legacy").build().apply().blockingAwait()
        assertEquals("legacy", (read(post.getPostId()).getData() as AmityPost.Data.TEXT).text)

        val custom = repository.createCustomPost(AmityPost.TargetType.USER, "editor1", "note", JsonObject()).blockingGet()
        val data = JsonObject().apply { addProperty("body", "new") }
        // Custom posts take their new data and hashtags in one call rather than through an editor.
        repository.editCustomPost(custom.getPostId(), data, hashtags = listOf("h")).blockingAwait()
        val customRead = read(custom.getPostId())
        assertEquals(data to listOf("h"), (customRead.getData() as AmityPost.Data.CUSTOM).rawData to customRead.getHashtags())

        // a post the server does not have
        assertEquals(AmityError.ITEM_NOT_FOUND, errorOf { repository.editPost("no-such-post").text("x").build().apply().blockingAwait() })
    }

    @Test
    fun softDeleteMarksThePostAndHardDeleteRemovesIt() {
        login("deleter1")
        val soft = repository.createTextPost(AmityPost.TargetType.USER, "deleter1", "soft").blockingGet()
        val hard = repository.createTextPost(AmityPost.TargetType.USER, "deleter1", "hard").blockingGet()
        repository.softDeletePost(soft.getPostId()).blockingAwait()
        repository.hardDeletePost(hard.getPostId()).blockingAwait()
        // A soft-deleted post stays in the cache and on the server, marked as deleted.
        assertTrue(PostRepository().getPost(soft.getPostId())!!.isDeleted())
        assertTrue(read(soft.getPostId()).isDeleted())
        // A hard-deleted post leaves the cache, and the server no longer returns it.
        assertNull(PostRepository().getPost(hard.getPostId()))
        assertEquals(AmityError.ITEM_NOT_FOUND, errorOf { repository.getPost(hard.getPostId()).blockingLast() })
    }

    @Test
    fun approvesAndDeclinesPostsUnderReview() {
        // Review is on, so both posts start under review before anyone acts on them.
        community("reviewed1", review = true)
        login("member1")
        val community = AmityPost.TargetType.COMMUNITY
        val approved = repository.createTextPost(community, "reviewed1", "please").blockingGet()
        val declined = repository.createTextPost(community, "reviewed1", "spam").blockingGet()
        assertEquals(AmityReviewStatus.UNDER_REVIEW, approved.getReviewStatus())
        repository.approvePost(approved.getPostId()).blockingAwait()
        repository.declinePost(declined.getPostId()).blockingAwait()
        // Approval publishes the cached post, while the declined post is dropped from the cache.
        assertEquals(AmityReviewStatus.PUBLISHED, PostRepository().getPost(approved.getPostId())!!.getReviewStatus())
        assertNull(PostRepository().getPost(declined.getPostId()))
    }

    @Test
    fun aFailedApproveRestoresTheReviewStatus() {
        community("reviewed2", review = true)
        login("member2")
        val post = repository.createTextPost(AmityPost.TargetType.COMMUNITY, "reviewed2", "gone soon").blockingGet()
        // Removing the post from the backend first makes the approve call fail.
        backend.objects("post").remove(post.getPostId())
        assertEquals(AmityError.ITEM_NOT_FOUND, errorOf { repository.approvePost(post.getPostId()).blockingAwait() })
        // After the failure, the cached post reads as under review again rather than published.
        assertEquals(AmityReviewStatus.UNDER_REVIEW, PostRepository().getPost(post.getPostId())!!.getReviewStatus())
    }

    @Test
    fun flagsAndUnflagsAPost() {
        login("flagger1")
        val post = repository.createTextPost(AmityPost.TargetType.USER, "flagger1", "rude").blockingGet()
        // Flags the post with the Others reason and a free-text note. Afterwards the post counts
        // one flag and reports itself as flagged by the current user.
        repository.flagPost(post.getPostId(), AmityContentFlagReason.Others("too rude")).blockingAwait()
        val flagged = read(post.getPostId())
        assertTrue(flagged.isFlaggedByMe())
        assertEquals(1, flagged.getFlagCount())
        repository.unflagPost(post.getPostId()).blockingAwait()
        // Unflagging clears the current user's flag on the server copy.
        assertFalse(read(post.getPostId()).isFlaggedByMe())
    }

    @Test
    fun pinsAndUnpinsAProduct() {
        login("seller1")
        // The room post carries a product tag for bag, which the pin below refers to.
        val post = repository.createRoomPost(AmityPost.TargetType.USER, "seller1", "room2", "live sale",
            productTags = listOf(AmityProductTag.Media(product("bag")))).blockingGet()
        repository.pinProduct(post.getPostId(), "bag").blockingAwait()
        assertEquals("bag", read(post.getPostId()).getPinnedProductId())
        repository.unpinProduct(post.getPostId()).blockingAwait()
        // Unpinning leaves no pinned product id on the post.
        assertNull(read(post.getPostId()).getPinnedProductId())
    }

    @Test
    fun searchesPostsByHashtagAndByMeaning() {
        login("searcher1")
        val user = AmityPost.TargetType.USER
        repository.createTextPost(user, "searcher1", "first", hashtags = listOf("kotlin")).blockingGet()
        // This post is tagged Kotlin with a capital, yet the search for kotlin still finds it, so
        // hashtag matching here ignores case.
        repository.createTextPost(user, "searcher1", "second", hashtags = listOf("Kotlin", "android")).blockingGet()
        repository.createTextPost(user, "searcher1", "third", hashtags = listOf("java")).blockingGet()
        PagedList(repository.searchPostsByHashtag(listOf("kotlin"))).use {
            // Results come newest first, and the post tagged only java is left out.
            assertEquals(listOf("second", "first"), it.items().map { post -> (post.getData() as AmityPost.Data.TEXT).text })
        }
        repository.createTextPost(user, "searcher1", "ripe bananas and apples").blockingGet()
        repository.createTextPost(user, "searcher1", "green apples").blockingGet()
        repository.createTextPost(user, "searcher1", "pears").blockingGet()
        // The semantic search should return the two posts about apples, with the one naming both
        // words first, and leave pears out.
        PagedList(repository.semanticSearchPosts("apples bananas", user, "searcher1")).use {
            assertEquals(listOf("ripe bananas and apples", "green apples"),
                it.items().map { post -> (post.getData() as AmityPost.Data.TEXT).text })
        }
    }

    @Test
    fun listsPinnedPostsWithTheirPlacement() {
        community("pins1", review = false)
        login("pinner1")
        val news = repository.createTextPost(AmityPost.TargetType.COMMUNITY, "pins1", "news").blockingGet().getPostId()
        val rules = repository.createTextPost(AmityPost.TargetType.COMMUNITY, "pins1", "rules").blockingGet().getPostId()
        // Seeds a pin record that links a post to a placement on either a community target or the
        // global target; pinnedBy and pinnedAt are fixed.
        fun pin(pinId: String, postId: String, placement: String, targetType: String, targetId: String) {
            backend.objects("pin")[pinId] = JsonObject().apply {
                addProperty("pinId", pinId)
                addProperty("referenceId", postId)
                addProperty("referenceType", "post")
                addProperty("placement", placement)
                addProperty("targetType", targetType)
                addProperty("targetId", targetId)
                addProperty("pinnedBy", "moderator1")
                addProperty("pinnedAt", "2026-01-02T03:04:05.000Z")
            }
        }
        pin("pin1", news, "announcement", "community", "pins1")
        pin("pin2", rules, "default", "community", "pins1")
        // The same rules post is also pinned globally, and this pin must not show in the community
        // list.
        pin("pin3", rules, "default", "global", "global")
        // For pins1, default comes before announcement, and each pin is paired with its post; the
        // global pin is absent.
        PagedList(repository.getPinnedPosts("pins1")).use { list ->
            assertEquals(listOf("default" to rules, "announcement" to news), list.items().map { it.placement to it.post?.getPostId() })
        }
        // Passing a placement narrows the list to pins with that placement.
        PagedList(repository.getPinnedPosts("pins1", placement = "announcement")).use { list ->
            assertEquals(listOf(news), list.items().map { it.post?.getPostId() })
        }
        // Waits for the first non-empty emission, since the global list may emit empty first.
        val global = repository.getGlobalPinnedPosts().filter { it.isNotEmpty() }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("default" to "rules"), global.map { it.placement to (it.post?.getData() as AmityPost.Data.TEXT).text })
    }

    @Test
    fun listsThePostsOfLiveRoomsAsOnePage() {
        community("lives1", review = false)
        login("host1")
        // Seeds a room with a status. Only rooms whose status is live should have their posts
        // listed.
        fun room(roomId: String, status: String) {
            backend.objects("room")[roomId] = JsonObject().apply {
                addProperty("roomId", roomId)
                addProperty("status", status)
            }
        }
        room("live1", "live")
        room("live2", "live")
        room("ended1", "ended")
        val inCommunity = repository.createRoomPost(AmityPost.TargetType.COMMUNITY, "lives1", "live1").blockingGet().getPostId()
        val onFeed = repository.createRoomPost(AmityPost.TargetType.USER, "host1", "live2").blockingGet().getPostId()
        repository.createRoomPost(AmityPost.TargetType.COMMUNITY, "lives1", "ended1").blockingGet()
        // Waits up to 10 seconds for the first non-empty list and returns its post ids in order.
        fun ids(posts: io.reactivex.rxjava3.core.Flowable<List<AmityPost>>) =
            posts.filter { it.isNotEmpty() }.timeout(10, TimeUnit.SECONDS).blockingFirst().map { it.getPostId() }
        // Only the community's live room appears; the post of the ended room is left out.
        assertEquals(listOf(inCommunity), ids(repository.getCommunityLiveRoomPosts(listOf("lives1"))))
        // Across all targets, the feed post made later comes before the community one.
        assertEquals(listOf(onFeed, inCommunity), ids(repository.getLiveRoomPosts()))
    }
}

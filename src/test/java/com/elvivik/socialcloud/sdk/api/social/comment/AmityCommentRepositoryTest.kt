/*
 * Drives the comment repository against the backend. Posts are either written straight into the
 * backend's post objects or created through the post repository. Comments are created, edited,
 * flagged and deleted through the repository. Results are read back from live paged queries
 * wrapped in PagedList. Several tests keep a PagedList open across changes and call items() again,
 * so the open query must reflect flags, unflags, deletions and comment counts without being
 * rebuilt. Each list opened without use is closed at the end of its test.
 */
package com.elvivik.socialcloud.sdk.api.social.comment

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.api.social.comment.update.AmityAttachmentCommentUpdate
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.flag.AmityContentFlagReason
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.testing.BackendTest
import com.elvivik.socialcloud.sdk.testing.OtherClient
import com.elvivik.socialcloud.sdk.testing.PagedList
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AmityCommentRepositoryTest : BackendTest() {

    /**
     * Created once, when the test object is constructed, before any test logs in.
     */
    private val repository = AmitySocialClient.newCommentRepository()

    /** A post on the stand-in, as the posts part keeps it. */
    private fun seedPost(postId: String) {
        // Stores the post object under postId in the backend's post map, so comments can reference
        // it without going through the post API; commentsCount starts at 0.
        backend.objects("post")[postId] = JsonObject().apply {
            addProperty("postId", postId)
            addProperty("path", "network/post/$postId")
            addProperty("targetType", "user")
            addProperty("targetId", "post-owner")
            addProperty("commentsCount", 0)
        }
    }

    /**
     * Creates a text comment on a post and blocks for the created comment; a non-null parentId
     * makes it a reply to that comment.
     */
    private fun comment(postId: String, text: String, parentId: String? = null): AmityComment =
        repository.createComment("post", postId, parentId).text(text).build().send().blockingGet()

    /**
     * A comment without data or without a text field gives null in the list rather than throwing.
     */
    private fun texts(comments: List<AmityComment>) = comments.map { it.getData()?.get("text")?.asString }

    @Test
    fun createsATextAndImageCommentAndAReplyToIt() {
        login("comment-creator")
        seedPost("post-create")

        // The image attachment is passed to createComment and the text to the builder; the comment
        // must then report the data types TEXT and IMAGE, in that order.
        val comment = repository.createComment("post", "post-create", attachments = listOf(AmityComment.Attachment.IMAGE("file-1")))
            .text("hello").build().send().blockingGet()
        val reply = comment("post-create", "a reply", comment.getCommentId())

        assertEquals("hello", comment.getData()?.get("text")?.asString)
        assertEquals(listOf(AmityComment.DataType.TEXT, AmityComment.DataType.IMAGE), comment.getDataTypes())
        assertEquals(listOf("file-1"), comment.getAttachments().map { (it as AmityComment.Attachment.IMAGE).fileId })
        assertEquals(comment.getCommentId(), reply.getParentId())
    }

    @Test
    fun editsACommentsText() {
        login("comment-editor")
        seedPost("post-edit")
        val comment = comment("post-edit", "first")

        // The update is built from the comment id alone, and apply() sends it; the same id must
        // come back with the new text.
        val edited = AmityAttachmentCommentUpdate.Builder(comment.getCommentId()).text("second").build().apply().blockingGet()

        assertEquals(comment.getCommentId(), edited.getCommentId())
        assertEquals("second", edited.getData()?.get("text")?.asString)
    }

    @Test
    fun queriesAPostsCommentsNewestOrOldestFirstAndFlagsOne() {
        login("comment-reader")
        seedPost("post-query")
        val first = comment("post-query", "one")
        comment("post-query", "two")
        // Flagged before either list opens, so the first read already shows a flag count of 1.
        repository.flagComment(first.getCommentId(), AmityContentFlagReason.Others("spam")).blockingAwait()

        // The default order is newest first, so two comes before one; FIRST_CREATED reverses that.
        val newest = PagedList(repository.getComments("post", "post-query").query())
        val oldest = PagedList(repository.getComments("post", "post-query").sortBy(AmityCommentSortOption.FIRST_CREATED).query())

        assertEquals(listOf("two", "one"), texts(newest.items()))
        val oldestItems = oldest.items()
        assertEquals(listOf("one", "two"), texts(oldestItems))
        assertEquals(1, oldestItems.first().getFlagCount())
        // The unflag happens while oldest stays open, and reading items() again must show a count
        // of 0 without a new query.
        repository.unflagComment(first.getCommentId()).blockingAwait()
        assertEquals(0, oldest.items().first().getFlagCount())
        newest.close()
        oldest.close()
    }

    @Test
    fun aReplyIsListedUnderItsParentAndNotAmongTheTopLevelComments() {
        login("comment-replier")
        seedPost("post-replies")
        val parent = comment("post-replies", "parent")
        comment("post-replies", "reply", parent.getCommentId())

        val topLevel = PagedList(repository.getComments("post", "post-replies").query())
        // parentId limits the query to that comment's replies, while the query without it lists
        // only top-level comments.
        val replies = PagedList(repository.getComments("post", "post-replies").parentId(parent.getCommentId()).query())

        val topItems = topLevel.items()
        assertEquals(listOf("parent"), texts(topItems))
        // single() fails unless exactly one top-level comment is listed; that comment must report
        // 1 child.
        assertEquals(1, topItems.single().getChildrenNumber())
        assertEquals(listOf("reply"), texts(replies.items()))
        topLevel.close()
        replies.close()
    }

    @Test
    fun aSoftDeletedCommentStaysListedAsDeletedAndAHardDeletedOneGoes() {
        login("comment-deleter")
        seedPost("post-delete")
        val soft = comment("post-delete", "soft")
        val hard = comment("post-delete", "hard")
        val comments = PagedList(repository.getComments("post", "post-delete").query())
        // Read once before the deletes, so the open list already holds both comments, newest
        // first.
        assertEquals(listOf("hard", "soft"), texts(comments.items()))

        repository.softDeleteComment(soft.getCommentId()).blockingAwait()
        repository.hardDeleteComment(hard.getCommentId()).blockingAwait()

        // The same open list must now hold only the soft-deleted comment, marked isDeleted, while
        // the hard-deleted one is gone.
        val left = comments.items()
        assertEquals(listOf(soft.getCommentId()), left.map { it.getCommentId() })
        assertTrue(left.single().isDeleted())
        comments.close()
    }

    @Test
    fun aCommentOnAPostThatDoesNotExistIsRefused() {
        login("comment-misser")

        // No post was seeded under this id, so send() must fail, and AmityError.from must map the
        // error to ITEM_NOT_FOUND.
        repository.createComment("post", "no-such-post").text("hello").build().send()
            .test().await().assertError { AmityError.from(it) == AmityError.ITEM_NOT_FOUND }
    }

    @Test
    fun commentsOfABlockedUserAreHiddenOnlyWhenAsked() {
        seedPost("post-blocks")
        // The troll's comment is posted over raw HTTP before login, so it is older than the
        // blocker's own comment, and newest first lists mine before troll.
        OtherClient(backend, "comment-troll").call("POST", "api/v3/comments", JsonObject().apply {
            addProperty("referenceType", "post")
            addProperty("referenceId", "post-blocks")
            add("data", JsonObject().apply { addProperty("text", "troll") })
        })
        login("comment-blocker")
        comment("post-blocks", "mine")
        // The block goes through the user repository; excludeBlockUserComments(true) must then
        // drop the troll's comment, while the plain query still lists it.
        AmityCoreClient.newUserRepository().relationship().blockUser("comment-troll").blockingAwait()

        val all = PagedList(repository.getComments("post", "post-blocks").query())
        val withoutBlocked = PagedList(repository.getComments("post", "post-blocks").excludeBlockUserComments(true).query())

        assertEquals(listOf("mine", "troll"), texts(all.items()))
        assertEquals(listOf("mine"), texts(withoutBlocked.items()))
        all.close()
        withoutBlocked.close()
    }

    @Test
    fun creatingACommentRaisesThePostsCommentCountAndDeletingItLowersIt() {
        login("comment-counter")
        val posts = AmitySocialClient.newPostRepository()
        // This post is created through the post repository, not seeded, so that the post list
        // below can show it.
        val postId = posts.createTextPost(AmityPost.TargetType.USER, "comment-counter", "a post").blockingGet().getPostId()
        val shown = PagedList(posts.getPosts().targetUser("comment-counter").build().query())
        // The local comment count is read from the same open post list after each step: 0, then 1
        // after the comment, then 0 after the soft delete.
        assertEquals(0, shown.items().single().getLocalCommentCount())

        val comment = comment(postId, "counted")
        assertEquals(1, shown.items().single().getLocalCommentCount())
        repository.softDeleteComment(comment.getCommentId()).blockingAwait()
        assertEquals(0, shown.items().single().getLocalCommentCount())
        shown.close()
    }
}

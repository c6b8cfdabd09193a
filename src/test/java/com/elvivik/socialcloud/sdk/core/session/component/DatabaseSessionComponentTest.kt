/*
 * Checks that the cached data of a logged-out user is gone after another user logs in, first with
 * the default setup and then with the whole database encrypted. The shared helper logs in, creates
 * a post, confirms that PostGetUseCase finds it locally, logs out, logs in as a second user and
 * expects the post to be missing.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.elvivik.socialcloud.sdk.testing.BackendTest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.concurrent.TimeUnit

class DatabaseSessionComponentTest : BackendTest() {

    private fun assertCachedPostGoneAfterLogout(first: String, second: String) {
        login(first)
        val postId = AmitySocialClient.newPostRepository().createTextPost(AmityPost.TargetType.USER, first, "mine").blockingGet().getPostId()
        // PostGetUseCase reads the local cache, so the created post must already be stored there.
        assertNotNull(PostGetUseCase().execute(postId))

        logOut()
        login(second)
        // Cached data was cleared at logout, so the second user's session cannot find the first
        // user's post.
        assertNull(PostGetUseCase().execute(postId))
    }

    @Test
    fun `after a logout and a login as another user the first user's cached posts are gone`() =
        assertCachedPostGoneAfterLogout("cache-first", "cache-second")

    @Test
    fun `with the user database encrypted too`() {
        // Sets the SDK up again with ALL encryption, replacing the plain setup done before each
        // test, so the same check runs on encrypted databases.
        CoreClient.setup(API_KEY, endpoint, AmityDBEncryption.ALL("all-key".toByteArray())).blockingAwait(10, TimeUnit.SECONDS)
        assertCachedPostGoneAfterLogout("cache-all-first", "cache-all-second")
    }
}

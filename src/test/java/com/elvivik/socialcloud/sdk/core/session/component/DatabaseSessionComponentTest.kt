package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.elvivik.socialcloud.sdk.testing.BackendTest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class DatabaseSessionComponentTest : BackendTest() {

    @Test
    fun `after a logout and a login as another user the first user's cached posts are gone`() {
        login("cache-first")
        val postId = AmitySocialClient.newPostRepository().createTextPost(AmityPost.TargetType.USER, "cache-first", "mine").blockingGet().getPostId()
        assertNotNull(PostGetUseCase().execute(postId))

        logOut()
        login("cache-second")
        assertNull(PostGetUseCase().execute(postId))
    }
}

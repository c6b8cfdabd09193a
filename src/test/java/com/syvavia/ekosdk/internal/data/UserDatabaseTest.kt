package com.syvavia.ekosdk.internal.data

import com.elvivik.socialcloud.sdk.api.core.encryption.AmityDBEncryption
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserDatabaseTest {

    @Test
    fun storesAUserAndReadsItBackById() {
        UserDatabase.init(RuntimeEnvironment.getApplication(), AmityDBEncryption.NONE)
        val userDao = UserDatabase.get().userDao()
        val user = UserEntity().apply {
            userId = "user-1"
            mid = "5f0c1b2a9d3e4f5a6b7c8d9e"
            displayName = "User One"
            roles = listOf("member")
        }

        userDao.insert(listOf(user))

        val stored = userDao.getByIdNow("user-1")
        assertEquals("5f0c1b2a9d3e4f5a6b7c8d9e", stored?.mid)
        assertEquals("User One", stored?.displayName)
        assertEquals(listOf("member"), stored?.roles)
        assertNull(userDao.getByIdNow("user-2"))
    }
}

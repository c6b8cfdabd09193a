/*
 * Builds the public AmityUser from a stored UserEntity, carrying only userId, path and flagCount;
 * the other stored columns do not reach the model here.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

internal class UserModelMapper : ModelMapper<UserEntity, AmityUser>() {

    override fun map(entity: UserEntity): AmityUser {
        return AmityUser(
            userId = entity.userId,
            path = entity.path,
            flagCount = entity.flagCount
        )
    }
}

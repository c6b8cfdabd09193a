/*
 * Turns the user DTOs of a server response into fresh UserEntity objects for the DAO, dropping
 * null entries. lastHeartbeat and expiresAt are not copied, so they keep whatever a new UserEntity
 * holds.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto

internal class UserEntityMapper : EntityMapper<EkoUserDto?, UserEntity>() {

    override fun map(list: List<EkoUserDto?>): List<UserEntity> = list.filterNotNull().map { dto ->
        UserEntity().apply {
            userId = dto.userId
            // A missing mid or path becomes an empty string, since the DAO binds both as required
            // text.
            mid = dto.mid ?: ""
            path = dto.path ?: ""
            displayName = dto.displayName
            roles = dto.roles
            permissions = dto.permissions
            flagCount = dto.flagCount
            metadata = dto.metadata
            avatarFileId = dto.avatarFileId
            avatarCustomUrl = dto.avatarCustomUrl
            description = dto.description
            isGlobalBan = dto.isGlobalBan
            isDeleted = dto.isDeleted
            isBrand = dto.isBrand
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}

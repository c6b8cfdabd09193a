/*
 * Fills in the user hooks of the live object base: the user repository as the source and the user
 * tombstone type.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

internal class UserLiveObjectUseCase : LiveObjectUseCase<UserEntity, AmityUser>() {

    override fun createRepository(): AmityObjectRepository<UserEntity, AmityUser> = UserRepository()

    /**
     * Unlike posts, users need no composer pass, so each model is returned as it is.
     */
    override fun composeModel(model: AmityUser): AmityUser = model

    override fun tombstoneModelType(): TombstoneModelType = TombstoneModelType.USER
}

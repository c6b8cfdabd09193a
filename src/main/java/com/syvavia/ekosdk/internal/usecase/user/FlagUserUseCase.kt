/*
 * Flags a user by id through the user repository.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import io.reactivex.rxjava3.core.Completable

internal class FlagUserUseCase {

    fun execute(userId: String): Completable = UserRepository().flag(userId)
}

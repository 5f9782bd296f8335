/*
 * A secured flag with a Completable setter, whose getter is named isSecured for Java callers.
 */
package com.zenlavo.gateway.model.device

import io.reactivex.Completable

@Suppress("INAPPLICABLE_JVM_NAME")
interface SecurityDevice {

    @get:JvmName("isSecured")
    val isSecured: Boolean

    fun updateSecureState(isSecured: Boolean): Completable
}

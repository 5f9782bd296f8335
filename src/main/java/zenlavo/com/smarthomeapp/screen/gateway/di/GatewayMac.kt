/*
 * Runtime-retained Dagger qualifier that tells one binding apart from others of the same type.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayMac

/*
 * Runtime-retained Dagger qualifier for telling apart bindings that share one type.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayTitle

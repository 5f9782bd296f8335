/*
 * Dagger qualifier marking the CoroutineScope that GatewayModule passes to
 * GatewayRestrictionsManager.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayCoroutineScope

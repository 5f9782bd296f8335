/*
 * Qualifier marking the NavigatorHolder that GatewayNavigationModule provides for the gateway
 * flow.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayNavigation

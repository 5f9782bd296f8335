/*
 * Qualifier that marks the NavigatorHolder bound to the gateway-management Cicerone.
 */
package zenlavo.com.smarthomeapp.screen.onboard.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayManagementNavigation

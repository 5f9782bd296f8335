/*
 * Dagger scope for bindings that live as long as a GatewaysManagementComponent instance.
 */
package zenlavo.com.smarthomeapp.screen.onboard.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewaysManagementScope

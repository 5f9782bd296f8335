/*
 * Qualifier picking out the setup flow's own NavigatorHolder from any other binding.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class SetupGatewayNavigation

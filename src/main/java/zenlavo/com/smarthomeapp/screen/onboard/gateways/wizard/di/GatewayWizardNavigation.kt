/*
 * Qualifier that marks the wizard's own NavigatorHolder binding.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayWizardNavigation

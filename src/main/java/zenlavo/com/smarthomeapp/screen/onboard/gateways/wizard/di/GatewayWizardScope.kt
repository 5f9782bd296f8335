/*
 * Scope that ties bindings to one wizard component's lifetime.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayWizardScope

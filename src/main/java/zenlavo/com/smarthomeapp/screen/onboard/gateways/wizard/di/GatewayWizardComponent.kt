/*
 * Declares the wizard's Dagger subcomponent, which injects the flow fragment and its four screens
 * from one shared scope. Because every screen is injected from the same component instance, they
 * share the single router and navigator holder that GatewayWizardModule provides under
 * GatewayWizardScope.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.ConnectGatewayFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats.CongratsFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset.ResetGatewayStepFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome.WelcomeFragment

@GatewayWizardScope
@Subcomponent(
    modules = [ GatewayWizardModule::class ]
)
interface GatewayWizardComponent {
    fun inject(gatewayWizardFlowFragment: GatewayWizardFlowFragment)
    fun inject(welcomeFragment: WelcomeFragment)
    fun inject(connectGatewayFragment: ConnectGatewayFragment)
    fun inject(resetGatewayStepFragment: ResetGatewayStepFragment)
    fun inject(congratsFragment: CongratsFragment)

    /**
     * The factory takes no arguments, so Dagger builds GatewayWizardModule itself through its
     * no-argument constructor.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): GatewayWizardComponent
    }
}

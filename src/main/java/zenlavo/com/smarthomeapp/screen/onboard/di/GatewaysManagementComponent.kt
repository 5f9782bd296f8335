/*
 * Scoped Dagger subcomponent for the gateway-management flow. It injects the flow fragment and
 * hands out factories for the list, edit and wizard child subcomponents, which can use its scoped
 * router and navigator holder.
 */
package zenlavo.com.smarthomeapp.screen.onboard.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.onboard.flow.GatewaysManagementFlowFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardComponent

/**
 * Bindings marked GatewaysManagementScope live as long as one instance of this component.
 */
@GatewaysManagementScope
@Subcomponent(modules = [GatewaysManagementModule::class])
interface GatewaysManagementComponent {

    fun inject(gatewaysManagementFlowFragment: GatewaysManagementFlowFragment)

    fun plusGatewaysList(): GatewaysListComponent.Factory

    fun plusEditGateway(): EditGatewayComponent.Factory

    fun plusGatewayWizardComponent(): GatewayWizardComponent.Factory


    @Subcomponent.Factory
    interface Factory {
        fun create(): GatewaysManagementComponent
    }

}

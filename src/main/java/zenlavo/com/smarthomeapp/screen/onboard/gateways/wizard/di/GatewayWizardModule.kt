/*
 * Supplies the wizard's navigation objects, built from one Cicerone instance owned by the module.
 * The navigator holder and the wizard router are both scoped, so one component yields exactly one
 * of each.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouter
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.navigation.GatewayWizardRouterCicerone
import zenlavo.com.smarthomeapp.screen.onboard.navigation.GatewaysScreenRouter

@Module
class GatewayWizardModule {

    /**
     * Both providers read this same instance, so commands sent through the router reach whichever
     * navigator is set on the holder.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @GatewayWizardNavigation
    @GatewayWizardScope
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @GatewayWizardScope
    @Provides
    fun provideGatewayWizardRouter(gatewaysRouter: GatewaysScreenRouter): GatewayWizardRouter = GatewayWizardRouterCicerone(gatewaysRouter, cicerone.router)
}

/*
 * Supplies the flow's navigation pair from one Cicerone instance held by the module. The navigator
 * holder the fragment attaches to and the router the presenters use therefore share one command
 * queue.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouterCicerone

@Module
class IncludeExcludeModule {

    /**
     * Made once per module instance, so both provider methods below read the same Cicerone.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @IncludeExcludeNavigation
    @IncludeExcludeScope
    fun providerNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @IncludeExcludeScope
    @Provides
    fun provideIncludeExcludeRouter(smartHomeRouter: SmartHomeRouter): IncludeExcludeRouter =
        IncludeExcludeRouterCicerone(smartHomeRouter, cicerone.router)
}

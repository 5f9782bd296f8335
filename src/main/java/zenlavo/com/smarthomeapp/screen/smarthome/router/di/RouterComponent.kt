/*
 * Declares the Dagger subcomponent for the router section: its no-argument factory builds it, and
 * it injects the flow, stats and add-satellite fragments.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.di

import dagger.Subcomponent

import zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite.AddSatelliteFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.flow.RouterFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.RouterStatsFragment

@RouterScope
@Subcomponent(modules = [RouterModule::class])
interface RouterComponent {

    /**
     * The factory takes no arguments, so Dagger constructs RouterModule itself, and each component
     * gets its own Cicerone.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): RouterComponent
    }


    fun inject(fragment: RouterFlowFragment)


    fun inject(fragment: RouterStatsFragment)


    fun inject(fragment: AddSatelliteFragment)
}

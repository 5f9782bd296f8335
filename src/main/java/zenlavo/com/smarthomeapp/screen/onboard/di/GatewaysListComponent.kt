/*
 * Dagger subcomponent that injects the gateways list fragment. Its factory takes no arguments, so
 * it draws on its parent's bindings.
 */
package zenlavo.com.smarthomeapp.screen.onboard.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.onboard.gateways.GatewaysListFragment

@Subcomponent
interface GatewaysListComponent {
    fun inject(gatewaysListFragment: GatewaysListFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): GatewaysListComponent
    }
}

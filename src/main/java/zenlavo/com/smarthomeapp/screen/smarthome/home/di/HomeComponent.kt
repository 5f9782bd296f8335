/*
 * Dagger subcomponent for the home scope: anything marked with HomeScope and provided by
 * HomeModule lives once per component, and the factory builds one without arguments.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowFragment

/**
 * Subcomponent для скоупа HomeScreen.
 */
@Subcomponent(modules = [HomeModule::class])
@HomeScope
interface HomeComponent {

    /**
     * Фабрика для [HomeComponent].
     */
    @Subcomponent.Factory
    interface Factory {

        fun create(): HomeComponent
    }

    /**
     * Внедринить зависимости в [HomeFragment].
     */
    fun inject(homeFragment: HomeFragment)

    /**
     * Fills the flow fragment's injected fields, including its navigator holder and presenter
     * provider.
     */
    fun inject(homeFlowFragment: HomeFlowFragment)
}

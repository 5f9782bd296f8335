/*
 * Supplies navigation for the scenes section: a navigator holder and a ScenesRouter, both backed
 * by one shared Cicerone instance and both scoped to ScenesScope.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesCiceroneRouter
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesRouter

@Module
class ScenesModule {
    /**
     * The holder and the router come from this one instance, so a navigator set on the holder
     * receives commands issued through the router.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @ScenesScope
    @ScenesNavigation
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @Provides
    @ScenesScope
    fun provideGatewayScreenRouter(router: SmartHomeRouter): ScenesRouter {
        return ScenesCiceroneRouter(router, cicerone.router)
    }

}

/*
 * Provides the router section's navigation pair from one shared Cicerone: the NavigatorHolder that
 * a fragment attaches its navigator to, and a ScreensRouter built over that Cicerone's router and
 * the parent NavigationRouter. Both are scoped, so each component hands out one of each.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.RouterCicerone
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter

@Module
class RouterModule {

    /**
     * Commands issued on this router reach whatever navigator is set on this holder, which is why
     * both providers use the same instance.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()


    @RouterScope
    @Provides
    @RouterNavigation
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()


    @RouterScope
    @Provides
    fun provideRouter(parentRouter: NavigationRouter): ScreensRouter =
        RouterCicerone(parentRouter, cicerone.router)
}

/*
 * Supplies the home scope's navigation from one Cicerone instance held by the module. Both the
 * navigator holder and the home router come from that instance, so commands sent through the
 * router reach whatever navigator is currently set on the holder.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenCiceroneRouter
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter

/**
 * Скоуп-зависимости HomeScreen.
 */
@Module
class HomeModule {

    /**
     * Cicerone, который содержит в себе [Router] и [NavigatorHolder] для HomeScreen.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    /**
     * Предоставить [NavigatorHolder] для HomeScreen.
     */
    @Provides
    @HomeScope
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    /**
     * Предоставить роутер для HomeScreen.
     */
    @Provides
    @HomeScope
    fun provideHomeScreenRouter(router: SmartHomeRouter): HomeScreenRouter {
        // Hands the home router both the outer smart-home router and the inner router of this
        // module's Cicerone.
        return HomeScreenCiceroneRouter(router, cicerone.router)
    }
}

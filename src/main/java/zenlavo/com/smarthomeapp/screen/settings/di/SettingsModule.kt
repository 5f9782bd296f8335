/*
 * Provides the settings flow's navigation. One Cicerone instance feeds both the navigator holder
 * and the router, so commands sent through SettingsRouter reach whatever navigator the flow
 * fragment has attached. Both bindings are settings-scoped, giving one of each per component.
 */
package zenlavo.com.smarthomeapp.screen.settings.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouterCicerone
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

@Module
class SettingsModule {

    /**
     * Created along with the module, so each new SettingsComponent starts with its own Cicerone
     * and its own navigation stack.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @SettingsScope
    @SettingsNavigation
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    @SettingsScope
    fun provideSettingsRouter(
        mainRouter: MainRouter,
        parentRouter: NavigationRouter
    ): SettingsRouter = SettingsRouterCicerone(mainRouter, parentRouter, cicerone.router)
}

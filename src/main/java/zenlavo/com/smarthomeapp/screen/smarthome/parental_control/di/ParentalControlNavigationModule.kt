/*
 * Supplies parental-control navigation from two Cicerone instances held in the module, one for the
 * flow and one for the bottom bar. The qualified NavigatorHolders let fragments attach navigators
 * to the right stack. ParentalControlRouter drives the bottom-bar stack and also wraps the outer
 * NavigationRouter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.LimitsRepository
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouterCicerone

@Module
class ParentalControlNavigationModule {

    /**
     * Both are created with the module, so the holders and router handed out here share navigation
     * state only within one component instance.
     */
    private val ciceroneFlow: Cicerone<Router> = Cicerone.create()
    private val ciceroneBottomNavigation: Cicerone<Router> = Cicerone.create()

    @ParentalControlNavigation
    @ParentalControlScope
    @Provides
    fun provideNavigatorHolderFlow(): NavigatorHolder = ciceroneFlow.getNavigatorHolder()

    @ParentalControlBottomBarNavigation
    @ParentalControlScope
    @Provides
    fun provideNavigatorHolderBottomBar(): NavigatorHolder = ciceroneBottomNavigation.getNavigatorHolder()

    /**
     * Cicerone buffers commands sent through this router until a navigator is set on the
     * bottom-bar holder provided above.
     */
    @ParentalControlScope
    @Provides
    fun provideParentalControlRouter(
        parentalRouter: NavigationRouter,
    ): ParentalControlRouter = ParentalControlRouterCicerone(parentalRouter, ciceroneBottomNavigation.router)

    @ParentalControlScope
    @Provides
    fun provideLimitsRepository(
        prefs: Prefs,
    ): LimitsRepository = LimitsRepository(prefs)
}

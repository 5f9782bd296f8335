/*
 * Provides the main navigation objects from one Cicerone instance held by the module. Because the
 * navigator holder and the router share that instance, commands sent through MainRouter reach
 * whatever navigator is set on the holder.
 */
package zenlavo.com.smarthomeapp.screen.main.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouterCicerone
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkExtractor

@Module
class MainModule {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    @MainNavigation
    @Singleton
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @Singleton
    @Provides
    fun provideMainRouter(): MainRouter {
        return MainRouterCicerone(cicerone.router)
    }

    @Singleton
    @Provides
    fun provideDeepLinkExtractor(): DeepLinkExtractor = DeepLinkExtractor()

}

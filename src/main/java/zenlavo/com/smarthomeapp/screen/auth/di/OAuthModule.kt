/*
 * Dagger module that gives the auth flow one Cicerone and hands out both its navigator holder and
 * a router wrapper built on it.
 */
package zenlavo.com.smarthomeapp.screen.auth.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouterCicerone
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter

@Module
class OAuthModule {

    /**
     * Created once per module instance, and both providers read this field. This is what links the
     * holder to the router. The bindings are not scoped, so each injection of AuthRouter builds a
     * new AuthRouterCicerone around the same Cicerone router.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @OAuth
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @OAuth
    @Provides
    fun provideOAuthRouter(
        router: MainRouter
    ): AuthRouter =
        AuthRouterCicerone(router, cicerone.router)
}

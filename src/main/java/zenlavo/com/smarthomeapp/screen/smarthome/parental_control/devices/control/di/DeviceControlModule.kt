/*
 * Provides the navigation pair for the device control flow: a navigator holder and a router, both
 * taken from one Cicerone instance. Commands sent through the router therefore reach whichever
 * navigator is currently set on the holder.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouterCicerone

@Module
class DeviceControlModule {
    /**
     * One Cicerone per module instance; both providers read it, which is what ties the provided
     * holder and router together.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @DeviceControlNavigation
    @DeviceControlScope
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    /**
     * The flow router wraps the parent NavigationRouter as well as the local router.
     */
    @Provides
    @DeviceControlScope
    fun provideDevicesControlRouter(
        parentRouter: NavigationRouter
    ): DeviceControlRouter =
        DeviceControlRouterCicerone(
            parentRouter = parentRouter,
            router = cicerone.router
        )
}

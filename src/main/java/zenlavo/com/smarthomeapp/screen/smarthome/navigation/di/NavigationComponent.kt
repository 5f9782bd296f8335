/*
 * Dagger subcomponent whose objects live under NavigationScope. It is built with a coroutine scope
 * and injects the drawer, the navigation screen and several device and parental-control screens.
 * It also opens the child graphs of the feature flows. Children created from one instance see its
 * bindings, including the bound scope, and share its NavigationScope objects such as the router
 * and the drawer controller.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.di

import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.CoroutineScope
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityComponent
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayComponent
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.common.addactions.AddActionsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice.AddDeviceFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice.AddSceneOrDeviceFragment
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementComponent
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeComponent
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer.NavigationDrawerFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlComponent
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlComponent
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterComponent

/**
 * The navigation level below a gateway (drawer and flows); its feature graphs are built from it.
 */
@NavigationScope
@Subcomponent(modules = [NavigationModule::class, ParentalControlNetworkModule::class])
interface NavigationComponent {

    /**
     * The graph does not create the coroutine scope; the caller supplies it, and the
     * NavigationCoroutineScope qualifier is how NavigationModule asks for it.
     */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun withScope(@NavigationCoroutineScope scope: CoroutineScope): Builder

        /**
         * withScope has to be called first, since Dagger's builder rejects a missing bound
         * instance when build runs.
         */
        fun build(): NavigationComponent
    }

    fun inject(navigationDrawerFragment: NavigationDrawerFragment)
    fun inject(navigationFragment: NavigationFragment)
    fun inject(deviceHistoryFragment: DeviceHistoryFragment)
    fun inject(addActionsFragment: AddActionsFragment)
    fun inject(addDeviceFragment: AddDeviceFragment)
    fun inject(addSceneOrDeviceFragment: AddSceneOrDeviceFragment)
    fun inject(timeActivityFragment: TimeActivityFragment)
    fun inject(socialActivityFragment: SocialActivityFragment)
    fun inject(webActivityFragment: WebActivityFragment)

    /**
     * Each plus method creates a child graph that inherits this one's bindings;
     * SetupGatewayComponent is opened through a builder and the others through factories, so their
     * creation calls differ.
     */
    fun plusSetupGatewayComponent(): SetupGatewayComponent.Builder
    fun plusSmartHomeComponent(): SmartHomeComponent.Factory
    fun plusEnergyManagementComponent(): EnergyManagementComponent.Factory
    fun plusRouterComponent(): RouterComponent.Factory
    fun plusCyberSecurityComponent(): CyberSecurityComponent.Factory
    fun plusParentalControlComponent(): ParentalControlComponent.Factory
    fun plusDeviceControlComponent(): DeviceControlComponent.Factory
    fun plusSettingsComponent(): SettingsComponent.Factory
}

/*
 * Declares the Dagger subcomponent that fills injected fields of the parental-control fragments
 * from ParentalControlNavigationModule. A parent creates it through the Factory, then each
 * fragment calls its matching inject overload; ParentalControlScope bindings are cached per
 * created component.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics.ParentalControlAnalyticsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.bottom_bar.BottomNavigationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.ParentalControlSettingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin.PinSettingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.ParentalControlSupervisionsFragment

@ParentalControlScope
@Subcomponent(modules = [ParentalControlNavigationModule::class])
interface ParentalControlComponent {

    /**
     * create takes no arguments, so Dagger builds the module itself, and each call gives a new
     * component with its own module and a fresh pair of Cicerone instances.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): ParentalControlComponent
    }

    /**
     * One overload per fragment type is needed because members injection follows the declared
     * parameter type; injecting an unlisted fragment type will not compile.
     */
    fun inject(fragment: ParentalControlFlowFragment)
    fun inject(fragment: ParentalControlHomeFragment)
    fun inject(fragment: ParentalControlDevicesFragment)
    fun inject(fragment: AddLimitInternetAccessFragment)
    fun inject(fragment: ParentalControlAnalyticsFragment)
    fun inject(fragment: ParentalControlSupervisionsFragment)
    fun inject(fragment: ParentalControlSettingsFragment)
    fun inject(fragment: PinSettingsFragment)
    fun inject(fragment: BottomNavigationFragment)
}

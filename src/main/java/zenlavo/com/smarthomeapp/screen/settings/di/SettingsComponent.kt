/*
 * Dagger subcomponent for the settings screens, created through a factory that takes no arguments.
 * All four injected fragments draw from one SettingsModule, so while a component lives they share
 * the same settings-scoped navigator holder and router.
 */
package zenlavo.com.smarthomeapp.screen.settings.di

import dagger.Subcomponent

import zenlavo.com.smarthomeapp.screen.settings.SettingsFragment
import zenlavo.com.smarthomeapp.screen.settings.flow.SettingsFlowFragment
import zenlavo.com.smarthomeapp.screen.settings.security.SetupSecurityDevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsFragment

@SettingsScope
@Subcomponent(modules = [SettingsModule::class])
interface SettingsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SettingsComponent
    }

    fun inject(fragment: SettingsFragment)

    fun inject(fragment: SettingsFlowFragment)

    fun inject(fragment: SetupSecurityDevicesFragment)

    fun inject(fragment: EnergySettingsFragment)
}

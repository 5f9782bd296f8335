/*
 * Dagger subcomponent that injects the energy management fragments with bindings from
 * EnergyManagementModule under EnergyManagementScope. Scoped bindings are shared by every fragment
 * injected through one component instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.di

import dagger.BindsInstance
import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.smarthome.energy.devices.DevicesEnergyFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.flow.EnergyManagementFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.bottom_bar.BottomNavigationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.RoomsEnergyFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsageFragment

@EnergyManagementScope
@Subcomponent(
    modules = [
        EnergyManagementModule::class
    ]
)
interface EnergyManagementComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The currency string has to be passed in when the component is created.
         */
        fun create(@BindsInstance @CurrencyValue currency: String): EnergyManagementComponent
    }

    fun inject(fragment: DevicesEnergyFragment)
    fun inject(fragment: EnergyManagementFlowFragment)
    fun inject(fragment: BottomNavigationFragment)
    fun inject(fragment: RoomsEnergyFragment)
    fun inject(fragment: TotalEnergyUsageFragment)
}

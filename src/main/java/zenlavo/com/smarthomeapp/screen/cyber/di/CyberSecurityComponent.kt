/*
 * Dagger subcomponent that injects the five cyber-security fragments using bindings from
 * CyberSecurityModule. Bindings marked CyberSecurityScope are created once per component instance
 * and shared by every fragment it injects.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename.RenameCyberDeviceFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.flow.CyberFlowFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.ThreatsFragment

@Subcomponent(
    modules = [
        CyberSecurityModule::class
    ]
)
@CyberSecurityScope
interface CyberSecurityComponent {

    fun inject(fragment: CyberDevicesFragment)
    fun inject(fragment: RenameCyberDeviceFragment)
    fun inject(fragment: CyberFlowFragment)
    fun inject(fragment: CyberStatsFragment)
    fun inject(fragment: ThreatsFragment)

    /**
     * The factory takes no arguments, so Dagger builds the module itself and supplies the module's
     * other dependencies from the parent component.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): CyberSecurityComponent
    }
}

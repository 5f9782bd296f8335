/*
 * Dagger subcomponent under AutomationsScope that builds the AutomationsModule bindings and
 * injects the automations flow and edit-create fragments. Instances come from its Factory, which
 * takes no arguments.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowFragment

@AutomationsScope
@Subcomponent(
    modules = [AutomationsModule::class],
)
interface AutomationsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): AutomationsComponent
    }

    fun inject(editCreateMacroFragment: EditCreateAutomationFragment)

    fun inject(automationsFragment: AutomationsFlowFragment)
}

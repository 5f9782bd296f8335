/*
 * Defines a Dagger subcomponent, built through its no-argument Factory, whose SchedulesModule
 * bindings live in SchedulesScope and which injects the schedules flow and edit/create fragments.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.EditCreateScheduleFragment
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow.SchedulesFlowFragment

@SchedulesScope
@Subcomponent(
    modules = [
        SchedulesModule::class
    ]
)
interface SchedulesComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SchedulesComponent
    }

    fun inject(fragment: SchedulesFlowFragment)
    fun inject(fragment: EditCreateScheduleFragment)
}

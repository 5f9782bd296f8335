/*
 * Dagger subcomponent that injects the scene editing and scene flow fragments with bindings from
 * ScenesModule under ScenesScope.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.di

import dagger.Subcomponent

import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateSceneFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowFragment

@ScenesScope
@Subcomponent(modules = [ScenesModule::class])
interface ScenesComponent {
    /**
     * Parent components build it through this factory, which takes no arguments.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): ScenesComponent
    }

    fun inject(fragment: EditCreateSceneFragment)
    fun inject(fragment: ScenesFlowFragment)
}

/*
 * Declares the Dagger subcomponent for this screen. Factory binds the WaitingMailParams as an
 * instance, so they are available to anything built in this graph. ComponentProvider is the type
 * that ComponentFinder looks up from the fragment in order to get this component.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.di

import dagger.BindsInstance
import dagger.Subcomponent

import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain.WaitingMailParams
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesScope

@Subcomponent(
    modules = [

    ]
)
@ScenesScope
interface WaitingMailComponent {

    fun inject(waitingMailFragment: WaitingMailFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance
            waitingMailParams: WaitingMailParams
        ): WaitingMailComponent
    }

    interface ComponentProvider {
        fun provideWaitingMailComponent(waitingMailParams: WaitingMailParams): WaitingMailComponent
    }
}

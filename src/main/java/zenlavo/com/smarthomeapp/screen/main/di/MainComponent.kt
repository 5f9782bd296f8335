/*
 * Dagger subcomponent for the main screen, created by a factory that takes no arguments. It
 * injects its fragments, receiver and service, and it opens a child gateway component builder.
 * Objects provided with @MainScope, such as the camera call listener, are shared by everything
 * injected through one component instance.
 */
package zenlavo.com.smarthomeapp.screen.main.di

import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordFragment
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayComponent
import zenlavo.com.smarthomeapp.screen.main.MainFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallFragment
import zenlavo.com.smarthomeapp.service.CallActionBroadcastReceiver
import zenlavo.com.smarthomeapp.service.CameraCallService

@MainScope
@Subcomponent(modules = [MainComponentModule::class])
internal interface MainComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): MainComponent
    }

    fun inject(fragment: ChangePasswordFragment)

    fun inject(fragment: MainFragment)

    fun inject(fragment: CameraCallFragment)

    fun inject(receiver: CallActionBroadcastReceiver)

    fun inject(service: CameraCallService)

    fun plusGatewayFlowComponent(): GatewayComponent.Builder
}

/*
 * Binds CameraCallListener to CameraCallListenerImpl. With @MainScope, each MainComponent instance
 * creates one listener and gives that same listener to all its injections.
 */
package zenlavo.com.smarthomeapp.screen.main.di

import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListener
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.listener.CameraCallListenerImpl

@Module
class MainComponentModule {

    @MainScope
    @Provides
    fun provideCameraCallListener(): CameraCallListener {
        return CameraCallListenerImpl()
    }
}

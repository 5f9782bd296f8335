/*
 * Provides the wizard-scoped Wi-Fi helper, built from the context the parent graph supplies, and
 * one shared configuration model.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di

import android.content.Context

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils

@Module
class CameraWizardModule {

    @Provides
    @CameraWizardScope
    fun provideWifiManagerUtils(context: Context) : WifiManagerUtils = WifiManagerUtils(context)

    /**
     * Because it is scoped, every screen injected by one component reads and changes the same
     * instance.
     */
    @Provides
    @CameraWizardScope
    fun provideConfigModel() : ConfigModel = ConfigModel()

}

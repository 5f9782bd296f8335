/*
 * Defines the camera wizard's Dagger subcomponent, which combines the wizard module and the
 * navigation module under the wizard scope. Scoped objects such as the config model, Wi-Fi helper
 * and routers are created once per component and shared by every screen it injects. A parent graph
 * builds it through the factory, while the provider and holder interfaces declare ways to obtain
 * an instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di

import dagger.Subcomponent

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuideFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wifiScanner.WifiScannerFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigFragment

@CameraWizardScope
@Subcomponent(
    modules = [
        CameraWizardModule::class,
        CameraNavigationModule::class
    ]
)
interface CameraWizardComponent {

    /**
     * The factory takes no arguments, so Dagger instantiates both modules itself, and each new
     * component gets its own Cicerone and therefore its own navigation stack.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): CameraWizardComponent
    }

    interface ComponentProvider {
        fun provideCameraWizardComponent(): CameraWizardComponent
    }

    /**
     * Scoped objects are single only within one component instance, so screens that share wizard
     * state need this same held component rather than a newly created one.
     */
    interface CameraWizardComponentHolder {
        val cameraWizardComponent: CameraWizardComponent
    }

    /**
     * Each overload fills the injected members of one wizard screen from this component's graph.
     */
    fun inject(fragment: CameraIncludeWizardFlowFragment)
    fun inject(fragment: ConfigureCameraFragment)
    fun inject(fragment: ConnectionConfigFragment)
    fun inject(fragment: CameraSetupErrorFragment)
    fun inject(fragment: CameraSetupGuideFragment)
    fun inject(fragment: CameraQrScannerFragment)
    fun inject(fragment: WifiScannerFragment)
    fun inject(fragment: WirelessConnectionConfigFragment)
}

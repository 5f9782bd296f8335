/*
 * Supplies the camera wizard's navigation objects from one Cicerone instance: the navigator holder
 * that a screen binds its navigator to, and a wizard router that wraps the Cicerone router
 * together with the include/exclude router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardCiceroneRouter
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

@Module
class CameraNavigationModule {

    /**
     * Both providers share this instance, so commands sent through the wizard router reach
     * whatever navigator is set on the provided holder.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @CameraWizardScope
    fun provideNavigationHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @Provides
    @CameraWizardScope
    fun provideCameraWizardRouter(includeExcludeRouter: IncludeExcludeRouter): CameraWizardRouter {
        return CameraWizardCiceroneRouter(includeExcludeRouter, cicerone.router)
    }
}

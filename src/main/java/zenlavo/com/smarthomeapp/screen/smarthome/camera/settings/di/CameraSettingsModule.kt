/*
 * Builds one Cicerone per module instance and exposes its navigator holder and a router that wraps
 * both that Cicerone's router and the smart-home router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouterCicerone
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

@Module
class CameraSettingsModule {

   /**
    * Both providers read this one field, so the holder and the router come from the same Cicerone,
    * and commands sent through the router reach the navigator set on the holder.
    */
   private val cicerone: Cicerone<Router> = Cicerone.create()

   @Provides
   @CameraSettings
   @CameraSettingsScope
   fun provideNavigatorHolder(): NavigatorHolder {
      return cicerone.getNavigatorHolder()
   }

   @Provides
   @CameraSettingsScope
   fun provideCameraSettingsRouter(
      smartHomeRouter: SmartHomeRouter,
   ): CameraSettingsRouter {
      return CameraSettingsRouterCicerone(
         smartHomeRouter,
         cicerone.router,
      )
   }
}

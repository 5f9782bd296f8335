/*
 * Adapts CameraSettingsModule.provideCameraSettingsRouter into a Dagger Factory. get() resolves
 * the SmartHomeRouter Provider and passes it, with the stored module instance, to the static
 * helper, which calls the module method. The module object is held directly rather than through a
 * Provider, so every router comes from that same module instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class CameraSettingsModule_ProvideCameraSettingsRouterFactory implements Factory<CameraSettingsRouter> {
  private final CameraSettingsModule module;

  private final Provider<SmartHomeRouter> smartHomeRouterProvider;

  public CameraSettingsModule_ProvideCameraSettingsRouterFactory(CameraSettingsModule module,
      Provider<SmartHomeRouter> smartHomeRouterProvider) {
    this.module = module;
    this.smartHomeRouterProvider = smartHomeRouterProvider;
  }

  @Override
  public CameraSettingsRouter get() {
    // The SmartHomeRouter is resolved again on each call before the module builds the router from
    // it.
    return provideCameraSettingsRouter(module, smartHomeRouterProvider.get());
  }

  public static CameraSettingsModule_ProvideCameraSettingsRouterFactory create(
      CameraSettingsModule module, Provider<SmartHomeRouter> smartHomeRouterProvider) {
    return new CameraSettingsModule_ProvideCameraSettingsRouterFactory(module, smartHomeRouterProvider);
  }

  public static CameraSettingsRouter provideCameraSettingsRouter(CameraSettingsModule module,
      SmartHomeRouter smartHomeRouter) {
    // A null return from the module method throws NullPointerException here instead of reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(module.provideCameraSettingsRouter(smartHomeRouter));
  }
}

/*
 * Creates CameraSettingsFlowPresenter objects for Dagger from a single CameraSettingsRouter
 * Provider. get() resolves the router and hands it to newInstance, which calls the constructor,
 * producing a new presenter on every call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;

public final class CameraSettingsFlowPresenter_Factory implements Factory<CameraSettingsFlowPresenter> {
  private final Provider<CameraSettingsRouter> routerProvider;

  public CameraSettingsFlowPresenter_Factory(Provider<CameraSettingsRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CameraSettingsFlowPresenter get() {
    // Nothing is cached here; the flow fragment gets one presenter by wrapping its Provider in a
    // DoubleCheck Lazy.
    return newInstance(routerProvider.get());
  }

  public static CameraSettingsFlowPresenter_Factory create(
      Provider<CameraSettingsRouter> routerProvider) {
    return new CameraSettingsFlowPresenter_Factory(routerProvider);
  }

  public static CameraSettingsFlowPresenter newInstance(CameraSettingsRouter router) {
    return new CameraSettingsFlowPresenter(router);
  }
}

/*
 * Builds ChangeCameraWifiPresenter instances for Dagger from five Providers: a device id string,
 * the camera manager, a resource provider, the settings router and a coroutine dispatcher. The
 * constructor and create only store the Providers, so nothing is resolved until get() runs. get()
 * then pulls a value from each Provider and passes them to newInstance, which calls the
 * presenter's constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi;

import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;

public final class ChangeCameraWifiPresenter_Factory implements Factory<ChangeCameraWifiPresenter> {
  private final Provider<String> deviceIdProvider;

  private final Provider<VStarCameraManager> cameraManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CameraSettingsRouter> routerProvider;

  private final Provider<CoroutineDispatcher> cameraDispathcerProvider;

  public ChangeCameraWifiPresenter_Factory(Provider<String> deviceIdProvider,
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CameraSettingsRouter> routerProvider,
      Provider<CoroutineDispatcher> cameraDispathcerProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.cameraDispathcerProvider = cameraDispathcerProvider;
  }

  @Override
  public ChangeCameraWifiPresenter get() {
    // Each call resolves all five Providers again and constructs a new presenter, so any reuse of
    // one instance has to come from a wrapper at the injection site, such as a Lazy. The argument
    // order here has to follow newInstance's parameter list.
    return newInstance(deviceIdProvider.get(), cameraManagerProvider.get(), resourceProvider.get(), routerProvider.get(), cameraDispathcerProvider.get());
  }

  public static ChangeCameraWifiPresenter_Factory create(Provider<String> deviceIdProvider,
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CameraSettingsRouter> routerProvider,
      Provider<CoroutineDispatcher> cameraDispathcerProvider) {
    return new ChangeCameraWifiPresenter_Factory(deviceIdProvider, cameraManagerProvider, resourceProvider, routerProvider, cameraDispathcerProvider);
  }

  /**
   * Static, so callers that already hold the values can build a presenter without going through
   * Providers.
   */
  public static ChangeCameraWifiPresenter newInstance(String deviceId,
      VStarCameraManager cameraManager, ResourceProvider resourceProvider,
      CameraSettingsRouter router, CoroutineDispatcher cameraDispathcer) {
    return new ChangeCameraWifiPresenter(deviceId, cameraManager, resourceProvider, router, cameraDispathcer);
  }
}

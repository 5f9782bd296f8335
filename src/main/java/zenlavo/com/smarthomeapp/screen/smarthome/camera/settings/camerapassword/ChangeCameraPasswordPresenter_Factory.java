/*
 * Creates ChangeCameraPasswordPresenter objects from five providers covering device data, the
 * device id, the camera manager, resources and the settings router. Dagger calls get(), which
 * resolves every provider and hands the values to newInstance. create and the constructor only
 * keep the providers for later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword;

import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;

public final class ChangeCameraPasswordPresenter_Factory
    implements Factory<ChangeCameraPasswordPresenter> {
  private final Provider<DevicesProvider> devicesProvider;

  /**
   * Requested as an unqualified String, so the id depends entirely on what the enclosing component
   * binds for that type.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<VStarCameraManager> cameraManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CameraSettingsRouter> routerProvider;

  public ChangeCameraPasswordPresenter_Factory(Provider<DevicesProvider> devicesProvider,
      Provider<String> deviceIdProvider, Provider<VStarCameraManager> cameraManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CameraSettingsRouter> routerProvider) {
    this.devicesProvider = devicesProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChangeCameraPasswordPresenter get() {
    // Every call resolves all five providers again and returns a new presenter. The camera manager
    // or devices provider is shared across presenters only if its binding is scoped.
    return newInstance(devicesProvider.get(), deviceIdProvider.get(), cameraManagerProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static ChangeCameraPasswordPresenter_Factory create(
      Provider<DevicesProvider> devicesProvider, Provider<String> deviceIdProvider,
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CameraSettingsRouter> routerProvider) {
    return new ChangeCameraPasswordPresenter_Factory(devicesProvider, deviceIdProvider, cameraManagerProvider, resourceProvider, routerProvider);
  }

  public static ChangeCameraPasswordPresenter newInstance(DevicesProvider devicesProvider,
      String deviceId, VStarCameraManager cameraManager, ResourceProvider resourceProvider,
      CameraSettingsRouter router) {
    // The argument order mirrors the presenter constructor: devices, id, camera manager,
    // resources, router.
    return new ChangeCameraPasswordPresenter(devicesProvider, deviceId, cameraManager, resourceProvider, router);
  }
}

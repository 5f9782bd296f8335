/*
 * Supplies CameraDateTimeSettingsPresenter instances to Dagger from Providers for the device id,
 * camera manager, resource provider, settings router and camera coroutine dispatcher. The
 * constructor and create only keep the five Providers. get() resolves each one and hands the
 * values to newInstance, which invokes the presenter constructor in the same parameter order.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime;

import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;

public final class CameraDateTimeSettingsPresenter_Factory implements Factory<CameraDateTimeSettingsPresenter> {
  private final Provider<String> deviceIdProvider;

  private final Provider<VStarCameraManager> cameraManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CameraSettingsRouter> routerProvider;

  private final Provider<CoroutineDispatcher> cameraDispatcherProvider;

  public CameraDateTimeSettingsPresenter_Factory(Provider<String> deviceIdProvider,
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CameraSettingsRouter> routerProvider,
      Provider<CoroutineDispatcher> cameraDispatcherProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.cameraDispatcherProvider = cameraDispatcherProvider;
  }

  @Override
  public CameraDateTimeSettingsPresenter get() {
    // Resolved anew on every call, so two get() calls yield two separate presenters. Sharing one
    // instance relies on a caller-side wrapper, such as the DoubleCheck Lazy used by the date-time
    // fragment injector.
    return newInstance(deviceIdProvider.get(), cameraManagerProvider.get(), resourceProvider.get(), routerProvider.get(), cameraDispatcherProvider.get());
  }

  public static CameraDateTimeSettingsPresenter_Factory create(Provider<String> deviceIdProvider,
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CameraSettingsRouter> routerProvider,
      Provider<CoroutineDispatcher> cameraDispatcherProvider) {
    return new CameraDateTimeSettingsPresenter_Factory(deviceIdProvider, cameraManagerProvider, resourceProvider, routerProvider, cameraDispatcherProvider);
  }

  /**
   * Takes already resolved values and passes them to the constructor without checking any of them
   * for null.
   */
  public static CameraDateTimeSettingsPresenter newInstance(String deviceId,
      VStarCameraManager cameraManager, ResourceProvider resourceProvider,
      CameraSettingsRouter router, CoroutineDispatcher cameraDispatcher) {
    return new CameraDateTimeSettingsPresenter(deviceId, cameraManager, resourceProvider, router, cameraDispatcher);
  }
}

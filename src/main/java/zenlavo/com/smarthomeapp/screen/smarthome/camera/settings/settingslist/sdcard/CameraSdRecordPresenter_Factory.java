/*
 * Creates CameraSdRecordPresenter objects for Dagger from three providers: the device id string,
 * the settings router and the camera manager. get() reads each provider once per call and hands
 * the values to newInstance, which calls the presenter constructor. create and newInstance are
 * static entry points for building the factory or a presenter directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard;

import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;

public final class CameraSdRecordPresenter_Factory implements Factory<CameraSdRecordPresenter> {
  private final Provider<String> deviceIdProvider;

  private final Provider<CameraSettingsRouter> routerProvider;

  private final Provider<VStarCameraManager> cameraManagerProvider;

  public CameraSdRecordPresenter_Factory(
      Provider<String> deviceIdProvider,
      Provider<CameraSettingsRouter> routerProvider,
      Provider<VStarCameraManager> cameraManagerProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.routerProvider = routerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  @Override
  public CameraSdRecordPresenter get() {
    // Nothing is cached here, so each get() yields a new presenter built from the providers'
    // current values.
    return newInstance(
        deviceIdProvider.get(), routerProvider.get(), cameraManagerProvider.get());
  }

  public static CameraSdRecordPresenter_Factory create(
      Provider<String> deviceIdProvider,
      Provider<CameraSettingsRouter> routerProvider,
      Provider<VStarCameraManager> cameraManagerProvider) {
    return new CameraSdRecordPresenter_Factory(
        deviceIdProvider, routerProvider, cameraManagerProvider);
  }

  public static CameraSdRecordPresenter newInstance(
      String deviceId, CameraSettingsRouter router, VStarCameraManager cameraManager) {
    return new CameraSdRecordPresenter(deviceId, router, cameraManager);
  }
}

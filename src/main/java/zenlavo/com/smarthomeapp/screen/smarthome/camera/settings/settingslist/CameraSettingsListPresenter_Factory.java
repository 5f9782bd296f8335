/*
 * Builds CameraSettingsListPresenter instances for Dagger, holding one Provider per constructor
 * argument. Each get() call pulls a fresh value from every provider and passes them to newInstance
 * in constructor order. The static create builds the factory from providers, while newInstance
 * builds a presenter straight from plain values with no providers involved.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist;

import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter;

public final class CameraSettingsListPresenter_Factory implements Factory<CameraSettingsListPresenter> {
  private final Provider<DevicesProvider> devicesProvider;

  /**
   * Supplies the device id string, which becomes the presenter's second constructor argument.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<VStarCameraManager> cameraManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CameraSettingsRouter> routerProvider;

  private final Provider<GatewayParams> gatewayParamsProvider;

  public CameraSettingsListPresenter_Factory(
      Provider<DevicesProvider> devicesProvider,
      Provider<String> deviceIdProvider,
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CameraSettingsRouter> routerProvider,
      Provider<GatewayParams> gatewayParamsProvider) {
    this.devicesProvider = devicesProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.gatewayParamsProvider = gatewayParamsProvider;
  }

  @Override
  public CameraSettingsListPresenter get() {
    // All six providers are asked again on each call and the factory caches nothing, so whether
    // presenters share a DevicesProvider or camera manager depends only on how those providers are
    // scoped.
    return newInstance(
        devicesProvider.get(),
        deviceIdProvider.get(),
        cameraManagerProvider.get(),
        resourceProvider.get(),
        routerProvider.get(),
        gatewayParamsProvider.get());
  }

  public static CameraSettingsListPresenter_Factory create(
      Provider<DevicesProvider> devicesProvider,
      Provider<String> deviceIdProvider,
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CameraSettingsRouter> routerProvider,
      Provider<GatewayParams> gatewayParamsProvider) {
    return new CameraSettingsListPresenter_Factory(
        devicesProvider,
        deviceIdProvider,
        cameraManagerProvider,
        resourceProvider,
        routerProvider,
        gatewayParamsProvider);
  }

  public static CameraSettingsListPresenter newInstance(
      DevicesProvider devicesProvider,
      String deviceId,
      VStarCameraManager cameraManager,
      ResourceProvider resourceProvider,
      CameraSettingsRouter router,
      GatewayParams gatewayParams) {
    // Argument order must match the presenter constructor's parameters, and every value is passed
    // through unchanged.
    return new CameraSettingsListPresenter(
        devicesProvider,
        deviceId,
        cameraManager,
        resourceProvider,
        router,
        gatewayParams);
  }
}

/*
 * Builds DevicesPresenter instances from five providers: a camera manager, a CoroutineDispatcher
 * passed as camerasDispatcher, a devices provider, a gateway and a smart home router. The stored
 * providers are read in get(), which hands the values to newInstance. newInstance calls the
 * presenter constructor and can be used directly when the dependencies already exist.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class DevicesPresenter_Factory implements Factory<DevicesPresenter> {
  private final Provider<VStarCameraManager> cameraManagerProvider;

  /**
   * Only the dispatcher type is stated here; which dispatcher arrives is decided by the binding
   * behind this provider.
   */
  private final Provider<CoroutineDispatcher> camerasDispatcherProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<SmartHomeRouter> routerProvider;

  public DevicesPresenter_Factory(Provider<VStarCameraManager> cameraManagerProvider,
      Provider<CoroutineDispatcher> camerasDispatcherProvider,
      Provider<DevicesProvider> devicesProvider, Provider<Gateway> gatewayProvider,
      Provider<SmartHomeRouter> routerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.camerasDispatcherProvider = camerasDispatcherProvider;
    this.devicesProvider = devicesProvider;
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DevicesPresenter get() {
    // Providers are read in the constructor's parameter order, and each call yields a new
    // presenter. The camera manager and the other values may still be shared instances, depending
    // on their bindings.
    return newInstance(cameraManagerProvider.get(), camerasDispatcherProvider.get(), devicesProvider.get(), gatewayProvider.get(), routerProvider.get());
  }

  public static DevicesPresenter_Factory create(
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<CoroutineDispatcher> camerasDispatcherProvider,
      Provider<DevicesProvider> devicesProvider,
      Provider<Gateway> gatewayProvider,
      Provider<SmartHomeRouter> routerProvider) {
    return new DevicesPresenter_Factory(cameraManagerProvider, camerasDispatcherProvider, devicesProvider, gatewayProvider, routerProvider);
  }

  public static DevicesPresenter newInstance(VStarCameraManager cameraManager,
      CoroutineDispatcher camerasDispatcher, DevicesProvider devicesProvider, Gateway gateway,
      SmartHomeRouter router) {
    return new DevicesPresenter(cameraManager, camerasDispatcher, devicesProvider, gateway, router);
  }
}

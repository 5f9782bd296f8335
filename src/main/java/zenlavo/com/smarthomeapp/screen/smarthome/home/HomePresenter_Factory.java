/*
 * Creates HomePresenter objects for Dagger from eight providers covering cameras, a coroutine
 * dispatcher, rooms, devices, the gateway, energy usage, resources and the home-screen router.
 * get() resolves every provider in constructor order and passes the results to newInstance, which
 * just calls the constructor. create() and the constructor only store the providers, so no
 * dependency is touched until get() runs.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.gateway.providers.EnergyUsageProvider;
import com.zenlavo.gateway.providers.RoomsProvider;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.home.navigation.HomeScreenRouter;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<VStarCameraManager> cameraManagerProvider;

  private final Provider<CoroutineDispatcher> camerasDispatcherProvider;

  private final Provider<RoomsProvider> roomsProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<EnergyUsageProvider> energyUsageProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<HomeScreenRouter> routerProvider;

  /**
   * Stores the providers without calling them; a null provider would only surface as a
   * NullPointerException once get() runs.
   */
  public HomePresenter_Factory(Provider<VStarCameraManager> cameraManagerProvider,
      Provider<CoroutineDispatcher> camerasDispatcherProvider,
      Provider<RoomsProvider> roomsProvider, Provider<DevicesProvider> devicesProvider,
      Provider<Gateway> gatewayProvider, Provider<EnergyUsageProvider> energyUsageProvider,
      Provider<ResourceProvider> resourceProvider, Provider<HomeScreenRouter> routerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.camerasDispatcherProvider = camerasDispatcherProvider;
    this.roomsProvider = roomsProvider;
    this.devicesProvider = devicesProvider;
    this.gatewayProvider = gatewayProvider;
    this.energyUsageProvider = energyUsageProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new HomePresenter and asks every provider again; any reuse comes from the
    // providers themselves or from a wrapper such as the Lazy in HomeFragment's injector. The
    // providers are called left to right, so if one throws, the ones after it are never asked.
    return newInstance(cameraManagerProvider.get(), camerasDispatcherProvider.get(), roomsProvider.get(), devicesProvider.get(), gatewayProvider.get(), energyUsageProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<VStarCameraManager> cameraManagerProvider,
      Provider<CoroutineDispatcher> camerasDispatcherProvider,
      Provider<RoomsProvider> roomsProvider, Provider<DevicesProvider> devicesProvider,
      Provider<Gateway> gatewayProvider, Provider<EnergyUsageProvider> energyUsageProvider,
      Provider<ResourceProvider> resourceProvider, Provider<HomeScreenRouter> routerProvider) {
    return new HomePresenter_Factory(cameraManagerProvider, camerasDispatcherProvider, roomsProvider, devicesProvider, gatewayProvider, energyUsageProvider, resourceProvider, routerProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build a presenter without any Provider; it
   * passes them straight through in the same order.
   */
  public static HomePresenter newInstance(VStarCameraManager cameraManager,
      CoroutineDispatcher camerasDispatcher, RoomsProvider roomsProvider,
      DevicesProvider devicesProvider, Gateway gateway, EnergyUsageProvider energyUsageProvider,
      ResourceProvider resourceProvider, HomeScreenRouter router) {
    return new HomePresenter(cameraManager, camerasDispatcher, roomsProvider, devicesProvider, gateway, energyUsageProvider, resourceProvider, router);
  }
}

/*
 * Builds AssignRoomPresenter instances for Dagger from three providers: rooms, devices and the
 * include/exclude router. get() pulls one value from each provider and passes them to newInstance,
 * which always constructs a new presenter. Whether the rooms, devices or router objects are shared
 * between presenters depends on those providers, since this factory caches nothing.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom;

import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.gateway.providers.RoomsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class AssignRoomPresenter_Factory implements Factory<AssignRoomPresenter> {
  private final Provider<RoomsProvider> roomsProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<IncludeExcludeRouter> routerProvider;

  public AssignRoomPresenter_Factory(
      Provider<RoomsProvider> roomsProvider,
      Provider<DevicesProvider> devicesProvider,
      Provider<IncludeExcludeRouter> routerProvider) {
    this.roomsProvider = roomsProvider;
    this.devicesProvider = devicesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AssignRoomPresenter get() {
    // Providers are read in constructor-parameter order: rooms, then devices, then router.
    return newInstance(roomsProvider.get(), devicesProvider.get(), routerProvider.get());
  }

  public static AssignRoomPresenter_Factory create(
      Provider<RoomsProvider> roomsProvider,
      Provider<DevicesProvider> devicesProvider,
      Provider<IncludeExcludeRouter> routerProvider) {
    return new AssignRoomPresenter_Factory(roomsProvider, devicesProvider, routerProvider);
  }

  /**
   * Static, so wiring code that already holds concrete dependencies can build a presenter without
   * going through any Provider.
   */
  public static AssignRoomPresenter newInstance(
      RoomsProvider roomsProvider, DevicesProvider devicesProvider, IncludeExcludeRouter router) {
    return new AssignRoomPresenter(roomsProvider, devicesProvider, router);
  }
}

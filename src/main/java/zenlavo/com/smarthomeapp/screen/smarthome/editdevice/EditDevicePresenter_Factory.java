/*
 * Builds EditDevicePresenter instances from a rooms provider, a devices provider and a smart home
 * router. get() takes one value from each stored provider and passes them to newInstance, which
 * calls the presenter constructor. create and the constructor only store the providers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.editdevice;

import com.zenlavo.gateway.providers.DevicesProvider;
import com.zenlavo.gateway.providers.RoomsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class EditDevicePresenter_Factory implements Factory<EditDevicePresenter> {
  private final Provider<RoomsProvider> roomsProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<SmartHomeRouter> routerProvider;

  public EditDevicePresenter_Factory(Provider<RoomsProvider> roomsProvider,
      Provider<DevicesProvider> devicesProvider, Provider<SmartHomeRouter> routerProvider) {
    this.roomsProvider = roomsProvider;
    this.devicesProvider = devicesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EditDevicePresenter get() {
    // Every call yields a new presenter. Nothing here caches it, so the one-per-fragment behaviour
    // comes from the Lazy set up by EditDeviceFragment_MembersInjector.
    return newInstance(roomsProvider.get(), devicesProvider.get(), routerProvider.get());
  }

  public static EditDevicePresenter_Factory create(Provider<RoomsProvider> roomsProvider,
      Provider<DevicesProvider> devicesProvider, Provider<SmartHomeRouter> routerProvider) {
    return new EditDevicePresenter_Factory(roomsProvider, devicesProvider, routerProvider);
  }

  public static EditDevicePresenter newInstance(RoomsProvider roomsProvider,
      DevicesProvider devicesProvider, SmartHomeRouter router) {
    return new EditDevicePresenter(roomsProvider, devicesProvider, router);
  }
}

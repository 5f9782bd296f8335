/*
 * Sets the roomsProvider field on a DevicesBottomSheetPresenter that already exists, instead of
 * building a presenter. The Provider given at construction is read once for each injectMembers
 * call, and the value it returns goes to the static setter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.devicesbottomsheet;

import com.zenlavo.gateway.providers.RoomsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesBottomSheetPresenter_MembersInjector implements MembersInjector<DevicesBottomSheetPresenter> {
  private final Provider<RoomsProvider> roomsProvider;

  public DevicesBottomSheetPresenter_MembersInjector(Provider<RoomsProvider> roomsProvider) {
    this.roomsProvider = roomsProvider;
  }

  public static MembersInjector<DevicesBottomSheetPresenter> create(
      Provider<RoomsProvider> roomsProvider) {
    return new DevicesBottomSheetPresenter_MembersInjector(roomsProvider);
  }

  @Override
  public void injectMembers(DevicesBottomSheetPresenter instance) {
    // Each call fetches from the Provider again, so whether presenters share one RoomsProvider
    // depends on how that binding is scoped.
    injectRoomsProvider(instance, roomsProvider.get());
  }

  public static void injectRoomsProvider(DevicesBottomSheetPresenter instance,
      RoomsProvider roomsProvider) {
    instance.roomsProvider = roomsProvider;
  }
}

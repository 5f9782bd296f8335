/*
 * Injects RoomsEnergyFragment's single presenterProvider field with a Lazy over
 * RoomsEnergyPresenter, so creating the fragment does not create its presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RoomsEnergyFragment_MembersInjector
    implements MembersInjector<RoomsEnergyFragment> {
  private final Provider<RoomsEnergyPresenter> presenterProvider;

  public RoomsEnergyFragment_MembersInjector(Provider<RoomsEnergyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomsEnergyFragment> create(
      Provider<RoomsEnergyPresenter> presenterProvider) {
    return new RoomsEnergyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomsEnergyFragment instance) {
    // DoubleCheck.lazy defers presenterProvider.get() to the first Lazy.get() and then keeps
    // returning that one presenter. A later injection gets a new Lazy with its own first
    // resolution.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(RoomsEnergyFragment instance,
      Lazy<RoomsEnergyPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

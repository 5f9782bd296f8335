/*
 * Fills an AddSatelliteFragment's presenter field with a lazy handle instead of a ready presenter.
 * injectMembers wraps the stored provider with DoubleCheck.lazy, so the presenter is built on the
 * first get call and that same object is returned on every later call through the handle.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddSatelliteFragment_MembersInjector implements MembersInjector<AddSatelliteFragment> {
  private final Provider<AddSatellitePresenter> presenterProvider;

  public AddSatelliteFragment_MembersInjector(
      Provider<AddSatellitePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddSatelliteFragment> create(
      Provider<AddSatellitePresenter> presenterProvider) {
    return new AddSatelliteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddSatelliteFragment instance) {
    // A new Lazy wrapper is made on each injectMembers call, so each fragment instance memoizes
    // its own presenter unless the provider itself is scoped.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(AddSatelliteFragment instance,
      Lazy<AddSatellitePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

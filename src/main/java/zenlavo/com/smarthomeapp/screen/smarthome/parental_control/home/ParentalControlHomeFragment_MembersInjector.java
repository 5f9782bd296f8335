/*
 * Supplies ParentalControlHomeFragment with its only injected member, a Lazy presenter, so
 * building the presenter waits until the fragment first calls get() on it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParentalControlHomeFragment_MembersInjector implements MembersInjector<ParentalControlHomeFragment> {
  private final Provider<ParentalControlHomePresenter> presenterProvider;

  public ParentalControlHomeFragment_MembersInjector(
      Provider<ParentalControlHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentalControlHomeFragment> create(
      Provider<ParentalControlHomePresenter> presenterProvider) {
    return new ParentalControlHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentalControlHomeFragment instance) {
    // The first get() on this Lazy runs presenterProvider and caches the result, and each later
    // get() returns that same presenter. A new Lazy is made on every injectMembers call, so two
    // fragment instances get separate presenters unless the provider itself is scoped.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ParentalControlHomeFragment instance,
      Lazy<ParentalControlHomePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Puts a lazily resolved AddLimitInternetAccessPresenter into the fragment's presenterProvider
 * field, so the presenter is built only when the fragment first asks the Lazy for it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddLimitInternetAccessFragment_MembersInjector implements MembersInjector<AddLimitInternetAccessFragment> {
  private final Provider<AddLimitInternetAccessPresenter> presenterProvider;

  public AddLimitInternetAccessFragment_MembersInjector(
      Provider<AddLimitInternetAccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLimitInternetAccessFragment> create(
      Provider<AddLimitInternetAccessPresenter> presenterProvider) {
    return new AddLimitInternetAccessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddLimitInternetAccessFragment instance) {
    // DoubleCheck.lazy memoizes the provider: the first get() on the returned Lazy builds the
    // presenter, and later get() calls on that same Lazy return the same instance.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(AddLimitInternetAccessFragment instance,
      Lazy<AddLimitInternetAccessPresenter> presenterProvider) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}

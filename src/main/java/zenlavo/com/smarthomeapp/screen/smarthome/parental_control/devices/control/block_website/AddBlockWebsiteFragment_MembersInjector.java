/*
 * Fills the presenter field of AddBlockWebsiteFragment with a Dagger Lazy, so the fragment builds
 * its presenter only when it first asks for it; injectMembers wraps the stored Provider and hands
 * it to the static setter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddBlockWebsiteFragment_MembersInjector implements MembersInjector<AddBlockWebsiteFragment> {
  private final Provider<AddBlockWebsitePresenter> presenterProvider;

  public AddBlockWebsiteFragment_MembersInjector(
      Provider<AddBlockWebsitePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddBlockWebsiteFragment> create(
      Provider<AddBlockWebsitePresenter> presenterProvider) {
    return new AddBlockWebsiteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddBlockWebsiteFragment instance) {
    // DoubleCheck.lazy caches the first value it obtains, so later get() calls on the field return
    // that same presenter instead of building a new one.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(AddBlockWebsiteFragment instance,
      Lazy<AddBlockWebsitePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

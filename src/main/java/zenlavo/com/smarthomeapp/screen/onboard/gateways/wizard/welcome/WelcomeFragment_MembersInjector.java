/*
 * Gives a WelcomeFragment a lazy handle to its WelcomePresenter. injectMembers wraps the provider,
 * and the static setter then writes the handle into the fragment field.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<WelcomePresenter> presenterProvider;

  public WelcomeFragment_MembersInjector(Provider<WelcomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<WelcomePresenter> presenterProvider) {
    return new WelcomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The wrapper defers creation, so the presenter is built on the fragment's first get() and
    // reused for every get() after that.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(WelcomeFragment instance,
      Lazy<WelcomePresenter> presenterProvider) {
    // Direct field assignment requires the field to be accessible from this package.
    instance.presenterProvider = presenterProvider;
  }
}

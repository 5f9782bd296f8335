/*
 * Supplies a CongratsFragment with a Lazy presenter. injectMembers wraps the stored provider and
 * hands it to the static setter, which writes the fragment's presenterProvider field.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CongratsFragment_MembersInjector implements MembersInjector<CongratsFragment> {
  private final Provider<CongratsPresenter> presenterProvider;

  public CongratsFragment_MembersInjector(Provider<CongratsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CongratsFragment> create(
      Provider<CongratsPresenter> presenterProvider) {
    return new CongratsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CongratsFragment instance) {
    // DoubleCheck.lazy postpones building the presenter until first use, then keeps returning that
    // one instance.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(CongratsFragment instance,
      Lazy<CongratsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

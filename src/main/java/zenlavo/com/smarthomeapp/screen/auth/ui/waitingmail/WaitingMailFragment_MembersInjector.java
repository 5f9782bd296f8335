/*
 * Injects a Lazy WaitingMailPresenter into a WaitingMailFragment's presenterProvider field, so the
 * presenter, with its params and sign-in interactor, is built only when first requested.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WaitingMailFragment_MembersInjector implements MembersInjector<WaitingMailFragment> {
  private final Provider<WaitingMailPresenter> presenterProvider;

  public WaitingMailFragment_MembersInjector(Provider<WaitingMailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaitingMailFragment> create(
      Provider<WaitingMailPresenter> presenterProvider) {
    return new WaitingMailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WaitingMailFragment instance) {
    // Wrapping on each call gives each fragment its own cached presenter, and the provider's get
    // runs at most once for that fragment.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      WaitingMailFragment instance, Lazy<WaitingMailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Injects WlanSetupFragment by storing a Lazy wrapper around the WlanSetupPresenter provider in
 * the fragment's presenterProvider field.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.wlan;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WlanSetupFragment_MembersInjector implements MembersInjector<WlanSetupFragment> {
  private final Provider<WlanSetupPresenter> presenterProvider;

  public WlanSetupFragment_MembersInjector(Provider<WlanSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WlanSetupFragment> create(Provider<WlanSetupPresenter> presenterProvider) {
    return new WlanSetupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WlanSetupFragment instance) {
    // The Lazy calls the provider at most once and returns that one presenter on every later
    // get(), so repeated lookups from the fragment reuse it.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(WlanSetupFragment instance,
      Lazy<WlanSetupPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

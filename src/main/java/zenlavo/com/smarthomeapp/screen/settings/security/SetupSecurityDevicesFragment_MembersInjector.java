/*
 * Gives a SetupSecurityDevicesFragment its presenter lazily. injectMembers wraps the presenter
 * provider in a DoubleCheck Lazy and stores it in the fragment's presenterProvider field, so no
 * presenter is built until the fragment first calls get().
 */
package zenlavo.com.smarthomeapp.screen.settings.security;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SetupSecurityDevicesFragment_MembersInjector implements MembersInjector<SetupSecurityDevicesFragment> {
  private final Provider<SetupSecurityDevicesPresenter> presenterProvider;

  public SetupSecurityDevicesFragment_MembersInjector(
      Provider<SetupSecurityDevicesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupSecurityDevicesFragment> create(
      Provider<SetupSecurityDevicesPresenter> presenterProvider) {
    return new SetupSecurityDevicesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetupSecurityDevicesFragment instance) {
    // Each call makes a fresh Lazy, so each fragment instance caches its own presenter after its
    // first get().
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(SetupSecurityDevicesFragment instance,
      Lazy<SetupSecurityDevicesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

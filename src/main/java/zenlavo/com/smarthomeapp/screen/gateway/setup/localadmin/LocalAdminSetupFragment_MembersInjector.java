/*
 * Injects a LocalAdminSetupFragment with a Lazy presenter, so the presenter is built only when the
 * fragment first asks for it.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LocalAdminSetupFragment_MembersInjector
    implements MembersInjector<LocalAdminSetupFragment> {
  private final Provider<LocalAdminSetupPresenter> presenterProvider;

  public LocalAdminSetupFragment_MembersInjector(
      Provider<LocalAdminSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalAdminSetupFragment> create(
      Provider<LocalAdminSetupPresenter> presenterProvider) {
    return new LocalAdminSetupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocalAdminSetupFragment instance) {
    // Every injection wraps the provider in a new Lazy, and that Lazy caches the first presenter
    // it produces.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(LocalAdminSetupFragment instance,
      Lazy<LocalAdminSetupPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Injects a WanRouterSetupFragment with a Lazy presenter, so the presenter is built only when the
 * fragment first asks for it.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WanRouterSetupFragment_MembersInjector
    implements MembersInjector<WanRouterSetupFragment> {
  private final Provider<WanRouterSetupPresenter> presenterProvider;

  public WanRouterSetupFragment_MembersInjector(
      Provider<WanRouterSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WanRouterSetupFragment> create(
      Provider<WanRouterSetupPresenter> presenterProvider) {
    return new WanRouterSetupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WanRouterSetupFragment instance) {
    // A new Lazy is made per injection, and it caches the first presenter its provider returns.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(WanRouterSetupFragment instance,
      Lazy<WanRouterSetupPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Sets GatewaysListFragment's one injected field, presenterProvider, to a Lazy over the presenter
 * provider, so the presenter is created on first use rather than during injection.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GatewaysListFragment_MembersInjector implements MembersInjector<GatewaysListFragment> {
  private final Provider<GatewaysListPresenter> presenterProvider;

  public GatewaysListFragment_MembersInjector(Provider<GatewaysListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GatewaysListFragment> create(
      Provider<GatewaysListPresenter> presenterProvider) {
    return new GatewaysListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GatewaysListFragment instance) {
    // Each call builds a new memoized Lazy, so injecting the same fragment twice replaces its Lazy
    // and a later get may create a second presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(GatewaysListFragment instance,
      Lazy<GatewaysListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

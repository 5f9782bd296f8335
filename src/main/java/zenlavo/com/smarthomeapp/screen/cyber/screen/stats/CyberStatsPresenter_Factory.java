/*
 * Builds CyberStatsPresenter objects from a security-stats interactor, a resource provider and the
 * cyber-security router. get() resolves each stored provider and passes the results to
 * newInstance, which calls the presenter's constructor. create only wraps the providers in a new
 * factory, and nothing is cached here.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.stats.GetSecurityStatsInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter;

public final class CyberStatsPresenter_Factory implements Factory<CyberStatsPresenter> {
  private final Provider<GetSecurityStatsInteractor> getSecurityStatsInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CyberSecurityRouter> routerProvider;

  public CyberStatsPresenter_Factory(
      Provider<GetSecurityStatsInteractor> getSecurityStatsInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CyberSecurityRouter> routerProvider) {
    this.getSecurityStatsInteractorProvider = getSecurityStatsInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CyberStatsPresenter get() {
    // The dependencies are fetched in constructor-argument order on every call: stats interactor,
    // resource provider, then router. Each get() therefore returns a new presenter.
    return newInstance(getSecurityStatsInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static CyberStatsPresenter_Factory create(
      Provider<GetSecurityStatsInteractor> getSecurityStatsInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CyberSecurityRouter> routerProvider) {
    return new CyberStatsPresenter_Factory(
        getSecurityStatsInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a presenter without any
   * Provider.
   */
  public static CyberStatsPresenter newInstance(
      GetSecurityStatsInteractor getSecurityStatsInteractor, ResourceProvider resourceProvider,
      CyberSecurityRouter router) {
    return new CyberStatsPresenter(getSecurityStatsInteractor, resourceProvider, router);
  }
}

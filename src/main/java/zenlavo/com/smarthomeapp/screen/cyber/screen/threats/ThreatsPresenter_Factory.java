/*
 * Builds ThreatsPresenter instances for Dagger from six dependency providers. The constructor
 * stores the providers. get() asks each provider for a value and hands the values, in constructor
 * order, to newInstance, which calls the presenter's constructor. The static create and
 * newInstance methods let a component build the factory or the presenter without holding an
 * instance of this class.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetSecurityReportInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.ReportWrongThreatInteractor;
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter;

public final class ThreatsPresenter_Factory implements Factory<ThreatsPresenter> {
  /**
   * Each of the six fields is kept unchanged and queried again on every get(). Whether a
   * dependency is shared between presenters depends on how its provider is scoped, not on this
   * class.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AccountManagerWrapper> accountManagerProvider;

  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<ReportWrongThreatInteractor> reportWrongThreatInteractorProvider;

  private final Provider<GetSecurityReportInteractor> getSecurityReportInteractorProvider;

  private final Provider<CyberSecurityRouter> routerProvider;

  public ThreatsPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AccountManagerWrapper> accountManagerProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<ReportWrongThreatInteractor> reportWrongThreatInteractorProvider,
      Provider<GetSecurityReportInteractor> getSecurityReportInteractorProvider,
      Provider<CyberSecurityRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.reportWrongThreatInteractorProvider = reportWrongThreatInteractorProvider;
    this.getSecurityReportInteractorProvider = getSecurityReportInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
public ThreatsPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in this order: resource,
    // account manager, devices, report-wrong-threat, security report, router. A new
    // ThreatsPresenter is returned on every call, because nothing here caches it.
    return newInstance(resourceProvider.get(), accountManagerProvider.get(), getDevicesInteractorProvider.get(), reportWrongThreatInteractorProvider.get(), getSecurityReportInteractorProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point. No dependency is resolved here; resolution happens only when get() runs.
   */
  public static ThreatsPresenter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<AccountManagerWrapper> accountManagerProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<ReportWrongThreatInteractor> reportWrongThreatInteractorProvider,
      Provider<GetSecurityReportInteractor> getSecurityReportInteractorProvider,
      Provider<CyberSecurityRouter> routerProvider) {
    return new ThreatsPresenter_Factory(resourceProvider, accountManagerProvider, getDevicesInteractorProvider, reportWrongThreatInteractorProvider, getSecurityReportInteractorProvider, routerProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so it works without any
   * Provider, for example when a component holds the dependencies itself.
   */
  public static ThreatsPresenter newInstance(ResourceProvider resourceProvider,
      AccountManagerWrapper accountManagerWrapper, GetDevicesInteractor getDevicesInteractor,
      ReportWrongThreatInteractor reportWrongThreatInteractor,
      GetSecurityReportInteractor getSecurityReportInteractor, CyberSecurityRouter router) {
    return new ThreatsPresenter(resourceProvider, accountManagerWrapper, getDevicesInteractor, reportWrongThreatInteractor, getSecurityReportInteractor, router);
  }
}

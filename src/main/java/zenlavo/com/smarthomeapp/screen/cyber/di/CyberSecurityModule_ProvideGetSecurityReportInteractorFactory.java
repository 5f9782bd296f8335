/*
 * Turns a CyberRepository into a GetSecurityReportInteractor through the module's
 * provideGetSecurityReportInteractor method. The module and repository provider are fixed at
 * construction, while the repository itself is only obtained when get() is called, so building the
 * factory resolves nothing.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetSecurityReportInteractor;

public final class CyberSecurityModule_ProvideGetSecurityReportInteractorFactory implements Factory<GetSecurityReportInteractor> {
  private final CyberSecurityModule module;

  private final Provider<CyberRepository> cyberRepositoryProvider;

  public CyberSecurityModule_ProvideGetSecurityReportInteractorFactory(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    this.module = module;
    this.cyberRepositoryProvider = cyberRepositoryProvider;
  }

  @Override
  public GetSecurityReportInteractor get() {
    return provideGetSecurityReportInteractor(module, cyberRepositoryProvider.get());
  }

  public static CyberSecurityModule_ProvideGetSecurityReportInteractorFactory create(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    return new CyberSecurityModule_ProvideGetSecurityReportInteractorFactory(module, cyberRepositoryProvider);
  }

  public static GetSecurityReportInteractor provideGetSecurityReportInteractor(
      CyberSecurityModule instance, CyberRepository cyberRepository) {
    // A null interactor from the module is turned into a NullPointerException here instead of
    // being passed on to whatever requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSecurityReportInteractor(cyberRepository));
  }
}

/*
 * Produces a ReportWrongThreatInteractor from a CyberRepository using the module's
 * provideReportWrongThreatInteractor method. get() resolves the repository from its provider on
 * every call and passes it through the static provision method, which is also usable without a
 * factory instance.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.ReportWrongThreatInteractor;

public final class CyberSecurityModule_ProvideReportWrongThreatInteractorFactory implements Factory<ReportWrongThreatInteractor> {
  private final CyberSecurityModule module;

  private final Provider<CyberRepository> cyberRepositoryProvider;

  public CyberSecurityModule_ProvideReportWrongThreatInteractorFactory(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    this.module = module;
    this.cyberRepositoryProvider = cyberRepositoryProvider;
  }

  @Override
  public ReportWrongThreatInteractor get() {
    return provideReportWrongThreatInteractor(module, cyberRepositoryProvider.get());
  }

  public static CyberSecurityModule_ProvideReportWrongThreatInteractorFactory create(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    return new CyberSecurityModule_ProvideReportWrongThreatInteractorFactory(module, cyberRepositoryProvider);
  }

  public static ReportWrongThreatInteractor provideReportWrongThreatInteractor(
      CyberSecurityModule instance, CyberRepository cyberRepository) {
    // checkNotNullFromProvides keeps the module from handing out null: a null return throws
    // NullPointerException, and a non-null one passes through untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideReportWrongThreatInteractor(cyberRepository));
  }
}

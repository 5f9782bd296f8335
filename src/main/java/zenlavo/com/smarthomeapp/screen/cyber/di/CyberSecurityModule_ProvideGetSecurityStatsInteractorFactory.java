/*
 * Supplies GetSecurityStatsInteractor instances: get() resolves a CyberRepository from its
 * provider, then delegates to the static provideGetSecurityStatsInteractor, which calls the module
 * and checks the result for null.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.cyber.interactors.stats.GetSecurityStatsInteractor;

public final class CyberSecurityModule_ProvideGetSecurityStatsInteractorFactory implements Factory<GetSecurityStatsInteractor> {
  private final CyberSecurityModule module;

  /**
   * Held as a Provider rather than a CyberRepository so the repository is not resolved until an
   * interactor is actually requested.
   */
  private final Provider<CyberRepository> cyberRepositoryProvider;

  public CyberSecurityModule_ProvideGetSecurityStatsInteractorFactory(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    this.module = module;
    this.cyberRepositoryProvider = cyberRepositoryProvider;
  }

  @Override
  public GetSecurityStatsInteractor get() {
    // No instance is stored, so two get() calls make two module calls and may yield two separate
    // interactors.
    return provideGetSecurityStatsInteractor(module, cyberRepositoryProvider.get());
  }

  public static CyberSecurityModule_ProvideGetSecurityStatsInteractorFactory create(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    return new CyberSecurityModule_ProvideGetSecurityStatsInteractorFactory(module, cyberRepositoryProvider);
  }

  public static GetSecurityStatsInteractor provideGetSecurityStatsInteractor(
      CyberSecurityModule instance, CyberRepository cyberRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSecurityStatsInteractor(cyberRepository));
  }
}

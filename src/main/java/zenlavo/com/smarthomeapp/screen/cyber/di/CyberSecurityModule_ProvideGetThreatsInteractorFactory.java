/*
 * Creates a GetThreatsInteractor by feeding a CyberRepository from its provider into the module's
 * provideGetThreatsInteractor method. Construction only stores the module and provider, and all
 * resolution happens in get(). The static provideGetThreatsInteractor can also be called directly
 * with a repository the caller already holds.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetThreatsInteractor;

public final class CyberSecurityModule_ProvideGetThreatsInteractorFactory implements Factory<GetThreatsInteractor> {
  private final CyberSecurityModule module;

  private final Provider<CyberRepository> cyberRepositoryProvider;

  public CyberSecurityModule_ProvideGetThreatsInteractorFactory(CyberSecurityModule module,
      Provider<CyberRepository> cyberRepositoryProvider) {
    this.module = module;
    this.cyberRepositoryProvider = cyberRepositoryProvider;
  }

  @Override
  public GetThreatsInteractor get() {
    return provideGetThreatsInteractor(module, cyberRepositoryProvider.get());
  }

  public static CyberSecurityModule_ProvideGetThreatsInteractorFactory create(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    return new CyberSecurityModule_ProvideGetThreatsInteractorFactory(module, cyberRepositoryProvider);
  }

  public static GetThreatsInteractor provideGetThreatsInteractor(CyberSecurityModule instance,
      CyberRepository cyberRepository) {
    // Throws NullPointerException if the module returns null; otherwise the interactor is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideGetThreatsInteractor(cyberRepository));
  }
}

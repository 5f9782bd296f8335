/*
 * Produces a GetDevicesInteractor by taking a CyberRepository from its provider and passing it to
 * the module's provideGetDevicesInteractor method. The static create method wraps a module and
 * provider in a new factory, and the static provision method is where the module is called and its
 * result checked for null.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor;

public final class CyberSecurityModule_ProvideGetDevicesInteractorFactory implements Factory<GetDevicesInteractor> {
  private final CyberSecurityModule module;

  private final Provider<CyberRepository> cyberRepositoryProvider;

  public CyberSecurityModule_ProvideGetDevicesInteractorFactory(CyberSecurityModule module,
      Provider<CyberRepository> cyberRepositoryProvider) {
    this.module = module;
    this.cyberRepositoryProvider = cyberRepositoryProvider;
  }

  @Override
  public GetDevicesInteractor get() {
    // Each call asks the repository provider again, so whether the same repository is reused
    // depends on that provider, not on this class.
    return provideGetDevicesInteractor(module, cyberRepositoryProvider.get());
  }

  public static CyberSecurityModule_ProvideGetDevicesInteractorFactory create(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    return new CyberSecurityModule_ProvideGetDevicesInteractorFactory(module, cyberRepositoryProvider);
  }

  public static GetDevicesInteractor provideGetDevicesInteractor(CyberSecurityModule instance,
      CyberRepository cyberRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDevicesInteractor(cyberRepository));
  }
}

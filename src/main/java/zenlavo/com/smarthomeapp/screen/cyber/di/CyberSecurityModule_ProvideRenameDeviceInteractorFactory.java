/*
 * Supplies a RenameDeviceInteractor by passing a CyberRepository obtained from its provider to the
 * module's provideRenameDeviceInteractor method. The create method and the public constructor
 * build the same factory. The static provision method holds the module call and the null check, so
 * get() and direct static callers share them.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.RenameDeviceInteractor;

public final class CyberSecurityModule_ProvideRenameDeviceInteractorFactory implements Factory<RenameDeviceInteractor> {
  private final CyberSecurityModule module;

  private final Provider<CyberRepository> cyberRepositoryProvider;

  public CyberSecurityModule_ProvideRenameDeviceInteractorFactory(CyberSecurityModule module,
      Provider<CyberRepository> cyberRepositoryProvider) {
    this.module = module;
    this.cyberRepositoryProvider = cyberRepositoryProvider;
  }

  @Override
  public RenameDeviceInteractor get() {
    // Resolving the repository here, not in the constructor, means a failure to build it surfaces
    // only when an interactor is requested.
    return provideRenameDeviceInteractor(module, cyberRepositoryProvider.get());
  }

  public static CyberSecurityModule_ProvideRenameDeviceInteractorFactory create(
      CyberSecurityModule module, Provider<CyberRepository> cyberRepositoryProvider) {
    return new CyberSecurityModule_ProvideRenameDeviceInteractorFactory(module, cyberRepositoryProvider);
  }

  public static RenameDeviceInteractor provideRenameDeviceInteractor(CyberSecurityModule instance,
      CyberRepository cyberRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRenameDeviceInteractor(cyberRepository));
  }
}

/*
 * Supplies RenameDeviceInteractor by feeding the module a repository from its provider. The flow
 * runs from get through the static provide method to the module's provide method. create only
 * builds an instance around the two stored references.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.rename.RenameDeviceInteractor;

public final class ParentalControlNetworkModule_ProvideRenameDeviceInteractorFactory implements Factory<RenameDeviceInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideRenameDeviceInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RenameDeviceInteractor get() {
    // No result is stored, so every call resolves the repository and asks the module for a new
    // interactor.
    return provideRenameDeviceInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideRenameDeviceInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideRenameDeviceInteractorFactory(module, repositoryProvider);
  }

  public static RenameDeviceInteractor provideRenameDeviceInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // A null from the module triggers NullPointerException in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRenameDeviceInteractor(repository));
  }
}

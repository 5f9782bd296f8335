/*
 * Builds UpdatePinInteractor from a ParentalControlRepository supplied by the stored provider. get
 * resolves that provider and delegates through the static provide method to the module. create and
 * the constructor only keep the references.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.update.UpdatePinInteractor;

public final class ParentalControlNetworkModule_ProvideUpdatePinInteractorFactory implements Factory<UpdatePinInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideUpdatePinInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePinInteractor get() {
    // Each get resolves the repository and calls the module again; this class keeps no instance.
    return provideUpdatePinInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideUpdatePinInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideUpdatePinInteractorFactory(module, repositoryProvider);
  }

  public static UpdatePinInteractor provideUpdatePinInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePinInteractor(repository));
  }
}

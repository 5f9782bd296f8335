/*
 * Provides VerifyPinInteractor by passing a provider-supplied repository to the module. get calls
 * the static provide method, and that method calls the module's provide method. The factory holds
 * only the module and the provider, both fixed at construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.verify.VerifyPinInteractor;

public final class ParentalControlNetworkModule_ProvideVerifyPinInteractorFactory implements Factory<VerifyPinInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideVerifyPinInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyPinInteractor get() {
    // Nothing is cached, so every call resolves the repository and invokes the module once more.
    return provideVerifyPinInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideVerifyPinInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideVerifyPinInteractorFactory(module, repositoryProvider);
  }

  public static VerifyPinInteractor provideVerifyPinInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyPinInteractor(repository));
  }
}

/*
 * Creates ResetPinInteractor for injection from a provider-supplied ParentalControlRepository. get
 * resolves the provider and calls the static provide method, which delegates to the module. The
 * constructor and create store the module and provider unchanged.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.pin.reset.ResetPinInteractor;

public final class ParentalControlNetworkModule_ProvideResetPinInteractorFactory implements Factory<ResetPinInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideResetPinInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPinInteractor get() {
    // Each get resolves the repository again and calls the module anew; nothing is cached here.
    return provideResetPinInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideResetPinInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideResetPinInteractorFactory(module, repositoryProvider);
  }

  public static ResetPinInteractor provideResetPinInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPinInteractor(repository));
  }
}

/*
 * Creates a GetDevicesInteractor by passing a ParentalControlRepository to
 * ParentalControlNetworkModule.provideGetDevicesInteractor. On each get(), the repository is
 * resolved and passed to the module, and a null result is rejected.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;

public final class ParentalControlNetworkModule_ProvideGetDevicesInteractorFactory implements Factory<GetDevicesInteractor> {
  private final ParentalControlNetworkModule module;

  /**
   * Supplies the repository; it is resolved anew on every get() rather than being held as an
   * instance.
   */
  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideGetDevicesInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDevicesInteractor get() {
    // No caching happens here, so repeated requests call the module again each time.
    return provideGetDevicesInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideGetDevicesInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideGetDevicesInteractorFactory(module, repositoryProvider);
  }

  public static GetDevicesInteractor provideGetDevicesInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDevicesInteractor(repository));
  }
}

/*
 * Hands out LimitInternetAccessInteractor instances built by the module from a
 * ParentalControlRepository. get resolves the repository provider and passes the result on through
 * the static provide method. The module and provider are fixed when the factory is built, either
 * by create or by the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.limit.LimitInternetAccessInteractor;

public final class ParentalControlNetworkModule_ProvideLimitInternetAccessInteractorFactory implements Factory<LimitInternetAccessInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideLimitInternetAccessInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LimitInternetAccessInteractor get() {
    // Each call resolves the repository and invokes the module again; no instance is kept here
    // between calls.
    return provideLimitInternetAccessInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideLimitInternetAccessInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideLimitInternetAccessInteractorFactory(module, repositoryProvider);
  }

  public static LimitInternetAccessInteractor provideLimitInternetAccessInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // If the module method yields null, checkNotNullFromProvides throws NullPointerException, so
    // injection fails at once instead of handing out null.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitInternetAccessInteractor(repository));
  }
}

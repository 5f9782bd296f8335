/*
 * Supplies UnblockWebsiteInteractor. get draws a repository from its provider and routes it
 * through the static provide method to the module's provide method. The factory stores only the
 * module and the provider, which are given once at construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor;

public final class ParentalControlNetworkModule_ProvideUnblockWebsiteInteractorFactory implements Factory<UnblockWebsiteInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideUnblockWebsiteInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnblockWebsiteInteractor get() {
    // Provider and module are consulted again on each call, because no result is stored here.
    return provideUnblockWebsiteInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideUnblockWebsiteInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideUnblockWebsiteInteractorFactory(module, repositoryProvider);
  }

  public static UnblockWebsiteInteractor provideUnblockWebsiteInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // A null result from the module surfaces as NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideUnblockWebsiteInteractor(repository));
  }
}

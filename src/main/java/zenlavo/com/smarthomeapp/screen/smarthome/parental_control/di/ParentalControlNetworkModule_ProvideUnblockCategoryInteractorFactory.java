/*
 * Produces UnblockCategoryInteractor by handing the module a ParentalControlRepository obtained
 * from the stored provider. get leads into the static provide method, and that method calls the
 * module. create only constructs the factory around its two inputs.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor;

public final class ParentalControlNetworkModule_ProvideUnblockCategoryInteractorFactory implements Factory<UnblockCategoryInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideUnblockCategoryInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnblockCategoryInteractor get() {
    // Every call repeats both the provider lookup and the module call; no interactor is kept
    // between calls.
    return provideUnblockCategoryInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideUnblockCategoryInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideUnblockCategoryInteractorFactory(module, repositoryProvider);
  }

  public static UnblockCategoryInteractor provideUnblockCategoryInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideUnblockCategoryInteractor(repository));
  }
}

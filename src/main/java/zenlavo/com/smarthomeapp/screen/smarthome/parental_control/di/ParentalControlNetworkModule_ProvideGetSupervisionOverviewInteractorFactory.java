/*
 * Supplies GetSupervisionOverviewInteractor instances to the injection graph. get pulls a
 * repository out of its provider and hands it, with the stored module, to the static provide
 * method, which calls the module's own provide method. create and the constructor only store both
 * references.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.overview.GetSupervisionOverviewInteractor;

public final class ParentalControlNetworkModule_ProvideGetSupervisionOverviewInteractorFactory implements Factory<GetSupervisionOverviewInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideGetSupervisionOverviewInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSupervisionOverviewInteractor get() {
    // Provider lookup and the module call both happen on each call, and no instance is kept
    // between calls.
    return provideGetSupervisionOverviewInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideGetSupervisionOverviewInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideGetSupervisionOverviewInteractorFactory(module, repositoryProvider);
  }

  public static GetSupervisionOverviewInteractor provideGetSupervisionOverviewInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // The module's result must not be null; otherwise checkNotNullFromProvides throws
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSupervisionOverviewInteractor(repository));
  }
}

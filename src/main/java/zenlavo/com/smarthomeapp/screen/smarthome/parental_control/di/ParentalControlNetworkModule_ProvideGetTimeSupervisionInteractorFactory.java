/*
 * Produces GetTimeSupervisionInteractor for injection by forwarding a provider-supplied
 * ParentalControlRepository to the module. Control flows from get through the static provide
 * method into the module. The constructor and create only keep the module and provider for that
 * call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time.GetTimeSupervisionInteractor;

public final class ParentalControlNetworkModule_ProvideGetTimeSupervisionInteractorFactory implements Factory<GetTimeSupervisionInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideGetTimeSupervisionInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTimeSupervisionInteractor get() {
    // Every call obtains a repository from the provider and asks the module again; this class
    // stores no result.
    return provideGetTimeSupervisionInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideGetTimeSupervisionInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideGetTimeSupervisionInteractorFactory(module, repositoryProvider);
  }

  public static GetTimeSupervisionInteractor provideGetTimeSupervisionInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTimeSupervisionInteractor(repository));
  }
}

/*
 * Creates GetWebSupervisionInteractor on demand. get takes a ParentalControlRepository from the
 * stored provider and delegates to the static provide method, which asks the module for the
 * interactor. create is the usual entry point and only wraps the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor;

public final class ParentalControlNetworkModule_ProvideGetWebSupervisionInteractorFactory implements Factory<GetWebSupervisionInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideGetWebSupervisionInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWebSupervisionInteractor get() {
    // Nothing is cached here, so each request reaches the provider and the module method once
    // more.
    return provideGetWebSupervisionInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideGetWebSupervisionInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideGetWebSupervisionInteractorFactory(module, repositoryProvider);
  }

  public static GetWebSupervisionInteractor provideGetWebSupervisionInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // checkNotNullFromProvides makes a null from the module fail with NullPointerException at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideGetWebSupervisionInteractor(repository));
  }
}

/*
 * Builds the social-supervision interactor for injection by passing the module a
 * ParentalControlRepository taken from its provider. The component gets this factory through
 * create and then calls get whenever the interactor is needed. The static provide method lets a
 * caller that already holds a repository skip the provider.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social.GetSocialSupervisionInteractor;

public final class ParentalControlNetworkModule_ProvideGetSocialSupervisionInteractorFactory implements Factory<GetSocialSupervisionInteractor> {
  private final ParentalControlNetworkModule module;

  private final Provider<ParentalControlRepository> repositoryProvider;

  public ParentalControlNetworkModule_ProvideGetSocialSupervisionInteractorFactory(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSocialSupervisionInteractor get() {
    // The repository provider is resolved on every call and nothing is kept between calls, so each
    // get invokes the module method again.
    return provideGetSocialSupervisionInteractor(module, repositoryProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideGetSocialSupervisionInteractorFactory create(
      ParentalControlNetworkModule module,
      Provider<ParentalControlRepository> repositoryProvider) {
    return new ParentalControlNetworkModule_ProvideGetSocialSupervisionInteractorFactory(module, repositoryProvider);
  }

  public static GetSocialSupervisionInteractor provideGetSocialSupervisionInteractor(
      ParentalControlNetworkModule instance, ParentalControlRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSocialSupervisionInteractor(repository));
  }
}

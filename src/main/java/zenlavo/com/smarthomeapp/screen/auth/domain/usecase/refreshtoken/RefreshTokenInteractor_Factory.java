/*
 * Creates RefreshTokenInteractor objects for Dagger from an IAuthRepository provider. get()
 * resolves the repository on each call and passes it to newInstance, which invokes the
 * constructor, so every get() returns a new interactor. create() builds the factory from a
 * provider.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;

public final class RefreshTokenInteractor_Factory implements Factory<RefreshTokenInteractor> {
  private final Provider<IAuthRepository> repositoryProvider;

  public RefreshTokenInteractor_Factory(Provider<IAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshTokenInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshTokenInteractor_Factory create(
      Provider<IAuthRepository> repositoryProvider) {
    return new RefreshTokenInteractor_Factory(repositoryProvider);
  }

  public static RefreshTokenInteractor newInstance(IAuthRepository repository) {
    return new RefreshTokenInteractor(repository);
  }
}

/*
 * Supplies an IRefreshTokenInteractor built by AccountModule.provideRefreshTokenInteractor from
 * the IAuthRepository that repositoryProvider yields.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.IRefreshTokenInteractor;

public final class AccountModule_ProvideRefreshTokenInteractorFactory
    implements Factory<IRefreshTokenInteractor> {
  private final AccountModule module;

  private final Provider<IAuthRepository> repositoryProvider;

  public AccountModule_ProvideRefreshTokenInteractorFactory(AccountModule module,
      Provider<IAuthRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Reads repositoryProvider on each call, never at construction, and caches no interactor of its
   * own.
   */
  @Override
  public IRefreshTokenInteractor get() {
    return provideRefreshTokenInteractor(module, repositoryProvider.get());
  }

  public static AccountModule_ProvideRefreshTokenInteractorFactory create(AccountModule module,
      Provider<IAuthRepository> repositoryProvider) {
    return new AccountModule_ProvideRefreshTokenInteractorFactory(module, repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the interactor directly. A null from the
   * module raises NullPointerException.
   */
  public static IRefreshTokenInteractor provideRefreshTokenInteractor(AccountModule instance,
      IAuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenInteractor(repository));
  }
}

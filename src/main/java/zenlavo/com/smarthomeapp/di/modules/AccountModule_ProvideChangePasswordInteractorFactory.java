/*
 * Supplies an IChangePasswordInteractor by giving the IAuthRepository from repositoryProvider to
 * AccountModule.provideChangePasswordInteractor.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword.IChangePasswordInteractor;

public final class AccountModule_ProvideChangePasswordInteractorFactory
    implements Factory<IChangePasswordInteractor> {
  private final AccountModule module;

  private final Provider<IAuthRepository> repositoryProvider;

  public AccountModule_ProvideChangePasswordInteractorFactory(AccountModule module,
      Provider<IAuthRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is fetched only now, not at construction. This class caches nothing, so whether
   * the same repository comes back each time depends on how repositoryProvider is bound.
   */
  @Override
  public IChangePasswordInteractor get() {
    return provideChangePasswordInteractor(module, repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the module and provider without calling either.
   */
  public static AccountModule_ProvideChangePasswordInteractorFactory create(AccountModule module,
      Provider<IAuthRepository> repositoryProvider) {
    return new AccountModule_ProvideChangePasswordInteractorFactory(module, repositoryProvider);
  }

  /**
   * Rejects a null return from the module with NullPointerException.
   */
  public static IChangePasswordInteractor provideChangePasswordInteractor(AccountModule instance,
      IAuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordInteractor(repository));
  }
}

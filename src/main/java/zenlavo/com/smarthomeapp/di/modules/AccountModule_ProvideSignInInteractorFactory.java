/*
 * Supplies an ISignInInteractor by giving an IAuthRepository, a LaunchInteractor and the platform
 * AccountManager to AccountModule.provideSignInInteractor. The three Providers are kept from
 * construction and read in argument order only inside get, so a sign-in interactor is assembled
 * only on demand. The static provideSignInInteractor makes the same module call for callers that
 * already hold the values.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.interactors.LaunchInteractor;
import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.ISignInInteractor;

public final class AccountModule_ProvideSignInInteractorFactory
    implements Factory<ISignInInteractor> {
  private final AccountModule module;

  private final Provider<IAuthRepository> repositoryProvider;

  private final Provider<LaunchInteractor> launchInteractorProvider;

  /**
   * Yields android.accounts.AccountManager itself, not the AccountManagerWrapper that the other
   * account factories take.
   */
  private final Provider<AccountManager> accountManagerProvider;

  public AccountModule_ProvideSignInInteractorFactory(AccountModule module,
      Provider<IAuthRepository> repositoryProvider,
      Provider<LaunchInteractor> launchInteractorProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.launchInteractorProvider = launchInteractorProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Each call fetches all three inputs anew and returns a new module result; nothing is cached
   * here.
   */
  @Override
  public ISignInInteractor get() {
    return provideSignInInteractor(module, repositoryProvider.get(), launchInteractorProvider.get(), accountManagerProvider.get());
  }

  public static AccountModule_ProvideSignInInteractorFactory create(AccountModule module,
      Provider<IAuthRepository> repositoryProvider,
      Provider<LaunchInteractor> launchInteractorProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountModule_ProvideSignInInteractorFactory(module, repositoryProvider, launchInteractorProvider, accountManagerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ISignInInteractor provideSignInInteractor(AccountModule instance,
      IAuthRepository repository, LaunchInteractor launchInteractor,
      AccountManager accountManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInInteractor(repository, launchInteractor, accountManager));
  }
}

/*
 * Supplies an ISignUpInteractor by handing the IAuthRepository from repositoryProvider to
 * AccountModule.provideSignUpInteractor.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup.ISignUpInteractor;

public final class AccountModule_ProvideSignUpInteractorFactory
    implements Factory<ISignUpInteractor> {
  private final AccountModule module;

  private final Provider<IAuthRepository> repositoryProvider;

  public AccountModule_ProvideSignUpInteractorFactory(AccountModule module,
      Provider<IAuthRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Pulls the repository at call time and keeps no result, so each call yields whatever the module
   * method returns then.
   */
  @Override
  public ISignUpInteractor get() {
    return provideSignUpInteractor(module, repositoryProvider.get());
  }

  /**
   * Only stores the module and provider; the repository is not requested until get.
   */
  public static AccountModule_ProvideSignUpInteractorFactory create(AccountModule module,
      Provider<IAuthRepository> repositoryProvider) {
    return new AccountModule_ProvideSignUpInteractorFactory(module, repositoryProvider);
  }

  /**
   * Checks the module result and throws NullPointerException on null.
   */
  public static ISignUpInteractor provideSignUpInteractor(AccountModule instance,
      IAuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpInteractor(repository));
  }
}

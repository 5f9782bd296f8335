/*
 * Supplies an IPasswordResetInteractor by passing the IAuthRepository from repositoryProvider to
 * AccountModule.providePasswordResetter.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword.IPasswordResetInteractor;

public final class AccountModule_ProvidePasswordResetterFactory
    implements Factory<IPasswordResetInteractor> {
  private final AccountModule module;

  private final Provider<IAuthRepository> repositoryProvider;

  public AccountModule_ProvidePasswordResetterFactory(AccountModule module,
      Provider<IAuthRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Looks up the repository only when asked and keeps no instance, so each call reaches the module
   * method again.
   */
  @Override
  public IPasswordResetInteractor get() {
    return providePasswordResetter(module, repositoryProvider.get());
  }

  /**
   * Same as the constructor; neither touches the provider.
   */
  public static AccountModule_ProvidePasswordResetterFactory create(AccountModule module,
      Provider<IAuthRepository> repositoryProvider) {
    return new AccountModule_ProvidePasswordResetterFactory(module, repositoryProvider);
  }

  /**
   * Turns a null module result into a NullPointerException instead of returning it.
   */
  public static IPasswordResetInteractor providePasswordResetter(AccountModule instance,
      IAuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordResetter(repository));
  }
}

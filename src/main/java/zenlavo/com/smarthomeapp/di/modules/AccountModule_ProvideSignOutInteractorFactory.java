/*
 * Supplies an ISignOutInteractor by passing five inputs to AccountModule.provideSignOutInteractor:
 * an IAuthRepository, Prefs, an Android Context, an AuthTokenHandler and an MppLogger. Each input
 * stays behind its own Provider until get runs, so constructing this factory resolves none of
 * them. The static provideSignOutInteractor makes the same module call for a caller that already
 * holds all five values.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import com.zenlavo.core.http.auth.AuthTokenHandler;
import com.zenlavo.core.log.MppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor;

public final class AccountModule_ProvideSignOutInteractorFactory
    implements Factory<ISignOutInteractor> {
  private final AccountModule module;

  private final Provider<IAuthRepository> repositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The Context is passed through untouched; which Context it is depends on the binding behind
   * this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthTokenHandler> authTokenHandlerProvider;

  private final Provider<MppLogger> loggerProvider;

  public AccountModule_ProvideSignOutInteractorFactory(AccountModule module,
      Provider<IAuthRepository> repositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Context> contextProvider,
      Provider<AuthTokenHandler> authTokenHandlerProvider,
      Provider<MppLogger> loggerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.authTokenHandlerProvider = authTokenHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves the providers in the order repository, prefs, context, token handler, logger. If one
   * throws, the later ones are not reached and no interactor is built.
   */
  @Override
  public ISignOutInteractor get() {
    return provideSignOutInteractor(module, repositoryProvider.get(), prefsProvider.get(), contextProvider.get(), authTokenHandlerProvider.get(), loggerProvider.get());
  }

  public static AccountModule_ProvideSignOutInteractorFactory create(AccountModule module,
      Provider<IAuthRepository> repositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Context> contextProvider,
      Provider<AuthTokenHandler> authTokenHandlerProvider,
      Provider<MppLogger> loggerProvider) {
    return new AccountModule_ProvideSignOutInteractorFactory(module, repositoryProvider, prefsProvider, contextProvider, authTokenHandlerProvider, loggerProvider);
  }

  /**
   * A null from the module becomes a NullPointerException rather than a null interactor.
   */
  public static ISignOutInteractor provideSignOutInteractor(AccountModule instance,
      IAuthRepository repository, Prefs prefs, Context context,
      AuthTokenHandler authTokenHandler, MppLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutInteractor(repository, prefs, context, authTokenHandler, logger));
  }
}

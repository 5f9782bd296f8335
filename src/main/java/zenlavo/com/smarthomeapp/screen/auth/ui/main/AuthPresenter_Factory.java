/*
 * Builds AuthPresenter instances from a Prefs provider and an AuthRouter provider. get pulls one
 * value from each provider on every call and passes both to newInstance, so whether presenters
 * share those dependencies depends on how the providers are scoped.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AuthRouter> authRouterProvider;

  public AuthPresenter_Factory(
      Provider<Prefs> prefsProvider, Provider<AuthRouter> authRouterProvider) {
    this.prefsProvider = prefsProvider;
    this.authRouterProvider = authRouterProvider;
  }

  @Override
  public AuthPresenter get() {
    return newInstance(prefsProvider.get(), authRouterProvider.get());
  }

  public static AuthPresenter_Factory create(
      Provider<Prefs> prefsProvider, Provider<AuthRouter> authRouterProvider) {
    return new AuthPresenter_Factory(prefsProvider, authRouterProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers and calls
   * the constructor directly.
   */
  public static AuthPresenter newInstance(Prefs prefs, AuthRouter authRouter) {
    return new AuthPresenter(prefs, authRouter);
  }
}

/*
 * Supplies an AuthRouter built by OAuthModule from a MainRouter. get() resolves the MainRouter
 * provider on each call and passes it, with the module, to provideOAuthRouter, which forwards to
 * the module and throws on a null result.
 */
package zenlavo.com.smarthomeapp.screen.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;

public final class OAuthModule_ProvideOAuthRouterFactory implements Factory<AuthRouter> {
  private final OAuthModule module;

  private final Provider<MainRouter> routerProvider;

  public OAuthModule_ProvideOAuthRouterFactory(OAuthModule module,
      Provider<MainRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthRouter get() {
    // routerProvider is called on every get(), and this factory stores no AuthRouter between
    // calls.
    return provideOAuthRouter(module, routerProvider.get());
  }

  public static OAuthModule_ProvideOAuthRouterFactory create(OAuthModule module,
      Provider<MainRouter> routerProvider) {
    return new OAuthModule_ProvideOAuthRouterFactory(module, routerProvider);
  }

  public static AuthRouter provideOAuthRouter(OAuthModule instance, MainRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthRouter(router));
  }
}

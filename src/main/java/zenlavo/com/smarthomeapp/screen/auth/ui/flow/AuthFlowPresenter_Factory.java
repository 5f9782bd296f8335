/*
 * Creates AuthFlowPresenter objects for Dagger from an AuthRouter provider. get() resolves the
 * router on each call and passes it to newInstance, which calls the constructor, so every get()
 * returns a new presenter. Reusing one presenter is left to the caller, for example through a
 * DoubleCheck.lazy wrapper.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;

public final class AuthFlowPresenter_Factory implements Factory<AuthFlowPresenter> {
  private final Provider<AuthRouter> authRouterProvider;

  public AuthFlowPresenter_Factory(Provider<AuthRouter> authRouterProvider) {
    this.authRouterProvider = authRouterProvider;
  }

  @Override
  public AuthFlowPresenter get() {
    return newInstance(authRouterProvider.get());
  }

  public static AuthFlowPresenter_Factory create(Provider<AuthRouter> authRouterProvider) {
    return new AuthFlowPresenter_Factory(authRouterProvider);
  }

  public static AuthFlowPresenter newInstance(AuthRouter authRouter) {
    return new AuthFlowPresenter(authRouter);
  }
}

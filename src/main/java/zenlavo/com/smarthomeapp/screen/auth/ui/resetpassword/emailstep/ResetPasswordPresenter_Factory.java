/*
 * Creates ResetPasswordPresenter objects from three providers: resources, a password-reset
 * interactor and an AuthRouter. create and the constructor only store the providers, and nothing
 * is resolved until get, which asks each provider once per call and hands the results to
 * newInstance.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.resetpassword.IPasswordResetInteractor;
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IPasswordResetInteractor> resetPasswordInteractorProvider;

  private final Provider<AuthRouter> routerProvider;

  public ResetPasswordPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IPasswordResetInteractor> resetPasswordInteractorProvider,
      Provider<AuthRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Providers are resolved in argument order (resources, interactor, router). If one throws, the
    // later ones are not asked and no presenter is built.
    return newInstance(
        resourceProvider.get(),
        resetPasswordInteractorProvider.get(),
        routerProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<IPasswordResetInteractor> resetPasswordInteractorProvider,
      Provider<AuthRouter> routerProvider) {
    return new ResetPasswordPresenter_Factory(
        resourceProvider, resetPasswordInteractorProvider, routerProvider);
  }

  /**
   * Keeps the same argument order as the presenter constructor, so this method and the constructor
   * must change together.
   */
  public static ResetPasswordPresenter newInstance(ResourceProvider resourceProvider,
      IPasswordResetInteractor resetPasswordInteractor, AuthRouter router) {
    return new ResetPasswordPresenter(resourceProvider, resetPasswordInteractor, router);
  }
}

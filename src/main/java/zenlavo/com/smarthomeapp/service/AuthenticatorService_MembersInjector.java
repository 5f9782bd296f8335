/*
 * Sets the refreshTokenInteractor field on an AuthenticatorService, taking the interactor from its
 * provider each time injectMembers runs. The service is assigned into rather than constructed. So
 * injectMembers must be called on an existing instance before it uses the interactor.
 */
package zenlavo.com.smarthomeapp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.IRefreshTokenInteractor;

public final class AuthenticatorService_MembersInjector implements MembersInjector<AuthenticatorService> {
  private final Provider<IRefreshTokenInteractor> refreshTokenInteractorProvider;

  public AuthenticatorService_MembersInjector(
      Provider<IRefreshTokenInteractor> refreshTokenInteractorProvider) {
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
  }

  public static MembersInjector<AuthenticatorService> create(
      Provider<IRefreshTokenInteractor> refreshTokenInteractorProvider) {
    return new AuthenticatorService_MembersInjector(refreshTokenInteractorProvider);
  }

  @Override
  public void injectMembers(AuthenticatorService instance) {
    injectRefreshTokenInteractor(instance, refreshTokenInteractorProvider.get());
  }

  public static void injectRefreshTokenInteractor(AuthenticatorService instance,
      IRefreshTokenInteractor refreshTokenInteractor) {
    // This is a direct field write, so the field cannot be private. The static form lets callers
    // set the field without a MembersInjector.
    instance.refreshTokenInteractor = refreshTokenInteractor;
  }
}

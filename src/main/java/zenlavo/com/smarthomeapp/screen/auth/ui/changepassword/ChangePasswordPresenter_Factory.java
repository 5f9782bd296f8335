/*
 * Builds ChangePasswordPresenter objects for Dagger from providers of ResourceProvider,
 * IChangePasswordInteractor and MainRouter. get() resolves all three providers on every call and
 * passes the values, in constructor order, to newInstance, which calls the constructor. Nothing is
 * cached here, so each get() yields a new presenter; keeping one presenter needs a wrapper such as
 * the DoubleCheck.lazy used in ChangePasswordFragment_MembersInjector.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.changepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.changePassword.IChangePasswordInteractor;
import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IChangePasswordInteractor> changePasswordInteractorProvider;

  private final Provider<MainRouter> routerProvider;

  public ChangePasswordPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IChangePasswordInteractor> changePasswordInteractorProvider,
      Provider<MainRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The interactor and router are requested again for each new presenter; whether they are
    // shared depends on their own bindings.
    return newInstance(resourceProvider.get(), changePasswordInteractorProvider.get(), routerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<IChangePasswordInteractor> changePasswordInteractorProvider,
      Provider<MainRouter> routerProvider) {
    return new ChangePasswordPresenter_Factory(resourceProvider, changePasswordInteractorProvider, routerProvider);
  }

  public static ChangePasswordPresenter newInstance(ResourceProvider resourceProvider,
      IChangePasswordInteractor changePasswordInteractor, MainRouter router) {
    return new ChangePasswordPresenter(resourceProvider, changePasswordInteractor, router);
  }
}

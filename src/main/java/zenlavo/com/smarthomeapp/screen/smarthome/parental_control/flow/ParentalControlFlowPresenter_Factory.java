/*
 * Builds ParentalControlFlowPresenter objects from a ParentalControlRouter provider: get() asks
 * the provider for a router and hands it to newInstance, which calls the constructor, so each
 * get() yields a new presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class ParentalControlFlowPresenter_Factory implements Factory<ParentalControlFlowPresenter> {
  private final Provider<ParentalControlRouter> routerProvider;

  public ParentalControlFlowPresenter_Factory(Provider<ParentalControlRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ParentalControlFlowPresenter get() {
    // The router is requested on every call, so whether presenters share one router depends on how
    // routerProvider is bound.
    return newInstance(routerProvider.get());
  }

  public static ParentalControlFlowPresenter_Factory create(
      Provider<ParentalControlRouter> routerProvider) {
    return new ParentalControlFlowPresenter_Factory(routerProvider);
  }

  public static ParentalControlFlowPresenter newInstance(ParentalControlRouter router) {
    return new ParentalControlFlowPresenter(router);
  }
}

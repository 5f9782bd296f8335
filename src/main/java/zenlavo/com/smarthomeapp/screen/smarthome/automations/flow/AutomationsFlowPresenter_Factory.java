/*
 * Creates AutomationsFlowPresenter objects: get() reads an AutomationsRouter from the stored
 * Provider and passes it to newInstance. newInstance calls the constructor, so each get() returns
 * a fresh presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter;

public final class AutomationsFlowPresenter_Factory implements Factory<AutomationsFlowPresenter> {
  private final Provider<AutomationsRouter> routerProvider;

  public AutomationsFlowPresenter_Factory(Provider<AutomationsRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AutomationsFlowPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static AutomationsFlowPresenter_Factory create(
      Provider<AutomationsRouter> routerProvider) {
    return new AutomationsFlowPresenter_Factory(routerProvider);
  }

  /**
   * Lets code that already holds a router build a presenter without going through a Provider.
   */
  public static AutomationsFlowPresenter newInstance(AutomationsRouter router) {
    return new AutomationsFlowPresenter(router);
  }
}

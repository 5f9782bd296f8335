/*
 * Creates ScenesFlowPresenter from a ScenesRouter. get() resolves the router provider when it is
 * called and passes it to newInstance, which calls the constructor, while create only stores the
 * provider in a new factory.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesRouter;

public final class ScenesFlowPresenter_Factory implements Factory<ScenesFlowPresenter> {
  private final Provider<ScenesRouter> routerProvider;

  public ScenesFlowPresenter_Factory(Provider<ScenesRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ScenesFlowPresenter get() {
    // There is no caching, so each call yields a new presenter.
    return newInstance(routerProvider.get());
  }

  public static ScenesFlowPresenter_Factory create(Provider<ScenesRouter> routerProvider) {
    return new ScenesFlowPresenter_Factory(routerProvider);
  }

  public static ScenesFlowPresenter newInstance(ScenesRouter router) {
    return new ScenesFlowPresenter(router);
  }
}

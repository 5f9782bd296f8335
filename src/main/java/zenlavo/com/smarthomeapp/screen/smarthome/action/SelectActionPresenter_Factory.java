/*
 * Creates SelectActionPresenter objects whose only dependency is a SmartHomeRouter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.action;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class SelectActionPresenter_Factory implements Factory<SelectActionPresenter> {
  private final Provider<SmartHomeRouter> routerProvider;

  public SelectActionPresenter_Factory(Provider<SmartHomeRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectActionPresenter get() {
    // Reads the router from its provider on every call and builds a new presenter each time.
    // Reusing one presenter depends on the caller caching it, as the Lazy stored by
    // SelectActionFragment_MembersInjector does.
    return newInstance(routerProvider.get());
  }

  public static SelectActionPresenter_Factory create(Provider<SmartHomeRouter> routerProvider) {
    return new SelectActionPresenter_Factory(routerProvider);
  }

  public static SelectActionPresenter newInstance(SmartHomeRouter router) {
    return new SelectActionPresenter(router);
  }
}

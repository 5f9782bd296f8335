/*
 * Builds IncludeExcludePresenter instances from a router provider. get pulls a router and hands it
 * to newInstance, which calls the constructor, so each get makes a new presenter. create and the
 * constructor only store the provider, and nothing is resolved until get.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class IncludeExcludePresenter_Factory implements Factory<IncludeExcludePresenter> {
  private final Provider<IncludeExcludeRouter> routerProvider;

  public IncludeExcludePresenter_Factory(Provider<IncludeExcludeRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public IncludeExcludePresenter get() {
    return newInstance(routerProvider.get());
  }

  public static IncludeExcludePresenter_Factory create(
      Provider<IncludeExcludeRouter> routerProvider) {
    return new IncludeExcludePresenter_Factory(routerProvider);
  }

  public static IncludeExcludePresenter newInstance(IncludeExcludeRouter router) {
    return new IncludeExcludePresenter(router);
  }
}

/*
 * Builds ExcludeZvawePresenter instances from a gateway provider and a router provider. This is
 * the presenter type that ExcludeZwaveFragment_MembersInjector hands to its fragment through a
 * Lazy. get resolves the gateway, then the router, and newInstance passes both to the constructor,
 * so each get returns a new presenter. create and the constructor only store the providers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude;

import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class ExcludeZvawePresenter_Factory implements Factory<ExcludeZvawePresenter> {
  private final Provider<Gateway> gatewayProvider;

  private final Provider<IncludeExcludeRouter> routerProvider;

  public ExcludeZvawePresenter_Factory(Provider<Gateway> gatewayProvider,
      Provider<IncludeExcludeRouter> routerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ExcludeZvawePresenter get() {
    return newInstance(gatewayProvider.get(), routerProvider.get());
  }

  public static ExcludeZvawePresenter_Factory create(Provider<Gateway> gatewayProvider,
      Provider<IncludeExcludeRouter> routerProvider) {
    return new ExcludeZvawePresenter_Factory(gatewayProvider, routerProvider);
  }

  public static ExcludeZvawePresenter newInstance(Gateway gateway, IncludeExcludeRouter router) {
    return new ExcludeZvawePresenter(gateway, router);
  }
}

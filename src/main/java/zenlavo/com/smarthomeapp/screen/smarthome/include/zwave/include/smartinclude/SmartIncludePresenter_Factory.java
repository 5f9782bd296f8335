/*
 * Creates SmartIncludePresenter objects from Providers of a ResourceProvider, a Gateway and an
 * IncludeExcludeRouter. Construction and create only keep the Providers. get() resolves them and
 * hands the values to newInstance, which forwards them unchanged to the presenter constructor, so
 * the dependencies are requested once for each presenter built.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude;

import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class SmartIncludePresenter_Factory implements Factory<SmartIncludePresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<IncludeExcludeRouter> routerProvider;

  public SmartIncludePresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<Gateway> gatewayProvider, Provider<IncludeExcludeRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SmartIncludePresenter get() {
    // The argument order follows the SmartIncludePresenter constructor: resources, then gateway,
    // then router. Each call fetches fresh values from all three Providers, so sharing between
    // presenters depends on each Provider's scoping.
    return newInstance(resourceProvider.get(), gatewayProvider.get(), routerProvider.get());
  }

  public static SmartIncludePresenter_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<Gateway> gatewayProvider, Provider<IncludeExcludeRouter> routerProvider) {
    return new SmartIncludePresenter_Factory(resourceProvider, gatewayProvider, routerProvider);
  }

  public static SmartIncludePresenter newInstance(ResourceProvider resourceProvider,
      Gateway gateway, IncludeExcludeRouter router) {
    return new SmartIncludePresenter(resourceProvider, gateway, router);
  }
}

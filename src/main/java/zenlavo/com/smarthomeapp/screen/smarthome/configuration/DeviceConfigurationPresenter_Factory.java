/*
 * Builds DeviceConfigurationPresenter objects under Dagger's Factory contract. The factory keeps
 * three Providers, and get() resolves each one and passes the results to newInstance. newInstance
 * calls the presenter constructor with the resource provider, the devices provider and the router,
 * in that order. The static create and newInstance let callers make the factory, or a presenter,
 * without going through get().
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration;

import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class DeviceConfigurationPresenter_Factory implements Factory<DeviceConfigurationPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DevicesProvider> devicesProvider;

  private final Provider<SmartHomeRouter> routerProvider;

  public DeviceConfigurationPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DevicesProvider> devicesProvider, Provider<SmartHomeRouter> routerProvider) {
    this.resourceProvider = resourceProvider;
    this.devicesProvider = devicesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DeviceConfigurationPresenter get() {
    // Nothing is cached here: each get() resolves all three Providers again and constructs a new
    // presenter.
    return newInstance(resourceProvider.get(), devicesProvider.get(), routerProvider.get());
  }

  public static DeviceConfigurationPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<DevicesProvider> devicesProvider,
      Provider<SmartHomeRouter> routerProvider) {
    return new DeviceConfigurationPresenter_Factory(resourceProvider, devicesProvider, routerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called where no Provider is at
   * hand.
   */
  public static DeviceConfigurationPresenter newInstance(ResourceProvider resourceProvider,
      DevicesProvider devicesProvider, SmartHomeRouter router) {
    return new DeviceConfigurationPresenter(resourceProvider, devicesProvider, router);
  }
}

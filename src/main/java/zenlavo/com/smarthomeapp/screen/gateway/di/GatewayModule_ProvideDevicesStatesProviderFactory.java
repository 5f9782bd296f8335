/*
 * Dagger factory that turns a Gateway into a DeviceStatesProvider through
 * GatewayModule.provideDevicesStatesProvider. Each get() resolves a Gateway from the stored
 * provider and passes it with the module to the static method.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DeviceStatesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideDevicesStatesProviderFactory implements Factory<DeviceStatesProvider> {
  private final GatewayModule module;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_ProvideDevicesStatesProviderFactory(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
public DeviceStatesProvider get() {
    return provideDevicesStatesProvider(module, gatewayProvider.get());
  }

  public static GatewayModule_ProvideDevicesStatesProviderFactory create(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_ProvideDevicesStatesProviderFactory(module, gatewayProvider);
  }

  public static DeviceStatesProvider provideDevicesStatesProvider(GatewayModule instance,
      Gateway gateway) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers always receive a non-null DeviceStatesProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesStatesProvider(gateway));
  }
}

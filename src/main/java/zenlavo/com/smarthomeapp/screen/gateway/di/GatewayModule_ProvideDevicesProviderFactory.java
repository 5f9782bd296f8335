/*
 * Dagger factory that turns a Gateway into a DevicesProvider by calling
 * GatewayModule.provideDevicesProvider. Each get() resolves a Gateway from the stored provider,
 * then passes it with the module to the static method.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.DevicesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideDevicesProviderFactory implements Factory<DevicesProvider> {
  private final GatewayModule module;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_ProvideDevicesProviderFactory(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
public DevicesProvider get() {
    return provideDevicesProvider(module, gatewayProvider.get());
  }

  public static GatewayModule_ProvideDevicesProviderFactory create(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_ProvideDevicesProviderFactory(module, gatewayProvider);
  }

  public static DevicesProvider provideDevicesProvider(GatewayModule instance, Gateway gateway) {
    // A null DevicesProvider from the module fails here with NullPointerException, so the binding
    // never injects null.
    return Preconditions.checkNotNullFromProvides(instance.provideDevicesProvider(gateway));
  }
}

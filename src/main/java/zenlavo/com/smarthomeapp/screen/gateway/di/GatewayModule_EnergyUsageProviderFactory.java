/*
 * Dagger factory that turns a Gateway into an EnergyUsageProvider by calling
 * GatewayModule.energyUsageProvider. Each get() first asks the gateway provider for a Gateway,
 * then passes it with the stored module to the static method.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.EnergyUsageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_EnergyUsageProviderFactory implements Factory<EnergyUsageProvider> {
  private final GatewayModule module;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_EnergyUsageProviderFactory(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
public EnergyUsageProvider get() {
    return energyUsageProvider(module, gatewayProvider.get());
  }

  public static GatewayModule_EnergyUsageProviderFactory create(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_EnergyUsageProviderFactory(module, gatewayProvider);
  }

  public static EnergyUsageProvider energyUsageProvider(GatewayModule instance, Gateway gateway) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.energyUsageProvider(gateway));
  }
}

/*
 * Supplies a MacrosProvider to the Dagger graph by resolving a Gateway and handing it to the
 * module's provideMacrosProvider method. The constructor and create only store the module and the
 * Gateway provider, so no Gateway is fetched until get runs.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.MacrosProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideMacrosProviderFactory implements Factory<MacrosProvider> {
  private final GatewayModule module;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_ProvideMacrosProviderFactory(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public MacrosProvider get() {
    // The Gateway is requested on every call and no result is kept here, so each get asks the
    // module again.
    return provideMacrosProvider(module, gatewayProvider.get());
  }

  public static GatewayModule_ProvideMacrosProviderFactory create(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_ProvideMacrosProviderFactory(module, gatewayProvider);
  }

  public static MacrosProvider provideMacrosProvider(GatewayModule instance, Gateway gateway) {
    // Throws NullPointerException if the module method returns null, so injection fails here
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMacrosProvider(gateway));
  }
}

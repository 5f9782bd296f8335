/*
 * Supplies a RoomsProvider by taking a Gateway from its provider and passing it to the module's
 * provideRoomsProvider. The factory holds only the module and that provider, and resolves the
 * Gateway lazily inside get rather than at construction.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.RoomsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideRoomsProviderFactory implements Factory<RoomsProvider> {
  private final GatewayModule module;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_ProvideRoomsProviderFactory(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RoomsProvider get() {
    // Each call fetches the Gateway anew and asks the module again, because this class stores no
    // earlier result.
    return provideRoomsProvider(module, gatewayProvider.get());
  }

  public static GatewayModule_ProvideRoomsProviderFactory create(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_ProvideRoomsProviderFactory(module, gatewayProvider);
  }

  public static RoomsProvider provideRoomsProvider(GatewayModule instance, Gateway gateway) {
    // Fails with NullPointerException when the module returns null, so consumers never receive a
    // null RoomsProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsProvider(gateway));
  }
}

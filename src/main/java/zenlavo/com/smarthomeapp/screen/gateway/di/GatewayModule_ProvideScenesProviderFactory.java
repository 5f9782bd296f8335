/*
 * Supplies a ScenesProvider by resolving a Gateway and passing it to the module's
 * provideScenesProvider. Construction only records the module and the Gateway provider; the
 * Gateway is obtained when get is called.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.ScenesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideScenesProviderFactory implements Factory<ScenesProvider> {
  private final GatewayModule module;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_ProvideScenesProviderFactory(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ScenesProvider get() {
    // A fresh Gateway lookup and module call happen on every get, since no result is held between
    // calls.
    return provideScenesProvider(module, gatewayProvider.get());
  }

  public static GatewayModule_ProvideScenesProviderFactory create(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_ProvideScenesProviderFactory(module, gatewayProvider);
  }

  public static ScenesProvider provideScenesProvider(GatewayModule instance, Gateway gateway) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScenesProvider(gateway));
  }
}

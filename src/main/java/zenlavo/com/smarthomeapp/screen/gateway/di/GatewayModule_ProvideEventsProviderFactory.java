/*
 * Dagger factory that turns a Gateway into an EventsProvider by calling
 * GatewayModule.provideEventsProvider. Each get() resolves a Gateway from the stored provider and
 * passes it with the module to the static method.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.EventsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideEventsProviderFactory implements Factory<EventsProvider> {
  private final GatewayModule module;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_ProvideEventsProviderFactory(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
public EventsProvider get() {
    return provideEventsProvider(module, gatewayProvider.get());
  }

  public static GatewayModule_ProvideEventsProviderFactory create(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_ProvideEventsProviderFactory(module, gatewayProvider);
  }

  public static EventsProvider provideEventsProvider(GatewayModule instance, Gateway gateway) {
    // A null EventsProvider from the module raises NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsProvider(gateway));
  }
}

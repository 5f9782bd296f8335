/*
 * Supplies a SchedulesProvider by resolving a Gateway and passing it to the module's
 * provideScheduleProvider. The module and the Gateway provider are only stored at construction,
 * and the Gateway is looked up when get runs.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.zenlavo.gateway.Gateway;
import com.zenlavo.gateway.providers.SchedulesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideScheduleProviderFactory implements Factory<SchedulesProvider> {
  private final GatewayModule module;

  private final Provider<Gateway> gatewayProvider;

  public GatewayModule_ProvideScheduleProviderFactory(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SchedulesProvider get() {
    // Every call repeats the Gateway lookup and the module call, because this factory keeps no
    // copy of what it returned.
    return provideScheduleProvider(module, gatewayProvider.get());
  }

  public static GatewayModule_ProvideScheduleProviderFactory create(GatewayModule module,
      Provider<Gateway> gatewayProvider) {
    return new GatewayModule_ProvideScheduleProviderFactory(module, gatewayProvider);
  }

  public static SchedulesProvider provideScheduleProvider(GatewayModule instance, Gateway gateway) {
    // Throws NullPointerException when the module method returns null, so the failure shows at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleProvider(gateway));
  }
}

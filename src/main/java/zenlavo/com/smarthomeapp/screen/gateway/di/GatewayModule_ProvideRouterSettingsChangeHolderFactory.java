/*
 * Supplies a RouterSettingsChangeHolder by calling the module's no-argument
 * provideRouterSettingsChangeHolder. The factory depends on nothing except the module instance it
 * stores.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.RouterSettingsChangeHolder;

public final class GatewayModule_ProvideRouterSettingsChangeHolderFactory implements Factory<RouterSettingsChangeHolder> {
  private final GatewayModule module;

  public GatewayModule_ProvideRouterSettingsChangeHolderFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
  public RouterSettingsChangeHolder get() {
    // Nothing is cached in this class, so whether callers share one holder depends on what the
    // module method returns on each call.
    return provideRouterSettingsChangeHolder(module);
  }

  public static GatewayModule_ProvideRouterSettingsChangeHolderFactory create(
      GatewayModule module) {
    return new GatewayModule_ProvideRouterSettingsChangeHolderFactory(module);
  }

  public static RouterSettingsChangeHolder provideRouterSettingsChangeHolder(
      GatewayModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterSettingsChangeHolder());
  }
}

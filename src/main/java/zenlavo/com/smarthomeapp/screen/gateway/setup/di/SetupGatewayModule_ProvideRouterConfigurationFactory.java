/*
 * Exposes the module's RouterConfiguration as a Factory: get() forwards to the static
 * provideRouterConfiguration with the module given at construction, and each call invokes the
 * module method again.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.RouterConfiguration;

public final class SetupGatewayModule_ProvideRouterConfigurationFactory implements Factory<RouterConfiguration> {
  private final SetupGatewayModule module;

  public SetupGatewayModule_ProvideRouterConfigurationFactory(SetupGatewayModule module) {
    this.module = module;
  }

  @Override
  public RouterConfiguration get() {
    return provideRouterConfiguration(module);
  }

  public static SetupGatewayModule_ProvideRouterConfigurationFactory create(
      SetupGatewayModule module) {
    return new SetupGatewayModule_ProvideRouterConfigurationFactory(module);
  }

  public static RouterConfiguration provideRouterConfiguration(SetupGatewayModule instance) {
    // A null result from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterConfiguration());
  }
}

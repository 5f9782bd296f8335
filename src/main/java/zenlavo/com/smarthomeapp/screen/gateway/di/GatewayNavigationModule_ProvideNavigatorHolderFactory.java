/*
 * Supplies a Cicerone NavigatorHolder by calling the navigation module's no-argument
 * provideNavigatorHolder, needing only the stored module instance.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewayNavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final GatewayNavigationModule module;

  public GatewayNavigationModule_ProvideNavigatorHolderFactory(GatewayNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    // No holder is cached here, so any sharing between callers rests on the module method
    // returning the same instance.
    return provideNavigatorHolder(module);
  }

  public static GatewayNavigationModule_ProvideNavigatorHolderFactory create(
      GatewayNavigationModule module) {
    return new GatewayNavigationModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(GatewayNavigationModule instance) {
    // A null from the module method causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

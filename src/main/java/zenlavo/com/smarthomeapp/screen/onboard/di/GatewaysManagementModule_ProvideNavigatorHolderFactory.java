/*
 * Supplies a NavigatorHolder for the gateways screens by calling GatewaysManagementModule, not
 * MainModule, on each get, with no caching in the factory.
 */
package zenlavo.com.smarthomeapp.screen.onboard.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewaysManagementModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final GatewaysManagementModule module;

  public GatewaysManagementModule_ProvideNavigatorHolderFactory(GatewaysManagementModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static GatewaysManagementModule_ProvideNavigatorHolderFactory create(
      GatewaysManagementModule module) {
    return new GatewaysManagementModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(GatewaysManagementModule instance) {
    // Throws NullPointerException if the module yields null, so no consumer receives a null holder
    // through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

/*
 * Exposes the module's NavigatorHolder as a Factory: each get() calls provideNavigatorHolder on
 * the module passed at construction, with no caching here.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetupGatewayModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final SetupGatewayModule module;

  public SetupGatewayModule_ProvideNavigatorHolderFactory(SetupGatewayModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static SetupGatewayModule_ProvideNavigatorHolderFactory create(SetupGatewayModule module) {
    return new SetupGatewayModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(SetupGatewayModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing holder fails at injection rather than at later use.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

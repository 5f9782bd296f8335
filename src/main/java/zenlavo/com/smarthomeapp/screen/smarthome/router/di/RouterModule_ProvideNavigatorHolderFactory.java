/*
 * Supplies the NavigatorHolder from a RouterModule: get delegates to the module's
 * provideNavigatorHolder on each call, and the result passes a null check before it is returned.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final RouterModule module;

  public RouterModule_ProvideNavigatorHolderFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static RouterModule_ProvideNavigatorHolderFactory create(RouterModule module) {
    return new RouterModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(RouterModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null holder never
    // reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

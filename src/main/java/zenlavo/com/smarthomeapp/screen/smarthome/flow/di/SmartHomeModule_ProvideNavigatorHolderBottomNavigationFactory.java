/*
 * Hands a Cicerone NavigatorHolder to a Dagger graph: get() passes the stored module to the static
 * helper, which calls the module's bottom-navigation method and rejects a null result. No value is
 * cached here, so every get() calls the module again.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartHomeModule_ProvideNavigatorHolderBottomNavigationFactory implements Factory<NavigatorHolder> {
  private final SmartHomeModule module;

  public SmartHomeModule_ProvideNavigatorHolderBottomNavigationFactory(SmartHomeModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolderBottomNavigation(module);
  }

  public static SmartHomeModule_ProvideNavigatorHolderBottomNavigationFactory create(
      SmartHomeModule module) {
    return new SmartHomeModule_ProvideNavigatorHolderBottomNavigationFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException here instead of being injected.
   */
  public static NavigatorHolder provideNavigatorHolderBottomNavigation(SmartHomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolderBottomNavigation());
  }
}

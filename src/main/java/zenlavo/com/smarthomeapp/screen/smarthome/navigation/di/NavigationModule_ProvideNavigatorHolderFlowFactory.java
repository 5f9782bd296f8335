/*
 * Gives Dagger the NavigatorHolder returned by NavigationModule.provideNavigatorHolderFlow. That
 * module method takes no arguments, so this factory holds only the module.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorHolderFlowFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolderFlowFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolderFlow(module);
  }

  public static NavigationModule_ProvideNavigatorHolderFlowFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolderFlowFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolderFlow(NavigationModule instance) {
    // Throws a NullPointerException if the module yields null, so null never reaches an injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolderFlow());
  }
}

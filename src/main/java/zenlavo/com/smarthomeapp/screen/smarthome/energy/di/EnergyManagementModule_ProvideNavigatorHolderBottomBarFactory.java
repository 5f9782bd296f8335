/*
 * Wraps EnergyManagementModule.provideNavigatorHolderBottomBar as a Dagger Factory for
 * NavigatorHolder. The get() path and the static helper make the same no-argument module call, and
 * a null return fails in checkNotNullFromProvides.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergyManagementModule_ProvideNavigatorHolderBottomBarFactory
    implements Factory<NavigatorHolder> {
  private final EnergyManagementModule module;

  public EnergyManagementModule_ProvideNavigatorHolderBottomBarFactory(
      EnergyManagementModule module) {
    this.module = module;
  }

  @Override public NavigatorHolder get() {
    return provideNavigatorHolderBottomBar(module);
  }

  public static EnergyManagementModule_ProvideNavigatorHolderBottomBarFactory create(
      EnergyManagementModule module) {
    return new EnergyManagementModule_ProvideNavigatorHolderBottomBarFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolderBottomBar(
      EnergyManagementModule instance) {
    // Nothing is cached, so each call asks the module again, and the module decides whether the
    // same holder comes back.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolderBottomBar());
  }
}

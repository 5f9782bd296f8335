/*
 * Exposes EnergyManagementModule.provideNavigatorHolderFlow as a Dagger Factory for
 * NavigatorHolder, parallel to the bottom-bar factory so that the two holder bindings stay
 * separate.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnergyManagementModule_ProvideNavigatorHolderFlowFactory
    implements Factory<NavigatorHolder> {
  private final EnergyManagementModule module;

  public EnergyManagementModule_ProvideNavigatorHolderFlowFactory(
      EnergyManagementModule module) {
    this.module = module;
  }

  @Override public NavigatorHolder get() {
    return provideNavigatorHolderFlow(module);
  }

  public static EnergyManagementModule_ProvideNavigatorHolderFlowFactory create(
      EnergyManagementModule module) {
    return new EnergyManagementModule_ProvideNavigatorHolderFlowFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolderFlow(EnergyManagementModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null holder; every call reaches the module because this class keeps no copy.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolderFlow());
  }
}

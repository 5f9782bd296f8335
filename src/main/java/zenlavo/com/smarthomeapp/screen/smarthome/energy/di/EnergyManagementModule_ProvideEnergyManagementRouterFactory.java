/*
 * Supplies EnergyManagementRouter objects to Dagger by delegating to
 * EnergyManagementModule.provideEnergyManagementRouter and passing it the NavigationRouter taken
 * from the injected provider. The instance get() path and the static provideEnergyManagementRouter
 * helper both end in the same module call. If the module returns null, checkNotNullFromProvides
 * throws instead of passing the null on.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

public final class EnergyManagementModule_ProvideEnergyManagementRouterFactory
    implements Factory<EnergyManagementRouter> {
  private final EnergyManagementModule module;

  private final Provider<NavigationRouter> parentRouterProvider;

  public EnergyManagementModule_ProvideEnergyManagementRouterFactory(
      EnergyManagementModule module,
      Provider<NavigationRouter> parentRouterProvider) {
    this.module = module;
    this.parentRouterProvider = parentRouterProvider;
  }

  /**
   * No router is cached here, so every call resolves the parent router again and invokes the
   * module method anew.
   */
  @Override public EnergyManagementRouter get() {
    return provideEnergyManagementRouter(module, parentRouterProvider.get());
  }

  public static EnergyManagementModule_ProvideEnergyManagementRouterFactory create(
      EnergyManagementModule module, Provider<NavigationRouter> parentRouterProvider) {
    return new EnergyManagementModule_ProvideEnergyManagementRouterFactory(module, parentRouterProvider);
  }

  public static EnergyManagementRouter provideEnergyManagementRouter(EnergyManagementModule instance,
      NavigationRouter parentRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnergyManagementRouter(parentRouter));
  }
}

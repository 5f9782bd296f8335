/*
 * Exposes the NavigatorHolder that ParentalControlNavigationModule.provideNavigatorHolderFlow
 * returns; the module is its only input.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentalControlNavigationModule_ProvideNavigatorHolderFlowFactory implements Factory<NavigatorHolder> {
  private final ParentalControlNavigationModule module;

  public ParentalControlNavigationModule_ProvideNavigatorHolderFlowFactory(
      ParentalControlNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    // The module is called again on each get(); this class adds no caching, so any reuse of one
    // holder must come from the module.
    return provideNavigatorHolderFlow(module);
  }

  public static ParentalControlNavigationModule_ProvideNavigatorHolderFlowFactory create(
      ParentalControlNavigationModule module) {
    return new ParentalControlNavigationModule_ProvideNavigatorHolderFlowFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolderFlow(
      ParentalControlNavigationModule instance) {
    // checkNotNullFromProvides rejects a null holder with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolderFlow());
  }
}

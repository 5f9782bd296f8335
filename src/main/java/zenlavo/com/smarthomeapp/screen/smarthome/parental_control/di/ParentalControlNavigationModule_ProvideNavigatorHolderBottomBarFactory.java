/*
 * Exposes the NavigatorHolder that ParentalControlNavigationModule.provideNavigatorHolderBottomBar
 * returns; the only input is the module itself.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentalControlNavigationModule_ProvideNavigatorHolderBottomBarFactory implements Factory<NavigatorHolder> {
  private final ParentalControlNavigationModule module;

  public ParentalControlNavigationModule_ProvideNavigatorHolderBottomBarFactory(
      ParentalControlNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    // The module method runs on every get(). Whether the same holder comes back each time is
    // decided by the module, not by this factory.
    return provideNavigatorHolderBottomBar(module);
  }

  public static ParentalControlNavigationModule_ProvideNavigatorHolderBottomBarFactory create(
      ParentalControlNavigationModule module) {
    return new ParentalControlNavigationModule_ProvideNavigatorHolderBottomBarFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolderBottomBar(
      ParentalControlNavigationModule instance) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides
    // before any injectee sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolderBottomBar());
  }
}

/*
 * Supplies the NavigatorHolder for the smart-home flow by calling the module's smart-home method
 * from get() through the static helper. Nothing is cached here, so whether repeated calls yield
 * one holder depends only on what the module returns.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartHomeModule_ProvideNavigatorHolderSmartHomeFactory implements Factory<NavigatorHolder> {
  private final SmartHomeModule module;

  public SmartHomeModule_ProvideNavigatorHolderSmartHomeFactory(SmartHomeModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolderSmartHome(module);
  }

  public static SmartHomeModule_ProvideNavigatorHolderSmartHomeFactory create(
      SmartHomeModule module) {
    return new SmartHomeModule_ProvideNavigatorHolderSmartHomeFactory(module);
  }

  /**
   * Fails fast with a NullPointerException when the module returns null.
   */
  public static NavigatorHolder provideNavigatorHolderSmartHome(SmartHomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolderSmartHome());
  }
}

/*
 * Supplies a NavigatorHolder from HomeModule, separate from the two NavigatorHolder bindings of
 * SmartHomeModule; get() delegates through the static helper each time without caching.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final HomeModule module;

  public HomeModule_ProvideNavigatorHolderFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static HomeModule_ProvideNavigatorHolderFactory create(HomeModule module) {
    return new HomeModule_ProvideNavigatorHolderFactory(module);
  }

  /**
   * Rejects a null result with a NullPointerException.
   */
  public static NavigatorHolder provideNavigatorHolder(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

/*
 * Supplies a NavigatorHolder by calling providerNavigatorHolder on the held IncludeExcludeModule
 * each time get runs. The static method rejects a null result. Whether the same holder is returned
 * depends on the module method.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncludeExcludeModule_ProviderNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final IncludeExcludeModule module;

  public IncludeExcludeModule_ProviderNavigatorHolderFactory(IncludeExcludeModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return providerNavigatorHolder(module);
  }

  public static IncludeExcludeModule_ProviderNavigatorHolderFactory create(
      IncludeExcludeModule module) {
    return new IncludeExcludeModule_ProviderNavigatorHolderFactory(module);
  }

  public static NavigatorHolder providerNavigatorHolder(IncludeExcludeModule instance) {
    // A null from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerNavigatorHolder());
  }
}

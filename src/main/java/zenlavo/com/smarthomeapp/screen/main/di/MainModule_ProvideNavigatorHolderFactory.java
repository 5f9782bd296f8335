/*
 * Exposes MainModule's Cicerone NavigatorHolder through a Factory, calling the module on each get
 * with no caching of its own.
 */
package zenlavo.com.smarthomeapp.screen.main.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final MainModule module;

  public MainModule_ProvideNavigatorHolderFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static MainModule_ProvideNavigatorHolderFactory create(MainModule module) {
    return new MainModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(MainModule instance) {
    // A null holder from the module stops here with NullPointerException instead of reaching code
    // that sets or removes a navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

/*
 * Supplies the scenes NavigatorHolder from a ScenesModule: get delegates to the module's
 * provideNavigatorHolder on each call and passes the result through a null check.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScenesModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final ScenesModule module;

  public ScenesModule_ProvideNavigatorHolderFactory(ScenesModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static ScenesModule_ProvideNavigatorHolderFactory create(ScenesModule module) {
    return new ScenesModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(ScenesModule instance) {
    // A null return from the module method raises an exception here instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

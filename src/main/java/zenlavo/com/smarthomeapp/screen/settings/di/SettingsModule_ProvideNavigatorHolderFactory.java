/*
 * Adapts SettingsModule.provideNavigatorHolder to Dagger's Factory interface. get delegates to the
 * static helper, which calls the method on the stored module and rejects a null result.
 */
package zenlavo.com.smarthomeapp.screen.settings.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideNavigatorHolderFactory
    implements Factory<NavigatorHolder> {
  private final SettingsModule module;

  public SettingsModule_ProvideNavigatorHolderFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static SettingsModule_ProvideNavigatorHolderFactory create(SettingsModule module) {
    return new SettingsModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(SettingsModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null holder.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

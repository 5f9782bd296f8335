/*
 * Exposes AutomationsModule.provideNavigatorHolder as a Factory. get() delegates to the held
 * module instance with no other dependencies and returns whatever the module gives on each call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutomationsModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final AutomationsModule module;

  public AutomationsModule_ProvideNavigatorHolderFactory(AutomationsModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static AutomationsModule_ProvideNavigatorHolderFactory create(AutomationsModule module) {
    return new AutomationsModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(AutomationsModule instance) {
    // A null NavigatorHolder from the module makes this throw a NullPointerException immediately,
    // instead of passing null on to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

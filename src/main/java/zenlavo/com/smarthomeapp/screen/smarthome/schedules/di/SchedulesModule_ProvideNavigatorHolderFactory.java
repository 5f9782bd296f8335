/*
 * Supplies the NavigatorHolder that SchedulesModule provides, as a Factory. Both get() and the
 * static provideNavigatorHolder delegate to the module.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.di;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulesModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final SchedulesModule module;

  public SchedulesModule_ProvideNavigatorHolderFactory(SchedulesModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static SchedulesModule_ProvideNavigatorHolderFactory create(SchedulesModule module) {
    return new SchedulesModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(SchedulesModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing holder fails here
    // rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}

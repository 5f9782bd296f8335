/*
 * Builds the SchedulesRouter from SchedulesModule, which needs a SmartHomeRouter as input. get()
 * pulls a SmartHomeRouter from its provider and hands both to the static provideSchedulesRouter.
 * That method calls the module and rejects a null result.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation.SchedulesRouter;

public final class SchedulesModule_ProvideSchedulesRouterFactory implements Factory<SchedulesRouter> {
  private final SchedulesModule module;

  private final Provider<SmartHomeRouter> smartHomeRouterProvider;

  public SchedulesModule_ProvideSchedulesRouterFactory(SchedulesModule module,
      Provider<SmartHomeRouter> smartHomeRouterProvider) {
    this.module = module;
    this.smartHomeRouterProvider = smartHomeRouterProvider;
  }

  @Override
  public SchedulesRouter get() {
    // A SmartHomeRouter is requested on every get(). Whether that is a new or shared instance
    // depends on how smartHomeRouterProvider is bound.
    return provideSchedulesRouter(module, smartHomeRouterProvider.get());
  }

  public static SchedulesModule_ProvideSchedulesRouterFactory create(SchedulesModule module,
      Provider<SmartHomeRouter> smartHomeRouterProvider) {
    return new SchedulesModule_ProvideSchedulesRouterFactory(module, smartHomeRouterProvider);
  }

  public static SchedulesRouter provideSchedulesRouter(SchedulesModule instance,
      SmartHomeRouter smartHomeRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulesRouter(smartHomeRouter));
  }
}

/*
 * Wraps MainModule's provideMainRouter so the graph can ask for a MainRouter; each get goes
 * straight to the module.
 */
package zenlavo.com.smarthomeapp.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;

public final class MainModule_ProvideMainRouterFactory implements Factory<MainRouter> {
  private final MainModule module;

  public MainModule_ProvideMainRouterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainRouter get() {
    return provideMainRouter(module);
  }

  public static MainModule_ProvideMainRouterFactory create(MainModule module) {
    return new MainModule_ProvideMainRouterFactory(module);
  }

  public static MainRouter provideMainRouter(MainModule instance) {
    // A null from the module becomes a NullPointerException, so the router handed on is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRouter());
  }
}

/*
 * Supplies an IncludeExcludeRouter by calling provideIncludeExcludeRouter on a held
 * IncludeExcludeModule with a SmartHomeRouter from a Provider. get resolves the SmartHomeRouter
 * and passes it with the module to the static method, which rejects a null result. Caching is not
 * done here, so the module method runs on every get.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter;

public final class IncludeExcludeModule_ProvideIncludeExcludeRouterFactory implements Factory<IncludeExcludeRouter> {
  private final IncludeExcludeModule module;

  private final Provider<SmartHomeRouter> smartHomeRouterProvider;

  public IncludeExcludeModule_ProvideIncludeExcludeRouterFactory(IncludeExcludeModule module,
      Provider<SmartHomeRouter> smartHomeRouterProvider) {
    this.module = module;
    this.smartHomeRouterProvider = smartHomeRouterProvider;
  }

  @Override
  public IncludeExcludeRouter get() {
    // The SmartHomeRouter is fetched anew each time and handed to the module.
    return provideIncludeExcludeRouter(module, smartHomeRouterProvider.get());
  }

  public static IncludeExcludeModule_ProvideIncludeExcludeRouterFactory create(
      IncludeExcludeModule module, Provider<SmartHomeRouter> smartHomeRouterProvider) {
    return new IncludeExcludeModule_ProvideIncludeExcludeRouterFactory(module, smartHomeRouterProvider);
  }

  public static IncludeExcludeRouter provideIncludeExcludeRouter(IncludeExcludeModule instance,
      SmartHomeRouter smartHomeRouter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing router fails here instead of later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIncludeExcludeRouter(smartHomeRouter));
  }
}

/*
 * Supplies a ScenesRouter by passing a parent SmartHomeRouter to
 * ScenesModule.provideGatewayScreenRouter. get fetches the parent router from its provider and
 * then calls the static method, which rejects a null result before returning it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesRouter;

public final class ScenesModule_ProvideGatewayScreenRouterFactory implements Factory<ScenesRouter> {
  private final ScenesModule module;

  private final Provider<SmartHomeRouter> routerProvider;

  public ScenesModule_ProvideGatewayScreenRouterFactory(ScenesModule module,
      Provider<SmartHomeRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScenesRouter get() {
    // The parent router provider and the module method run again on each call, so the same
    // ScenesRouter is reused only if scoping outside this class caches it.
    return provideGatewayScreenRouter(module, routerProvider.get());
  }

  public static ScenesModule_ProvideGatewayScreenRouterFactory create(ScenesModule module,
      Provider<SmartHomeRouter> routerProvider) {
    return new ScenesModule_ProvideGatewayScreenRouterFactory(module, routerProvider);
  }

  public static ScenesRouter provideGatewayScreenRouter(ScenesModule instance,
      SmartHomeRouter parentRouter) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null router.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayScreenRouter(parentRouter));
  }
}

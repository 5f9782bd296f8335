/*
 * Adapts SettingsModule.provideSettingsRouter to Dagger's Factory interface. get resolves a
 * MainRouter and a NavigationRouter from their providers. It passes them with the stored module to
 * the static helper, which calls the module method and rejects a null result. The same module
 * instance serves every call, so any state it keeps is shared across them.
 */
package zenlavo.com.smarthomeapp.screen.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.main.navigation.MainRouter;
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;

public final class SettingsModule_ProvideSettingsRouterFactory
    implements Factory<SettingsRouter> {
  private final SettingsModule module;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<NavigationRouter> parentRouterProvider;

  public SettingsModule_ProvideSettingsRouterFactory(
      SettingsModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<NavigationRouter> parentRouterProvider) {
    this.module = module;
    this.mainRouterProvider = mainRouterProvider;
    this.parentRouterProvider = parentRouterProvider;
  }

  @Override
  public SettingsRouter get() {
    // The main router is fetched before the parent router. This order matches the parameter order
    // of the module method.
    return provideSettingsRouter(module, mainRouterProvider.get(), parentRouterProvider.get());
  }

  public static SettingsModule_ProvideSettingsRouterFactory create(
      SettingsModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<NavigationRouter> parentRouterProvider) {
    return new SettingsModule_ProvideSettingsRouterFactory(
        module, mainRouterProvider, parentRouterProvider);
  }

  public static SettingsRouter provideSettingsRouter(
      SettingsModule instance,
      MainRouter mainRouter,
      NavigationRouter parentRouter) {
    // A null router from the module raises a NullPointerException here instead of reaching the
    // code that consumes it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSettingsRouter(mainRouter, parentRouter));
  }
}

/*
 * Adapts AutomationsModule.provideAutomationsRouter to the Factory interface. get() takes a
 * SmartHomeRouter from its provider and asks the module instance to build an AutomationsRouter
 * from it. The module object is held directly, not through a provider, so every get() reuses the
 * same module.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class AutomationsModule_ProvideAutomationsRouterFactory implements Factory<AutomationsRouter> {
  private final AutomationsModule module;

  private final Provider<SmartHomeRouter> smartHomeRouterProvider;

  public AutomationsModule_ProvideAutomationsRouterFactory(AutomationsModule module,
      Provider<SmartHomeRouter> smartHomeRouterProvider) {
    this.module = module;
    this.smartHomeRouterProvider = smartHomeRouterProvider;
  }

  @Override
  public AutomationsRouter get() {
    return provideAutomationsRouter(module, smartHomeRouterProvider.get());
  }

  public static AutomationsModule_ProvideAutomationsRouterFactory create(
      AutomationsModule module, Provider<SmartHomeRouter> smartHomeRouterProvider) {
    return new AutomationsModule_ProvideAutomationsRouterFactory(module, smartHomeRouterProvider);
  }

  public static AutomationsRouter provideAutomationsRouter(AutomationsModule instance,
      SmartHomeRouter smartHomeRouter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null router fails here at injection rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAutomationsRouter(smartHomeRouter));
  }
}

/*
 * Builds AllScenesPresenter objects for injection from four providers: a SmartHomeRouter, a
 * ScenesProvider, FirebaseAutomatorEvents and Prefs. get pulls one value from each provider and
 * hands them to newInstance, which passes them to the presenter constructor in the same order.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all;

import com.zenlavo.gateway.providers.ScenesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class AllScenesPresenter_Factory implements Factory<AllScenesPresenter> {
  private final Provider<SmartHomeRouter> routerProvider;

  private final Provider<ScenesProvider> scenesProvider;

  private final Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider;

  private final Provider<Prefs> prefsProvider;

  public AllScenesPresenter_Factory(Provider<SmartHomeRouter> routerProvider,
      Provider<ScenesProvider> scenesProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider,
      Provider<Prefs> prefsProvider) {
    this.routerProvider = routerProvider;
    this.scenesProvider = scenesProvider;
    this.firebaseAutomatorEventsProvider = firebaseAutomatorEventsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AllScenesPresenter get() {
    // All four providers are queried on every call, so each call yields a fresh presenter. Whether
    // the router, scenes source, event logger and prefs are shared depends on how their providers
    // are scoped.
    return newInstance(routerProvider.get(), scenesProvider.get(), firebaseAutomatorEventsProvider.get(), prefsProvider.get());
  }

  public static AllScenesPresenter_Factory create(Provider<SmartHomeRouter> routerProvider,
      Provider<ScenesProvider> scenesProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider,
      Provider<Prefs> prefsProvider) {
    return new AllScenesPresenter_Factory(routerProvider, scenesProvider, firebaseAutomatorEventsProvider, prefsProvider);
  }

  /**
   * Static path that takes ready values, so callers can build the presenter directly without any
   * providers. The argument order must match the presenter constructor.
   */
  public static AllScenesPresenter newInstance(SmartHomeRouter router, ScenesProvider scenesProvider,
      FirebaseAutomatorEvents firebaseAutomatorEvents, Prefs prefs) {
    return new AllScenesPresenter(router, scenesProvider, firebaseAutomatorEvents, prefs);
  }
}

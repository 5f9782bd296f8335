/*
 * Produces AllAutomationsPresenter instances from three providers: a SmartHomeRouter, a
 * MacrosProvider and a FirebaseAutomatorEvents. get() resolves all three on each call and passes
 * them to newInstance, which invokes the presenter constructor. create is the static way to
 * assemble the factory.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.all;

import com.zenlavo.gateway.providers.MacrosProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class AllAutomationsPresenter_Factory implements Factory<AllAutomationsPresenter> {
  private final Provider<SmartHomeRouter> routerProvider;

  private final Provider<MacrosProvider> providerProvider;

  private final Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider;

  public AllAutomationsPresenter_Factory(Provider<SmartHomeRouter> routerProvider,
      Provider<MacrosProvider> providerProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider) {
    this.routerProvider = routerProvider;
    this.providerProvider = providerProvider;
    this.firebaseAutomatorEventsProvider = firebaseAutomatorEventsProvider;
  }

  @Override
  public AllAutomationsPresenter get() {
    // Resolution order is router, then MacrosProvider, then FirebaseAutomatorEvents. Nothing is
    // cached here, so each call yields a separate presenter built from whatever the providers
    // currently return.
    return newInstance(routerProvider.get(), providerProvider.get(), firebaseAutomatorEventsProvider.get());
  }

  public static AllAutomationsPresenter_Factory create(Provider<SmartHomeRouter> routerProvider,
      Provider<MacrosProvider> providerProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider) {
    return new AllAutomationsPresenter_Factory(routerProvider, providerProvider, firebaseAutomatorEventsProvider);
  }

  /**
   * Parameter order must mirror the presenter constructor, since newInstance passes the values
   * through positionally.
   */
  public static AllAutomationsPresenter newInstance(SmartHomeRouter router,
      MacrosProvider provider, FirebaseAutomatorEvents firebaseAutomatorEvents) {
    return new AllAutomationsPresenter(router, provider, firebaseAutomatorEvents);
  }
}

/*
 * Builds AllSchedulesPresenter from five dependencies, each kept as a provider. get() resolves
 * them all when it is called and forwards them to newInstance, which calls the presenter
 * constructor in a fixed order. create only wraps the providers in a new factory.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules;

import com.smarthome.routerutil.IRouter;
import com.zenlavo.gateway.providers.SchedulesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

/**
 * Holds two routers: SmartHomeRouter for this flow and a separate IRouter passed as zenlavoRouter.
 * Their types differ, so a mix-up fails to compile.
 */
public final class AllSchedulesPresenter_Factory implements Factory<AllSchedulesPresenter> {
  private final Provider<SmartHomeRouter> routerProvider;

  /**
   * Supplies the SchedulesProvider that newInstance receives as its provider parameter.
   */
  private final Provider<SchedulesProvider> providerProvider;

  private final Provider<IRouter> zenlavoRouterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider;

  public AllSchedulesPresenter_Factory(Provider<SmartHomeRouter> routerProvider,
      Provider<SchedulesProvider> providerProvider, Provider<IRouter> zenlavoRouterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider) {
    this.routerProvider = routerProvider;
    this.providerProvider = providerProvider;
    this.zenlavoRouterProvider = zenlavoRouterProvider;
    this.resourceProvider = resourceProvider;
    this.firebaseAutomatorEventsProvider = firebaseAutomatorEventsProvider;
  }

  @Override
  public AllSchedulesPresenter get() {
    // The argument order here must match newInstance: router, schedules provider, zenlavoRouter,
    // resources, then events. Each provider is asked again on every call, so each get() builds a
    // new presenter, and whether its dependencies are shared depends on their own bindings.
    return newInstance(routerProvider.get(), providerProvider.get(), zenlavoRouterProvider.get(), resourceProvider.get(), firebaseAutomatorEventsProvider.get());
  }

  public static AllSchedulesPresenter_Factory create(Provider<SmartHomeRouter> routerProvider,
      Provider<SchedulesProvider> providerProvider, Provider<IRouter> zenlavoRouterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider) {
    return new AllSchedulesPresenter_Factory(routerProvider, providerProvider, zenlavoRouterProvider, resourceProvider, firebaseAutomatorEventsProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so the presenter can be built without
   * providers. SchedulesProvider and ResourceProvider are also different types, so swapping them
   * fails to compile as well.
   */
  public static AllSchedulesPresenter newInstance(SmartHomeRouter router,
      SchedulesProvider provider, IRouter zenlavoRouter, ResourceProvider resourceProvider,
      FirebaseAutomatorEvents firebaseAutomatorEvents) {
    return new AllSchedulesPresenter(router, provider, zenlavoRouter, resourceProvider, firebaseAutomatorEvents);
  }
}

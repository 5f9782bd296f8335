/*
 * Builds EditCreateAutomationPresenter objects from three dependency Providers. get() pulls one
 * value from each Provider and hands them to newInstance, which calls the constructor, so every
 * get() call returns a new presenter. create is the static way to wrap the providers into a
 * factory. newInstance lets code that already holds a MacrosProvider, event helper and router
 * build a presenter directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate;

import com.zenlavo.gateway.providers.MacrosProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter;

public final class EditCreateAutomationPresenter_Factory implements Factory<EditCreateAutomationPresenter> {
  private final Provider<MacrosProvider> macrosProvider;

  private final Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider;

  private final Provider<AutomationsRouter> routerProvider;

  public EditCreateAutomationPresenter_Factory(Provider<MacrosProvider> macrosProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider,
      Provider<AutomationsRouter> routerProvider) {
    this.macrosProvider = macrosProvider;
    this.firebaseAutomatorEventsProvider = firebaseAutomatorEventsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EditCreateAutomationPresenter get() {
    // Dependencies are resolved only here, at get() time, not when the factory is constructed. A
    // Provider that fails therefore surfaces on the first get(), not in create().
    return newInstance(macrosProvider.get(), firebaseAutomatorEventsProvider.get(), routerProvider.get());
  }

  public static EditCreateAutomationPresenter_Factory create(
      Provider<MacrosProvider> macrosProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider,
      Provider<AutomationsRouter> routerProvider) {
    return new EditCreateAutomationPresenter_Factory(macrosProvider, firebaseAutomatorEventsProvider, routerProvider);
  }

  public static EditCreateAutomationPresenter newInstance(MacrosProvider macrosProvider,
      FirebaseAutomatorEvents firebaseAutomatorEvents, AutomationsRouter router) {
    return new EditCreateAutomationPresenter(macrosProvider, firebaseAutomatorEvents, router);
  }
}

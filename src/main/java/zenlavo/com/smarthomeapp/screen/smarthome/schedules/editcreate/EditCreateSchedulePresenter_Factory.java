/*
 * Creates EditCreateSchedulePresenter instances from three dependencies: a SchedulesProvider,
 * FirebaseAutomatorEvents and a SchedulesRouter. get() pulls one of each from its Provider and
 * passes them to newInstance, which calls the presenter constructor. create() only wraps the three
 * providers and builds nothing yet.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate;

import com.zenlavo.gateway.providers.SchedulesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation.SchedulesRouter;

public final class EditCreateSchedulePresenter_Factory implements Factory<EditCreateSchedulePresenter> {
  private final Provider<SchedulesProvider> schedulesProvider;

  private final Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider;

  private final Provider<SchedulesRouter> routerProvider;

  public EditCreateSchedulePresenter_Factory(Provider<SchedulesProvider> schedulesProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider,
      Provider<SchedulesRouter> routerProvider) {
    this.schedulesProvider = schedulesProvider;
    this.firebaseAutomatorEventsProvider = firebaseAutomatorEventsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EditCreateSchedulePresenter get() {
    // Nothing is cached here: every get() asks all three providers again and returns a new
    // presenter. Reusing one instance is up to the caller, for example through a Lazy.
    return newInstance(schedulesProvider.get(), firebaseAutomatorEventsProvider.get(), routerProvider.get());
  }

  public static EditCreateSchedulePresenter_Factory create(
      Provider<SchedulesProvider> schedulesProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider,
      Provider<SchedulesRouter> routerProvider) {
    return new EditCreateSchedulePresenter_Factory(schedulesProvider, firebaseAutomatorEventsProvider, routerProvider);
  }

  /**
   * The argument order must match the presenter constructor: schedules provider, events object,
   * router.
   */
  public static EditCreateSchedulePresenter newInstance(SchedulesProvider schedulesProvider,
      FirebaseAutomatorEvents firebaseAutomatorEvents, SchedulesRouter router) {
    return new EditCreateSchedulePresenter(schedulesProvider, firebaseAutomatorEvents, router);
  }
}

/*
 * Produces SchedulesFlowPresenter instances, each built around a SchedulesRouter taken from
 * routerProvider when get() is called. newInstance is the one place that calls the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation.SchedulesRouter;

public final class SchedulesFlowPresenter_Factory implements Factory<SchedulesFlowPresenter> {
  private final Provider<SchedulesRouter> routerProvider;

  public SchedulesFlowPresenter_Factory(Provider<SchedulesRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SchedulesFlowPresenter get() {
    // Every call builds a new presenter; nothing is cached here.
    return newInstance(routerProvider.get());
  }

  public static SchedulesFlowPresenter_Factory create(Provider<SchedulesRouter> routerProvider) {
    return new SchedulesFlowPresenter_Factory(routerProvider);
  }

  public static SchedulesFlowPresenter newInstance(SchedulesRouter router) {
    return new SchedulesFlowPresenter(router);
  }
}

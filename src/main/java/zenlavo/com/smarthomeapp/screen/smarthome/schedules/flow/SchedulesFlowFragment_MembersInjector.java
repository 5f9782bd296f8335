/*
 * Injects a SchedulesFlowFragment with two members: a NavigatorHolder, set directly, and a Lazy
 * presenter. injectMembers fetches the holder at once from its provider. It wraps the presenter
 * provider in DoubleCheck.lazy, so the presenter is built only on first use and then reused.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesNavigation;

public final class SchedulesFlowFragment_MembersInjector implements MembersInjector<SchedulesFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<SchedulesFlowPresenter> presenterProvider;

  public SchedulesFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SchedulesFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchedulesFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SchedulesFlowPresenter> presenterProvider) {
    return new SchedulesFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SchedulesFlowFragment instance) {
    // The holder is obtained eagerly, so a failure in providing it surfaces during injection
    // rather than later.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @SchedulesNavigation
  public static void injectNavigatorHolder(SchedulesFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    // Because this writes straight into the field, navigatorHolder cannot be private and must be
    // reachable from this package.
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(SchedulesFlowFragment instance,
      Lazy<SchedulesFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

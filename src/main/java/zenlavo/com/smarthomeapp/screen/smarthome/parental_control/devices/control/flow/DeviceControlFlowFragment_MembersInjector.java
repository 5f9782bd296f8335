/*
 * Sets two fields on DeviceControlFlowFragment: a NavigatorHolder and a lazily built
 * DeviceControlFlowPresenter. injectMembers runs the navigator holder setter first and the
 * presenter setter second. Each static setter writes one field directly, so both fields must be
 * reachable from this package.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlNavigation;

public final class DeviceControlFlowFragment_MembersInjector implements MembersInjector<DeviceControlFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<DeviceControlFlowPresenter> presenterProvider;

  public DeviceControlFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<DeviceControlFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceControlFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<DeviceControlFlowPresenter> presenterProvider) {
    return new DeviceControlFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceControlFlowFragment instance) {
    // The holder is resolved immediately, at injection time, unlike the presenter.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // The presenter's Provider is consulted only on the first Lazy.get(), and the same object is
    // returned after that, so the presenter is not built until the fragment needs it.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @DeviceControlNavigation
  public static void injectNavigatorHolder(DeviceControlFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(DeviceControlFlowFragment instance,
      Lazy<DeviceControlFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

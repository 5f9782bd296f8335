/*
 * Fills the injectable fields of EnergyManagementFlowFragment. injectMembers resolves the
 * NavigatorHolder at once but stores the presenter behind a Lazy, so no presenter exists until the
 * fragment first asks for one. The static inject methods assign the fragment's fields directly, so
 * those fields must stay non-private.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementNavigation;

public final class EnergyManagementFlowFragment_MembersInjector
    implements MembersInjector<EnergyManagementFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<EnergyManagementFlowPresenter> presenterProvider;

  public EnergyManagementFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<EnergyManagementFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnergyManagementFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<EnergyManagementFlowPresenter> presenterProvider) {
    return new EnergyManagementFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnergyManagementFlowFragment instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // DoubleCheck.lazy calls presenterProvider.get() at most once, on the first Lazy.get(), and
    // returns that same presenter afterwards, even across threads.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * The qualifier ties this field to the NavigatorHolder bound under EnergyManagementNavigation
   * rather than to the bottom-bar holder.
   */
  @EnergyManagementNavigation
  public static void injectNavigatorHolder(EnergyManagementFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(EnergyManagementFlowFragment instance,
      Lazy<EnergyManagementFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Injects two members into an AutomationsFlowFragment: a Cicerone NavigatorHolder and a lazily
 * created AutomationsFlowPresenter. injectMembers resolves the holder immediately through its
 * Provider. The presenter Provider, by contrast, is wrapped with DoubleCheck.lazy, so the
 * presenter is built on the first Lazy.get() and cached for that fragment afterwards.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsNavigation;

public final class AutomationsFlowFragment_MembersInjector implements MembersInjector<AutomationsFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AutomationsFlowPresenter> presenterProvider;

  public AutomationsFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AutomationsFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutomationsFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AutomationsFlowPresenter> presenterProvider) {
    return new AutomationsFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AutomationsFlowFragment instance) {
    // The holder is set first, but neither step depends on the other. When injection returns no
    // presenter exists yet, because only the Lazy wrapper has been stored.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @AutomationsNavigation
  public static void injectNavigatorHolder(AutomationsFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(AutomationsFlowFragment instance,
      Lazy<AutomationsFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

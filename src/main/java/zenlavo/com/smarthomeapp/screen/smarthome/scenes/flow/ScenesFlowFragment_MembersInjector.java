/*
 * Injects a scenes flow fragment with a NavigatorHolder and a ScenesFlowPresenter. The holder is
 * resolved at once and the presenter only lazily. Both reach the fragment's fields through static
 * helpers that write them directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesNavigation;

public final class ScenesFlowFragment_MembersInjector implements MembersInjector<ScenesFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ScenesFlowPresenter> presenterProvider;

  public ScenesFlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ScenesFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScenesFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ScenesFlowPresenter> presenterProvider) {
    return new ScenesFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScenesFlowFragment instance) {
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // No presenter exists until the fragment's first get() on this wrapper, unlike the holder,
    // which is already set.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * The ScenesNavigation qualifier selects which NavigatorHolder binding this field receives, as
   * opposed to any unqualified binding of the same type.
   */
  @ScenesNavigation
  public static void injectNavigatorHolder(ScenesFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(ScenesFlowFragment instance,
      Lazy<ScenesFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

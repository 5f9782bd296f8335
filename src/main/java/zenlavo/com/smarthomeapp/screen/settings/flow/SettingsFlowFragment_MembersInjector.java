/*
 * Fills the two injectable fields of a SettingsFlowFragment for Dagger. injectMembers fetches a
 * NavigatorHolder at once and wraps the presenter provider in a caching lazy handle. Each value
 * goes through a static setter that assigns the fragment field directly. The holder therefore
 * exists as soon as injection finishes, while the presenter waits until the fragment first asks
 * for it.
 */
package zenlavo.com.smarthomeapp.screen.settings.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.settings.di.SettingsNavigation;

public final class SettingsFlowFragment_MembersInjector implements MembersInjector<SettingsFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<SettingsFlowPresenter> presenterProvider;

  public SettingsFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SettingsFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SettingsFlowPresenter> presenterProvider) {
    return new SettingsFlowFragment_MembersInjector(
        navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFlowFragment instance) {
    // Eager resolution means a failure in the holder binding surfaces during injection itself.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // DoubleCheck.lazy creates the presenter on the first get() call and then returns that one
    // instance on every later call.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @SettingsNavigation
  public static void injectNavigatorHolder(SettingsFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    // Assigning the field directly requires it to be accessible from this package.
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(SettingsFlowFragment instance,
      Lazy<SettingsFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

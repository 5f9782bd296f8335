/*
 * Injects AuthFlowFragment's two fields: the NavigatorHolder qualified by @OAuth and a Lazy handle
 * to AuthFlowPresenter. injectMembers sets the holder at once by calling its provider. The
 * presenter provider is wrapped with DoubleCheck.lazy, so the presenter is built only on first use
 * and then reused through that Lazy.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.auth.di.OAuth;

public final class AuthFlowFragment_MembersInjector implements MembersInjector<AuthFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AuthFlowPresenter> presenterProvider;

  public AuthFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AuthFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AuthFlowPresenter> presenterProvider) {
    return new AuthFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthFlowFragment instance) {
    // The holder is fetched during injection, so a failing NavigatorHolder binding surfaces here
    // rather than on first navigation.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @OAuth
  public static void injectNavigatorHolder(AuthFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    // Assigns the field directly, so the fragment's navigatorHolder must not be private.
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(AuthFlowFragment instance,
      Lazy<AuthFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

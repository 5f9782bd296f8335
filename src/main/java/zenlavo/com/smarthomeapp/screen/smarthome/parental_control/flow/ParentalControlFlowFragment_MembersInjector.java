/*
 * Fills the two injected fields of ParentalControlFlowFragment: a NavigatorHolder taken at once
 * from its provider, and a Lazy wrapper around the presenter provider so the presenter is built
 * only on first use. injectMembers calls the two static inject methods in turn, and each of those
 * can also be called on its own.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNavigation;

public final class ParentalControlFlowFragment_MembersInjector implements MembersInjector<ParentalControlFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ParentalControlFlowPresenter> presenterProvider;

  public ParentalControlFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ParentalControlFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentalControlFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ParentalControlFlowPresenter> presenterProvider) {
    return new ParentalControlFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ParentalControlFlowFragment instance) {
    // The holder is fetched eagerly here, so a failure in its binding shows up during injection
    // rather than when the fragment later uses the holder.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // DoubleCheck.lazy memoizes: the first get() on the Lazy calls presenterProvider once, and
    // later calls return that same presenter, so the fragment keeps one presenter however often it
    // asks.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @ParentalControlNavigation
  public static void injectNavigatorHolder(ParentalControlFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    // Direct field assignment works only because the field is not private and this class sits in
    // the fragment's package.
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(ParentalControlFlowFragment instance,
      Lazy<ParentalControlFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

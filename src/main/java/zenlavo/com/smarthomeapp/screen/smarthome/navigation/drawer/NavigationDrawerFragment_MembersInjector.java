/*
 * Fills NavigationDrawerFragment's presenterProvider field with a Lazy over the presenter
 * provider. The presenter is then built on the first Lazy.get(), not during injection.
 * injectPresenterProvider assigns the field directly, so the field has to stay visible to this
 * package.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.drawer;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NavigationDrawerFragment_MembersInjector implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<NavigationDrawerPresenter> presenterProvider;

  public NavigationDrawerFragment_MembersInjector(
      Provider<NavigationDrawerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationDrawerFragment> create(
      Provider<NavigationDrawerPresenter> presenterProvider) {
    return new NavigationDrawerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    // DoubleCheck.lazy stores the first result, so later get() calls on one fragment's Lazy return
    // the same presenter. Each injectMembers call wraps the provider in a new Lazy, so each
    // fragment instance gets its own presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(NavigationDrawerFragment instance,
      Lazy<NavigationDrawerPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

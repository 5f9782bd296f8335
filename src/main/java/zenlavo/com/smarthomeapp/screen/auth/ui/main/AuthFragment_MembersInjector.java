/*
 * Injects a Lazy AuthPresenter into an AuthFragment's daggerPresenter field, so the presenter is
 * built only when the fragment first asks for it.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<AuthPresenter> daggerPresenterProvider;

  public AuthFragment_MembersInjector(Provider<AuthPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<AuthPresenter> daggerPresenterProvider) {
    return new AuthFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // A new DoubleCheck wrapper per call means each fragment caches its own presenter, and the
    // provider runs at most once per fragment.
    injectDaggerPresenter(instance, DoubleCheck.lazy(daggerPresenterProvider));
  }

  public static void injectDaggerPresenter(
      AuthFragment instance, Lazy<AuthPresenter> daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}

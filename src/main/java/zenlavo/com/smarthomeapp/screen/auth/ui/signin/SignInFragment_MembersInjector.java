/*
 * Hands a SignInFragment a Lazy SignInPresenter, so the presenter and its dependencies are created
 * only on first use, not during injection.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signin;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInPresenter> daggerPresenterProvider;

  public SignInFragment_MembersInjector(Provider<SignInPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInPresenter> daggerPresenterProvider) {
    return new SignInFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // DoubleCheck.lazy caches the provider's first result for this fragment only, and other
    // fragments injected by the same injector get their own wrapper.
    injectDaggerPresenter(instance, DoubleCheck.lazy(daggerPresenterProvider));
  }

  public static void injectDaggerPresenter(
      SignInFragment instance, Lazy<SignInPresenter> daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}

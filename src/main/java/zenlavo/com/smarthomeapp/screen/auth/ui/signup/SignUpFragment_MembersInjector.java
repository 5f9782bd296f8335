/*
 * Sets a SignUpFragment's presenterProvider field to a Lazy SignUpPresenter, deferring
 * construction until the fragment first reads it.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpPresenter> presenterProvider;

  public SignUpFragment_MembersInjector(Provider<SignUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpPresenter> presenterProvider) {
    return new SignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The fragment receives the Lazy wrapper, not the raw Provider, so repeated gets on the field
    // return one cached presenter for this fragment.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      SignUpFragment instance, Lazy<SignUpPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

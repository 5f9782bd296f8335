/*
 * Injects a Lazy ResetPasswordPresenter into a ResetPasswordFragment, deferring presenter
 * construction until the fragment first calls get on the field.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> daggerPresenterProvider;

  public ResetPasswordFragment_MembersInjector(Provider<ResetPasswordPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordPresenter> daggerPresenterProvider) {
    return new ResetPasswordFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // Each injection wraps the provider in a fresh DoubleCheck, so the presenter is created once
    // per fragment instance and then reused. A second injectMembers on the same fragment replaces
    // it with a new wrapper that has not built anything yet.
    injectDaggerPresenter(instance, DoubleCheck.lazy(daggerPresenterProvider));
  }

  public static void injectDaggerPresenter(ResetPasswordFragment instance,
      Lazy<ResetPasswordPresenter> daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}

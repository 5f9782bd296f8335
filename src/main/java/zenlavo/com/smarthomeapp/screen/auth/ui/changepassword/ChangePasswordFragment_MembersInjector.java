/*
 * Fills ChangePasswordFragment's presenterProvider field with a Lazy built from the presenter
 * provider. Because injectMembers wraps the provider with DoubleCheck.lazy, no presenter is
 * created at injection time; the first Lazy.get() builds it, and later calls through that Lazy
 * return the same instance.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.changepassword;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ChangePasswordFragment instance,
      Lazy<ChangePasswordPresenter> presenterProvider) {
    // The field is assigned directly, so it must stay visible to this package and cannot be
    // private.
    instance.presenterProvider = presenterProvider;
  }
}

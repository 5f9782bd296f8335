/*
 * Sets a SocialActivityFragment's presenterProvider field to a lazy wrapper around a Provider of
 * SocialActivityPresenter. The constructor and the static create only keep the Provider. Each
 * injectMembers call wraps it anew, so a presenter is built when get is first called on the field,
 * not during injection.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SocialActivityFragment_MembersInjector implements MembersInjector<SocialActivityFragment> {
  private final Provider<SocialActivityPresenter> presenterProvider;

  public SocialActivityFragment_MembersInjector(Provider<SocialActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialActivityFragment> create(Provider<SocialActivityPresenter> presenterProvider) {
    return new SocialActivityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialActivityFragment instance) {
    // DoubleCheck.lazy caches the first get result, so one injected fragment reuses a single
    // presenter, while a second injectMembers call hands out a fresh Lazy.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(SocialActivityFragment instance,
      Lazy<SocialActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Supplies a WebActivityFragment with a Lazy of WebActivityPresenter through its presenterProvider
 * field. The injector keeps only the Provider. injectMembers wraps it with DoubleCheck.lazy, which
 * calls the Provider at most once and returns that same presenter on later get calls.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WebActivityFragment_MembersInjector implements MembersInjector<WebActivityFragment> {
  private final Provider<WebActivityPresenter> presenterProvider;

  public WebActivityFragment_MembersInjector(Provider<WebActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebActivityFragment> create(Provider<WebActivityPresenter> presenterProvider) {
    return new WebActivityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebActivityFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * Can be called without an injector instance, by a caller that already holds a Lazy.
   */
  public static void injectPresenterProvider(WebActivityFragment instance,
      Lazy<WebActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

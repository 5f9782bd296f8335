/*
 * Sets TimeZoneSetupFragment's presenterProvider field to a Lazy over the TimeZoneSetupPresenter
 * provider, so the presenter is not built until the fragment first asks for it.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.timezone;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TimeZoneSetupFragment_MembersInjector implements MembersInjector<TimeZoneSetupFragment> {
  private final Provider<TimeZoneSetupPresenter> presenterProvider;

  public TimeZoneSetupFragment_MembersInjector(Provider<TimeZoneSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeZoneSetupFragment> create(Provider<TimeZoneSetupPresenter> presenterProvider) {
    return new TimeZoneSetupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimeZoneSetupFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(TimeZoneSetupFragment instance,
      Lazy<TimeZoneSetupPresenter> presenterProvider) {
    // Writes the field directly, so the fragment's presenterProvider field must not be private.
    // Because the setter is static, a test can also hand in its own Lazy.
    instance.presenterProvider = presenterProvider;
  }
}

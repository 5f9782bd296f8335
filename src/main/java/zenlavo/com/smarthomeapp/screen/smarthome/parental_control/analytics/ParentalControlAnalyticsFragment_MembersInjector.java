/*
 * Injects ParentalControlAnalyticsFragment by setting its presenterProvider field to a Lazy that
 * wraps the presenter provider. Building the presenter is deferred until the fragment first calls
 * Lazy.get(). The static injectPresenterProvider writes the field directly, so the field must not
 * be private.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParentalControlAnalyticsFragment_MembersInjector implements MembersInjector<ParentalControlAnalyticsFragment> {
  private final Provider<ParentalControlAnalyticsPresenter> presenterProvider;

  public ParentalControlAnalyticsFragment_MembersInjector(
      Provider<ParentalControlAnalyticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentalControlAnalyticsFragment> create(
      Provider<ParentalControlAnalyticsPresenter> presenterProvider) {
    return new ParentalControlAnalyticsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentalControlAnalyticsFragment instance) {
    // The Lazy from DoubleCheck.lazy creates the presenter once and reuses it for this fragment. A
    // second injectMembers call on the same fragment replaces the field with a new, unresolved
    // Lazy.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ParentalControlAnalyticsFragment instance,
      Lazy<ParentalControlAnalyticsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

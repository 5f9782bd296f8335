/*
 * Injects a ParentalControlSettingsFragment by placing a Lazy presenter in its presenterProvider
 * field. The SettingsParentalControlPresenter is not built during injection. It is built on the
 * first get() of that Lazy, and the same instance is returned on later reads.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParentalControlSettingsFragment_MembersInjector implements MembersInjector<ParentalControlSettingsFragment> {
  private final Provider<SettingsParentalControlPresenter> presenterProvider;

  public ParentalControlSettingsFragment_MembersInjector(
      Provider<SettingsParentalControlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentalControlSettingsFragment> create(
      Provider<SettingsParentalControlPresenter> presenterProvider) {
    return new ParentalControlSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentalControlSettingsFragment instance) {
    // Wrapping in DoubleCheck.lazy defers building the presenter until the fragment asks for it,
    // and memoizes the result after that first request.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ParentalControlSettingsFragment instance,
      Lazy<SettingsParentalControlPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

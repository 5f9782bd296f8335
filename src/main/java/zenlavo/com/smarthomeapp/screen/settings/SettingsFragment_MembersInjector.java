/*
 * Injects a SettingsFragment with a lazily resolved SettingsPresenter. injectMembers wraps the
 * provider in a caching handle and stores it through the static setter.
 */
package zenlavo.com.smarthomeapp.screen.settings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Creation waits until the fragment first calls get() on the handle. From then on the same
    // presenter is returned.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(SettingsFragment instance,
      Lazy<SettingsPresenter> presenterProvider) {
    // Writes the field directly, so it must stay non-private for this class to compile.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Gives an EnergySettingsFragment deferred access to its presenter. injectMembers wraps the stored
 * Provider in a Lazy and assigns it to the fragment's presenterProvider field, so no presenter is
 * built during injection.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EnergySettingsFragment_MembersInjector implements MembersInjector<EnergySettingsFragment> {
  private final Provider<EnergySettingsPresenter> presenterProvider;

  public EnergySettingsFragment_MembersInjector(
      Provider<EnergySettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnergySettingsFragment> create(
      Provider<EnergySettingsPresenter> presenterProvider) {
    return new EnergySettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnergySettingsFragment instance) {
    // DoubleCheck.lazy calls the Provider only on the first Lazy.get() and caches that result, so
    // repeated gets on this fragment return one presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(EnergySettingsFragment instance,
      Lazy<EnergySettingsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

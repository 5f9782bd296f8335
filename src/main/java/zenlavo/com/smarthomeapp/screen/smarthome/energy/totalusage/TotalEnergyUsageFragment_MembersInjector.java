/*
 * Injects a TotalEnergyUsageFragment with a Lazy handle to its presenter instead of the presenter
 * itself. The stored Provider is wrapped at injection time and written straight to the fragment's
 * presenterProvider field.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TotalEnergyUsageFragment_MembersInjector implements MembersInjector<TotalEnergyUsageFragment> {
  private final Provider<TotalEnergyUsagePresenter> presenterProvider;

  public TotalEnergyUsageFragment_MembersInjector(
      Provider<TotalEnergyUsagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TotalEnergyUsageFragment> create(
      Provider<TotalEnergyUsagePresenter> presenterProvider) {
    return new TotalEnergyUsageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TotalEnergyUsageFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(TotalEnergyUsageFragment instance,
      Lazy<TotalEnergyUsagePresenter> presenterProvider) {
    // Because the field is assigned directly, presenterProvider must be visible within this
    // package and cannot be private. A later call overwrites an earlier Lazy.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Supplies the LimitsRepository by passing a Prefs instance to
 * ParentalControlNavigationModule.provideLimitsRepository. Each get() resolves Prefs through its
 * provider and then calls the module method through the static helper, which null-checks the
 * result.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.Prefs;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.LimitsRepository;

public final class ParentalControlNavigationModule_ProvideLimitsRepositoryFactory implements Factory<LimitsRepository> {
  private final ParentalControlNavigationModule module;

  private final Provider<Prefs> prefsProvider;

  public ParentalControlNavigationModule_ProvideLimitsRepositoryFactory(
      ParentalControlNavigationModule module, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LimitsRepository get() {
    return provideLimitsRepository(module, prefsProvider.get());
  }

  /**
   * Only stores the module and the Prefs provider; no repository exists until get() is called.
   */
  public static ParentalControlNavigationModule_ProvideLimitsRepositoryFactory create(
      ParentalControlNavigationModule module, Provider<Prefs> prefsProvider) {
    return new ParentalControlNavigationModule_ProvideLimitsRepositoryFactory(module, prefsProvider);
  }

  public static LimitsRepository provideLimitsRepository(
      ParentalControlNavigationModule instance, Prefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing repository fails here rather than later inside the presenter that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitsRepository(prefs));
  }
}

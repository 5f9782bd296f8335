/*
 * Builds AddLimitInternetAccessPresenter from five dependencies: three internet-access interactors
 * (get, limit, allow), a ResourceProvider and a LimitsRepository. The factory keeps one Provider
 * for each dependency. get() pulls one value from each provider and passes them to newInstance,
 * which calls the presenter constructor. No instance is cached here, so each get() yields a new
 * presenter unless something above holds on to it, as the Lazy in the fragment's members injector
 * does.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.limit.LimitInternetAccessInteractor;

public final class AddLimitInternetAccessPresenter_Factory implements Factory<AddLimitInternetAccessPresenter> {
  /**
   * The five provider fields are only read inside get(), never at construction, so building the
   * factory resolves nothing.
   */
  private final Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider;

  private final Provider<LimitInternetAccessInteractor> limitInternetAccessInteractorProvider;

  private final Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LimitsRepository> limitsRepositoryProvider;

  public AddLimitInternetAccessPresenter_Factory(
      Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider,
      Provider<LimitInternetAccessInteractor> limitInternetAccessInteractorProvider,
      Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LimitsRepository> limitsRepositoryProvider) {
    this.getInternetAccessInteractorProvider = getInternetAccessInteractorProvider;
    this.limitInternetAccessInteractorProvider = limitInternetAccessInteractorProvider;
    this.allowInternetAccessInteractorProvider = allowInternetAccessInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.limitsRepositoryProvider = limitsRepositoryProvider;
  }

  @Override
  public AddLimitInternetAccessPresenter get() {
    // Every call fetches each dependency again, in the order the presenter constructor takes them.
    // If any provider throws, no presenter is created, and the providers after it are not asked.
    return newInstance(getInternetAccessInteractorProvider.get(), limitInternetAccessInteractorProvider.get(), allowInternetAccessInteractorProvider.get(), resourceProvider.get(), limitsRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the factory into a component; it just stores the providers and
   * defers all resolution to get().
   */
  public static AddLimitInternetAccessPresenter_Factory create(
      Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider,
      Provider<LimitInternetAccessInteractor> limitInternetAccessInteractorProvider,
      Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LimitsRepository> limitsRepositoryProvider) {
    return new AddLimitInternetAccessPresenter_Factory(getInternetAccessInteractorProvider, limitInternetAccessInteractorProvider, allowInternetAccessInteractorProvider, resourceProvider, limitsRepositoryProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, bypassing providers, for example
   * when the caller already holds the interactors. It passes the arguments straight through and
   * checks none of them for null.
   */
  public static AddLimitInternetAccessPresenter newInstance(
      GetInternetAccessInteractor getInternetAccessInteractor,
      LimitInternetAccessInteractor limitInternetAccessInteractor,
      AllowInternetAccessInteractor allowInternetAccessInteractor,
      ResourceProvider resourceProvider, LimitsRepository limitsRepository) {
    return new AddLimitInternetAccessPresenter(getInternetAccessInteractor, limitInternetAccessInteractor, allowInternetAccessInteractor, resourceProvider, limitsRepository);
  }
}

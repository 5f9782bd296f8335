/*
 * Injects AllAutomationsFragment with a lazily resolved AllAutomationsPresenter. injectMembers
 * wraps the provider and assigns the result to the fragment's presenterProvider field through
 * injectPresenterProvider, the static setter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.all;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AllAutomationsFragment_MembersInjector implements MembersInjector<AllAutomationsFragment> {
  private final Provider<AllAutomationsPresenter> presenterProvider;

  public AllAutomationsFragment_MembersInjector(
      Provider<AllAutomationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllAutomationsFragment> create(
      Provider<AllAutomationsPresenter> presenterProvider) {
    return new AllAutomationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllAutomationsFragment instance) {
    // DoubleCheck.lazy caches the first presenter it produces, so repeat get() calls from this
    // fragment return the same object.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(AllAutomationsFragment instance,
      Lazy<AllAutomationsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

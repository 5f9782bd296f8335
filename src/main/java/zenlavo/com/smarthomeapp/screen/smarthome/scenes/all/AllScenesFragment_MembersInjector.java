/*
 * Gives an AllScenesFragment a lazy handle to its presenter. injectMembers wraps the stored
 * provider with DoubleCheck.lazy, so the presenter is created on the first get call and reused on
 * later calls.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AllScenesFragment_MembersInjector implements MembersInjector<AllScenesFragment> {
  private final Provider<AllScenesPresenter> presenterProvider;

  public AllScenesFragment_MembersInjector(Provider<AllScenesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllScenesFragment> create(
      Provider<AllScenesPresenter> presenterProvider) {
    return new AllScenesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllScenesFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(AllScenesFragment instance,
      Lazy<AllScenesPresenter> presenterProvider) {
    // The field receives the Lazy wrapper itself, so the presenter is created only when the
    // fragment first asks for it.
    instance.presenterProvider = presenterProvider;
  }
}

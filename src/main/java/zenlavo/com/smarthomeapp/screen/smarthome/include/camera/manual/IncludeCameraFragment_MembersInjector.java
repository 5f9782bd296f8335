/*
 * Sets IncludeCameraFragment.presenterProvider to a memoizing Lazy over the IncludeCameraPresenter
 * provider. The presenter is therefore created on the fragment's first get() rather than during
 * injection. Injection has to run before the fragment reads that field, or the field stays unset.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class IncludeCameraFragment_MembersInjector implements MembersInjector<IncludeCameraFragment> {
  private final Provider<IncludeCameraPresenter> presenterProvider;

  public IncludeCameraFragment_MembersInjector(Provider<IncludeCameraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncludeCameraFragment> create(
      Provider<IncludeCameraPresenter> presenterProvider) {
    return new IncludeCameraFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncludeCameraFragment instance) {
    // Each call wraps the provider anew, so two fragments injected by this object hold separate
    // Lazy instances and separate presenters.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      IncludeCameraFragment instance,
      Lazy<IncludeCameraPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

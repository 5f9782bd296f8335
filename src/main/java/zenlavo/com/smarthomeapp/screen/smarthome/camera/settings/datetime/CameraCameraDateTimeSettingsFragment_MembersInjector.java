/*
 * Fills a CameraCameraDateTimeSettingsFragment's presenterProvider field with a Lazy over the
 * CameraDateTimeSettingsPresenter Provider. The presenter is therefore not built during injection
 * but on the fragment's first get() call, and that one instance is reused.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraCameraDateTimeSettingsFragment_MembersInjector implements MembersInjector<CameraCameraDateTimeSettingsFragment> {
  private final Provider<CameraDateTimeSettingsPresenter> presenterProvider;

  public CameraCameraDateTimeSettingsFragment_MembersInjector(
      Provider<CameraDateTimeSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraCameraDateTimeSettingsFragment> create(
      Provider<CameraDateTimeSettingsPresenter> presenterProvider) {
    return new CameraCameraDateTimeSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraCameraDateTimeSettingsFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(CameraCameraDateTimeSettingsFragment instance,
      Lazy<CameraDateTimeSettingsPresenter> presenterProvider) {
    // Writes the field directly, so the field has to stay non-private and visible from this
    // package; the injector keeps no reference to the instance afterwards.
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Gives a CameraSettingsListFragment its presenter through Dagger member injection. injectMembers
 * wraps the presenter Provider in a DoubleCheck Lazy and stores it in the fragment's
 * presenterProvider field.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraSettingsListFragment_MembersInjector implements MembersInjector<CameraSettingsListFragment> {
  private final Provider<CameraSettingsListPresenter> presenterProvider;

  public CameraSettingsListFragment_MembersInjector(Provider<CameraSettingsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSettingsListFragment> create(Provider<CameraSettingsListPresenter> presenterProvider) {
    return new CameraSettingsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraSettingsListFragment instance) {
    // DoubleCheck.lazy delays creating the presenter until the fragment first calls get(), and
    // returns that same instance on every later call.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      CameraSettingsListFragment instance, Lazy<CameraSettingsListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

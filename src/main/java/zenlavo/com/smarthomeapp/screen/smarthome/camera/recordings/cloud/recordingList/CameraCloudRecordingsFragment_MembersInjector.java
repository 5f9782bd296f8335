/*
 * Gives a CameraCloudRecordingsFragment a lazily created presenter: injectMembers wraps the
 * presenter provider in a Lazy and stores it through injectPresenterProvider.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraCloudRecordingsFragment_MembersInjector
    implements MembersInjector<CameraCloudRecordingsFragment> {
  private final Provider<CameraCloudRecordingsPresenter> presenterProvider;

  public CameraCloudRecordingsFragment_MembersInjector(
      Provider<CameraCloudRecordingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraCloudRecordingsFragment> create(
      Provider<CameraCloudRecordingsPresenter> presenterProvider) {
    return new CameraCloudRecordingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraCloudRecordingsFragment instance) {
    // No presenter is built here. The fragment triggers creation on its first get(), and later
    // get() calls on this handle return that same presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(CameraCloudRecordingsFragment instance,
      Lazy<CameraCloudRecordingsPresenter> presenterProvider) {
    // This assigns the field directly, so the field must not be private.
    instance.presenterProvider = presenterProvider;
  }
}

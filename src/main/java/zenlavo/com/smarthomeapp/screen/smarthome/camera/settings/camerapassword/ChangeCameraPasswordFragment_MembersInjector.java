/*
 * Supplies a ChangeCameraPasswordFragment with its presenter as a Lazy handle, so creating or
 * injecting the fragment does not construct the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangeCameraPasswordFragment_MembersInjector
    implements MembersInjector<ChangeCameraPasswordFragment> {
  private final Provider<ChangeCameraPasswordPresenter> presenterProvider;

  public ChangeCameraPasswordFragment_MembersInjector(
      Provider<ChangeCameraPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeCameraPasswordFragment> create(
      Provider<ChangeCameraPasswordPresenter> presenterProvider) {
    return new ChangeCameraPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeCameraPasswordFragment instance) {
    // Each injection makes a new Lazy. The presenter is built on the fragment's first get(), and
    // that instance is returned for later calls on the same handle.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ChangeCameraPasswordFragment instance,
      Lazy<ChangeCameraPasswordPresenter> presenterProvider) {
    // This is a direct field write, so the field must be visible within this package.
    instance.presenterProvider = presenterProvider;
  }
}

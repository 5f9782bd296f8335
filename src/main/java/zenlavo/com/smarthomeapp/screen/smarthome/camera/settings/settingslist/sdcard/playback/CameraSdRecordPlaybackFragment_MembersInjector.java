/*
 * Sets a CameraSdRecordPlaybackFragment's presenterProvider field to a DoubleCheck Lazy around the
 * presenter Provider. The playback presenter is therefore created on the fragment's first get()
 * and reused afterwards.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraSdRecordPlaybackFragment_MembersInjector implements MembersInjector<CameraSdRecordPlaybackFragment> {
  private final Provider<CameraSdRecordPlaybackPresenter> presenterProvider;

  public CameraSdRecordPlaybackFragment_MembersInjector(
      Provider<CameraSdRecordPlaybackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSdRecordPlaybackFragment> create(
      Provider<CameraSdRecordPlaybackPresenter> presenterProvider) {
    return new CameraSdRecordPlaybackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CameraSdRecordPlaybackFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * Static, so the assignment can be made without an injector instance. It writes the field
   * directly, so the field must be reachable from this package.
   */
  public static void injectPresenterProvider(
      CameraSdRecordPlaybackFragment instance,
      Lazy<CameraSdRecordPlaybackPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

/*
 * Fills two fields of a CameraSdRecordListFragment. injectMembers first sets deviceId at once from
 * its provider. It then stores a DoubleCheck Lazy around the presenter provider, so the presenter
 * is built only when the fragment asks for it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraSdRecordListFragment_MembersInjector implements MembersInjector<CameraSdRecordListFragment> {
  private final Provider<String> deviceIdProvider;

  private final Provider<CameraSdRecordPresenter> presenterProvider;

  public CameraSdRecordListFragment_MembersInjector(
      Provider<String> deviceIdProvider,
      Provider<CameraSdRecordPresenter> presenterProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSdRecordListFragment> create(
      Provider<String> deviceIdProvider,
      Provider<CameraSdRecordPresenter> presenterProvider) {
    return new CameraSdRecordListFragment_MembersInjector(deviceIdProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CameraSdRecordListFragment instance) {
    // The device id is resolved eagerly, so unlike the presenter it is already set on the fragment
    // when injection returns.
    injectDeviceId(instance, deviceIdProvider.get());
    // Because of the DoubleCheck wrapper, repeated get() calls on the fragment's field return one
    // cached presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectDeviceId(CameraSdRecordListFragment instance, String deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectPresenterProvider(
      CameraSdRecordListFragment instance, Lazy<CameraSdRecordPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

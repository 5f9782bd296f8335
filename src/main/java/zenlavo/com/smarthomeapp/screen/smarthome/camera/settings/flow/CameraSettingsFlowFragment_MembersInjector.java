/*
 * Injects two fields of CameraSettingsFlowFragment. navigatorHolder receives a resolved
 * NavigatorHolder at injection time. presenterProvider receives a Lazy around the flow presenter
 * Provider, so the presenter is constructed only when the fragment first calls get() and is reused
 * after that.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettings;

public final class CameraSettingsFlowFragment_MembersInjector implements MembersInjector<CameraSettingsFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CameraSettingsFlowPresenter> presenterProvider;

  public CameraSettingsFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CameraSettingsFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraSettingsFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CameraSettingsFlowPresenter> presenterProvider) {
    return new CameraSettingsFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CameraSettingsFlowFragment instance) {
    // Resolved immediately, unlike the presenter, so the NavigatorHolder binding must be available
    // when injectMembers runs. If this get() throws, the presenter field is never set either.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @CameraSettings
  public static void injectNavigatorHolder(CameraSettingsFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    // Direct field writes, here and in injectPresenterProvider, so both fields must stay
    // non-private and reachable from this package.
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(CameraSettingsFlowFragment instance,
      Lazy<CameraSettingsFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

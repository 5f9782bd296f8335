/*
 * Builds WirelessConnectionConfigPresenter objects from four Providers: wizard router,
 * ResourceProvider, ConfigModel and WifiManagerUtils. get resolves all four in that order and
 * calls newInstance, which forwards them to the presenter constructor. The factory holds only the
 * Providers and no presenter, so each get creates a new presenter. Any reuse of the config model
 * or Wi-Fi helper comes from how their Providers were bound.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.router.CameraWizardRouter;

public final class WirelessConnectionConfigPresenter_Factory implements Factory<WirelessConnectionConfigPresenter> {
  private final Provider<CameraWizardRouter> routerProvider;

  /**
   * Named without the Provider suffix, unlike the other three fields, but it still holds a
   * Provider of ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<WifiManagerUtils> wifiManagerUtilsProvider;

  public WirelessConnectionConfigPresenter_Factory(Provider<CameraWizardRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ConfigModel> configModelProvider,
      Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.configModelProvider = configModelProvider;
    this.wifiManagerUtilsProvider = wifiManagerUtilsProvider;
  }

  @Override
  public WirelessConnectionConfigPresenter get() {
    // Every call invokes each Provider once; if one throws, no presenter is built and the earlier
    // resolved values are dropped.
    return newInstance(routerProvider.get(), resourceProvider.get(), configModelProvider.get(), wifiManagerUtilsProvider.get());
  }

  public static WirelessConnectionConfigPresenter_Factory create(
      Provider<CameraWizardRouter> routerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ConfigModel> configModelProvider,
      Provider<WifiManagerUtils> wifiManagerUtilsProvider) {
    return new WirelessConnectionConfigPresenter_Factory(routerProvider, resourceProvider, configModelProvider, wifiManagerUtilsProvider);
  }

  /**
   * Parameter order router, resources, config, Wi-Fi helper must match the constructor exactly,
   * since two reordered arguments of different types would no longer compile, but the sequence
   * here is what ties them.
   */
  public static WirelessConnectionConfigPresenter newInstance(CameraWizardRouter router,
      ResourceProvider resourceProvider, ConfigModel configModel, WifiManagerUtils wifiManager) {
    return new WirelessConnectionConfigPresenter(router, resourceProvider, configModel, wifiManager);
  }
}

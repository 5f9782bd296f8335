/*
 * Creates QrScannerInteractor objects from a ConfigModel Provider and a Gateway Provider. get
 * reads one value from each and forwards them to newInstance, which calls the interactor
 * constructor. No interactor is cached here, so every get returns a new one, while ConfigModel and
 * Gateway may still be shared if their Providers reuse instances.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.domain;

import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.ConfigModel;

public final class QrScannerInteractor_Factory implements Factory<QrScannerInteractor> {
  private final Provider<ConfigModel> configModelProvider;

  private final Provider<Gateway> gatewayProvider;

  public QrScannerInteractor_Factory(Provider<ConfigModel> configModelProvider,
      Provider<Gateway> gatewayProvider) {
    this.configModelProvider = configModelProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public QrScannerInteractor get() {
    return newInstance(configModelProvider.get(), gatewayProvider.get());
  }

  public static QrScannerInteractor_Factory create(Provider<ConfigModel> configModelProvider,
      Provider<Gateway> gatewayProvider) {
    return new QrScannerInteractor_Factory(configModelProvider, gatewayProvider);
  }

  /**
   * Lets callers build an interactor with already-resolved dependencies, bypassing the Providers.
   */
  public static QrScannerInteractor newInstance(ConfigModel configModel, Gateway gate) {
    return new QrScannerInteractor(configModel, gate);
  }
}

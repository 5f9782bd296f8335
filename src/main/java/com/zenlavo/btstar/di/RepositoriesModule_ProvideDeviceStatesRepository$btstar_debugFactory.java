/*
 * Produces a DeviceStatesRepository by feeding one SensorHistoryRequestSender into
 * RepositoriesModule.provideDeviceStatesRepository$btstar_debug. get() resolves the sender and
 * forwards it to the static method, which applies the non-null check.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.http.requestsenders.SensorHistoryRequestSender;
import com.zenlavo.btstar.repositories.DeviceStatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideDeviceStatesRepository$btstar_debugFactory implements Factory<DeviceStatesRepository> {
  private final RepositoriesModule module;

  /**
   * Supplies the SensorHistoryRequestSender, which is the repository's only input.
   */
  private final Provider<SensorHistoryRequestSender> iotCloudRequestSenderProvider;

  public RepositoriesModule_ProvideDeviceStatesRepository$btstar_debugFactory(
      RepositoriesModule module,
      Provider<SensorHistoryRequestSender> iotCloudRequestSenderProvider) {
    this.module = module;
    this.iotCloudRequestSenderProvider = iotCloudRequestSenderProvider;
  }

  @Override
  public DeviceStatesRepository get() {
    // The sender is requested at each get() call. The factory caches nothing, so any sharing of
    // instances depends on the provider.
    return provideDeviceStatesRepository$btstar_debug(module, iotCloudRequestSenderProvider.get());
  }

  public static RepositoriesModule_ProvideDeviceStatesRepository$btstar_debugFactory create(
      RepositoriesModule module,
      Provider<SensorHistoryRequestSender> iotCloudRequestSenderProvider) {
    return new RepositoriesModule_ProvideDeviceStatesRepository$btstar_debugFactory(module, iotCloudRequestSenderProvider);
  }

  public static DeviceStatesRepository provideDeviceStatesRepository$btstar_debug(
      RepositoriesModule instance, SensorHistoryRequestSender iotCloudRequestSender) {
    // Usable directly with an existing sender. A null repository from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStatesRepository$btstar_debug(iotCloudRequestSender));
  }
}

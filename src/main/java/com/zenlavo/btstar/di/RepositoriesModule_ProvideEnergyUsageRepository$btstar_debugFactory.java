/*
 * Builds an EnergyUsageRepository from an EnergyUsageRequestSender plus a DeviceRepository and a
 * RoomRepository, passing all three to
 * RepositoriesModule.provideEnergyUsageRepository$btstar_debug. Two of its inputs are the
 * repository types produced by the DeviceRepository and RoomRepository factories in this package.
 * The RoomRepository factory itself also takes a DeviceRepository.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.http.requestsenders.EnergyUsageRequestSender;
import com.zenlavo.btstar.repositories.DeviceRepository;
import com.zenlavo.btstar.repositories.EnergyUsageRepository;
import com.zenlavo.btstar.repositories.RoomRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideEnergyUsageRepository$btstar_debugFactory implements Factory<EnergyUsageRepository> {
  private final RepositoriesModule module;

  private final Provider<EnergyUsageRequestSender> requestSenderProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Stores the providers unchanged. Their order here is request sender, devices, rooms, and
   * create() and get() rely on that same order.
   */
  public RepositoriesModule_ProvideEnergyUsageRepository$btstar_debugFactory(
      RepositoriesModule module, Provider<EnergyUsageRequestSender> requestSenderProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.module = module;
    this.requestSenderProvider = requestSenderProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public EnergyUsageRepository get() {
    // Resolution order is request sender, device repository, room repository. An exception from
    // any provider aborts the call before the module method runs.
    return provideEnergyUsageRepository$btstar_debug(module, requestSenderProvider.get(), deviceRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static RepositoriesModule_ProvideEnergyUsageRepository$btstar_debugFactory create(
      RepositoriesModule module, Provider<EnergyUsageRequestSender> requestSenderProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RepositoriesModule_ProvideEnergyUsageRepository$btstar_debugFactory(module, requestSenderProvider, deviceRepositoryProvider, roomRepositoryProvider);
  }

  public static EnergyUsageRepository provideEnergyUsageRepository$btstar_debug(
      RepositoriesModule instance, EnergyUsageRequestSender requestSender,
      DeviceRepository deviceRepository, RoomRepository roomRepository) {
    // The module receives the three inputs in the same order as get() resolves them. A null result
    // makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEnergyUsageRepository$btstar_debug(requestSender, deviceRepository, roomRepository));
  }
}

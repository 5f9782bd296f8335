/*
 * Supplies a DeviceRepository straight from
 * RepositoriesModule.provideDeviceRepository$btstar_debug. That method takes no inputs, so the
 * factory holds only the module reference.
 */
package com.zenlavo.btstar.di;

import com.zenlavo.btstar.repositories.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideDeviceRepository$btstar_debugFactory implements Factory<DeviceRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvideDeviceRepository$btstar_debugFactory(
      RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public DeviceRepository get() {
    return provideDeviceRepository$btstar_debug(module);
  }

  public static RepositoriesModule_ProvideDeviceRepository$btstar_debugFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvideDeviceRepository$btstar_debugFactory(module);
  }

  public static DeviceRepository provideDeviceRepository$btstar_debug(RepositoriesModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository$btstar_debug());
  }
}

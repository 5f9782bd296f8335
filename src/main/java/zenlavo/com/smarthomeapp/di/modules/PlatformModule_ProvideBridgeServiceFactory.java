/*
 * Returns the BridgeService that PlatformModule.provideBridgeService makes. It needs no input
 * beyond the module, and a null result throws NullPointerException.
 */
package zenlavo.com.smarthomeapp.di.modules;

import com.zenlavo.smartcamera.vstarcam.BridgeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlatformModule_ProvideBridgeServiceFactory implements Factory<BridgeService> {
  private final PlatformModule module;

  public PlatformModule_ProvideBridgeServiceFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public BridgeService get() {
    // Each call goes back to the module; this class keeps no BridgeService of its own.
    return provideBridgeService(module);
  }

  public static PlatformModule_ProvideBridgeServiceFactory create(PlatformModule module) {
    return new PlatformModule_ProvideBridgeServiceFactory(module);
  }

  public static BridgeService provideBridgeService(PlatformModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBridgeService());
  }
}

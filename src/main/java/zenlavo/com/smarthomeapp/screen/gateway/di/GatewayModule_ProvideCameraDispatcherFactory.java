/*
 * Dagger factory for the camera CoroutineDispatcher. It has no dependencies, and each get() calls
 * GatewayModule.provideCameraDispatcher on the stored module.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GatewayModule_ProvideCameraDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final GatewayModule module;

  public GatewayModule_ProvideCameraDispatcherFactory(GatewayModule module) {
    this.module = module;
  }

  @Override
public CoroutineDispatcher get() {
    return provideCameraDispatcher(module);
  }

  public static GatewayModule_ProvideCameraDispatcherFactory create(GatewayModule module) {
    return new GatewayModule_ProvideCameraDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideCameraDispatcher(GatewayModule instance) {
    // If the module method returns null, this fails here with NullPointerException instead of
    // passing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraDispatcher());
  }
}

/*
 * Dagger factory that hands out the kotlinx Json built by NetworkModule.provideJson. Both get()
 * and the static provideJson delegate to that module method, and a null result throws
 * NullPointerException before it reaches any injection site.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Provides the kotlinx Json from the module, with no dependencies.
 */
public final class NetworkModule_ProvideJsonFactory implements Factory<Json> {
  private final NetworkModule module;

  public NetworkModule_ProvideJsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static NetworkModule_ProvideJsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}

/*
 * Builds a MeshResponseMapper by passing a Gson instance to
 * ExecutorsModule.provideMeshResponseMapper. The Gson is read from its Provider only inside get(),
 * and again on every call.
 */
package com.smarthome.routerutil.di;

import com.google.gson.Gson;
import com.smarthome.routerutil.model.mappers.MeshResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExecutorsModule_ProvideMeshResponseMapperFactory implements Factory<MeshResponseMapper> {
  private final ExecutorsModule module;

  private final Provider<Gson> gsonProvider;

  public ExecutorsModule_ProvideMeshResponseMapperFactory(ExecutorsModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MeshResponseMapper get() {
    // The only input is the Gson, fetched fresh on each call before the module method runs.
    return provideMeshResponseMapper(module, gsonProvider.get());
  }

  public static ExecutorsModule_ProvideMeshResponseMapperFactory create(ExecutorsModule module,
      Provider<Gson> gsonProvider) {
    return new ExecutorsModule_ProvideMeshResponseMapperFactory(module, gsonProvider);
  }

  public static MeshResponseMapper provideMeshResponseMapper(ExecutorsModule instance, Gson gson) {
    // Turns a null mapper from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMeshResponseMapper(gson));
  }
}

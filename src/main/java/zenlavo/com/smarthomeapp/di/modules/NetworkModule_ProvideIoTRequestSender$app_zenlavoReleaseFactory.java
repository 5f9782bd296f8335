/*
 * Hands out IoTRequestSender objects that NetworkModule builds from an IoTCloudApi and a LocalApi,
 * both fetched from providers on each request. The static
 * provideIoTRequestSender$app_zenlavoRelease can be called directly with APIs already in hand,
 * while get() resolves them first. Either path throws NullPointerException if the module yields
 * null.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.http.IoTCloudApi;
import zenlavo.com.smarthomeapp.http.IoTRequestSender;
import zenlavo.com.smarthomeapp.http.LocalApi;

public final class NetworkModule_ProvideIoTRequestSender$app_zenlavoReleaseFactory implements Factory<IoTRequestSender> {
  private final NetworkModule module;

  private final Provider<IoTCloudApi> apiProvider;

  private final Provider<LocalApi> localApiProvider;

  public NetworkModule_ProvideIoTRequestSender$app_zenlavoReleaseFactory(NetworkModule module,
      Provider<IoTCloudApi> apiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public IoTRequestSender get() {
    // The IoTCloudApi provider is asked before the LocalApi provider, following Java's
    // left-to-right argument order. Nothing is kept between calls.
    return provideIoTRequestSender$app_zenlavoRelease(module, apiProvider.get(), localApiProvider.get());
  }

  public static NetworkModule_ProvideIoTRequestSender$app_zenlavoReleaseFactory create(
      NetworkModule module, Provider<IoTCloudApi> apiProvider,
      Provider<LocalApi> localApiProvider) {
    return new NetworkModule_ProvideIoTRequestSender$app_zenlavoReleaseFactory(module, apiProvider, localApiProvider);
  }

  public static IoTRequestSender provideIoTRequestSender$app_zenlavoRelease(
      NetworkModule instance, IoTCloudApi api, LocalApi localApi) {
    // The module method name, including the $app_zenlavoRelease ending, must match this call
    // exactly; renaming only one side breaks compilation.
    return Preconditions.checkNotNullFromProvides(instance.provideIoTRequestSender$app_zenlavoRelease(api, localApi));
  }
}

/*
 * Supplies GetCameraEventsInteractor objects. It takes an IoTCloudApi, a ResourceProvider and a
 * DownloadManager from their providers and passes them to
 * NetworkModule.provideGetCameraEventsInteractor. get() and the static create and provide helpers
 * follow the same rule: a null result from the module is rejected with a NullPointerException and
 * never returned.
 */
package zenlavo.com.smarthomeapp.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.helpers.utils.DownloadManager;
import zenlavo.com.smarthomeapp.http.IoTCloudApi;
import zenlavo.com.smarthomeapp.interactors.cameraevents.GetCameraEventsInteractor;

public final class NetworkModule_ProvideGetCameraEventsInteractorFactory implements Factory<GetCameraEventsInteractor> {
  private final NetworkModule module;

  /**
   * The three providers are asked again on every get(), and none of their results is kept in this
   * object.
   */
  private final Provider<IoTCloudApi> apiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public NetworkModule_ProvideGetCameraEventsInteractorFactory(NetworkModule module,
      Provider<IoTCloudApi> apiProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public GetCameraEventsInteractor get() {
    // Java evaluates arguments left to right, so the api, resource and download manager providers
    // are asked in that order before the module method runs. If any of them throws, the module is
    // never reached.
    return provideGetCameraEventsInteractor(module, apiProvider.get(), resourceProvider.get(), downloadManagerProvider.get());
  }

  public static NetworkModule_ProvideGetCameraEventsInteractorFactory create(NetworkModule module,
      Provider<IoTCloudApi> apiProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new NetworkModule_ProvideGetCameraEventsInteractorFactory(module, apiProvider, resourceProvider, downloadManagerProvider);
  }

  public static GetCameraEventsInteractor provideGetCameraEventsInteractor(
      NetworkModule instance, IoTCloudApi api, ResourceProvider resourceProvider,
      DownloadManager downloadManager) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // otherwise, so callers can rely on getting a non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCameraEventsInteractor(api, resourceProvider, downloadManager));
  }
}

/*
 * Builds CameraCloudRecordingsPresenter instances from five held providers, one per constructor
 * argument. On each call, get() resolves every provider and forwards the values to newInstance,
 * which invokes the constructor in the same order. create and the constructor only store the
 * providers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList;

import com.zenlavo.gateway.providers.EventsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.utils.DownloadManager;
import zenlavo.com.smarthomeapp.interactors.cameraevents.GetCameraEventsInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class CameraCloudRecordingsPresenter_Factory
    implements Factory<CameraCloudRecordingsPresenter> {
  private final Provider<GetCameraEventsInteractor> cameraEventsInteractorProvider;

  private final Provider<EventsProvider> eventsProvider;

  private final Provider<SmartHomeRouter> routerProvider;

  /**
   * The device id is requested as an unqualified String, so its value depends entirely on what the
   * surrounding component binds for that type.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public CameraCloudRecordingsPresenter_Factory(
      Provider<GetCameraEventsInteractor> cameraEventsInteractorProvider,
      Provider<EventsProvider> eventsProvider, Provider<SmartHomeRouter> routerProvider,
      Provider<String> deviceIdProvider, Provider<DownloadManager> downloadManagerProvider) {
    this.cameraEventsInteractorProvider = cameraEventsInteractorProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public CameraCloudRecordingsPresenter get() {
    // The providers are called in constructor order on every invocation, so each get() yields a
    // new presenter. Shared dependencies come back only if their own bindings are scoped.
    return newInstance(cameraEventsInteractorProvider.get(), eventsProvider.get(), routerProvider.get(), deviceIdProvider.get(), downloadManagerProvider.get());
  }

  public static CameraCloudRecordingsPresenter_Factory create(
      Provider<GetCameraEventsInteractor> cameraEventsInteractorProvider,
      Provider<EventsProvider> eventsProvider, Provider<SmartHomeRouter> routerProvider,
      Provider<String> deviceIdProvider, Provider<DownloadManager> downloadManagerProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new CameraCloudRecordingsPresenter_Factory(cameraEventsInteractorProvider, eventsProvider, routerProvider, deviceIdProvider, downloadManagerProvider);
  }

  public static CameraCloudRecordingsPresenter newInstance(
      GetCameraEventsInteractor cameraEventsInteractor, EventsProvider eventsProvider,
      SmartHomeRouter router, String deviceId, DownloadManager downloadManager) {
    // Bypasses the providers, for callers that already hold all five values.
    return new CameraCloudRecordingsPresenter(cameraEventsInteractor, eventsProvider, router, deviceId, downloadManager);
  }
}

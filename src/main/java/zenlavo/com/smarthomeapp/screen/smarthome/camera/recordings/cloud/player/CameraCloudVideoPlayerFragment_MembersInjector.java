/*
 * Sets the SmartHomeRouter field of a CameraCloudVideoPlayerFragment, resolving the router from
 * its provider each time injectMembers runs.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter;

public final class CameraCloudVideoPlayerFragment_MembersInjector
    implements MembersInjector<CameraCloudVideoPlayerFragment> {
  private final Provider<SmartHomeRouter> routerProvider;

  public CameraCloudVideoPlayerFragment_MembersInjector(
      Provider<SmartHomeRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CameraCloudVideoPlayerFragment> create(
      Provider<SmartHomeRouter> routerProvider) {
    return new CameraCloudVideoPlayerFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CameraCloudVideoPlayerFragment instance) {
    // The router is fetched eagerly rather than through a Lazy, so its provider runs during
    // injection.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(CameraCloudVideoPlayerFragment instance, SmartHomeRouter router) {
    // Needs the fragment's router field to be reachable from this package.
    instance.router = router;
  }
}

/*
 * Builds EditCreateScenePresenter from a ScenesProvider, a FirebaseAutomatorEvents and a
 * ScenesRouter. get() resolves all three providers when it is called and passes the results to
 * newInstance, which invokes the presenter constructor. create only wraps the providers in a new
 * factory.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate;

import com.zenlavo.gateway.providers.ScenesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesRouter;

public final class EditCreateScenePresenter_Factory implements Factory<EditCreateScenePresenter> {
  private final Provider<ScenesProvider> scenesProvider;

  private final Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider;

  private final Provider<ScenesRouter> routerProvider;

  public EditCreateScenePresenter_Factory(Provider<ScenesProvider> scenesProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider,
      Provider<ScenesRouter> routerProvider) {
    this.scenesProvider = scenesProvider;
    this.firebaseAutomatorEventsProvider = firebaseAutomatorEventsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EditCreateScenePresenter get() {
    // Nothing is cached here, so each call resolves the providers again and yields a new
    // presenter. The argument order must match the constructor's.
    return newInstance(scenesProvider.get(), firebaseAutomatorEventsProvider.get(), routerProvider.get());
  }

  public static EditCreateScenePresenter_Factory create(
      Provider<ScenesProvider> scenesProvider,
      Provider<FirebaseAutomatorEvents> firebaseAutomatorEventsProvider,
      Provider<ScenesRouter> routerProvider) {
    return new EditCreateScenePresenter_Factory(scenesProvider, firebaseAutomatorEventsProvider, routerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the presenter without going through
   * providers.
   */
  public static EditCreateScenePresenter newInstance(ScenesProvider scenesProvider,
      FirebaseAutomatorEvents firebaseAutomatorEvents, ScenesRouter router) {
    return new EditCreateScenePresenter(scenesProvider, firebaseAutomatorEvents, router);
  }
}

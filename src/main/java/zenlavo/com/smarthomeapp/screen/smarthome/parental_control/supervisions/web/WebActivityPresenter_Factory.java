/*
 * Produces WebActivityPresenter objects from nine dependencies: a drawer controller, a device
 * getter, a web-supervision getter, interactors that block and unblock websites and categories, a
 * resource provider and a navigation router. Each sits behind a Provider in a final field. get
 * asks all nine for values and passes them to the static newInstance, which calls the presenter
 * constructor. The parameter list matches the social factory's, except that the supervision getter
 * is the web one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor;

/**
 * Field order follows the presenter constructor's parameter order. A change to that constructor
 * needs matching edits to the fields, the constructor here, create and newInstance.
 */
public final class WebActivityPresenter_Factory implements Factory<WebActivityPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider;

  private final Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider;

  private final Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider;

  private final Provider<BlockCategoryInteractor> blockCategoryInteractorProvider;

  private final Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider;

  /**
   * A Provider of ResourceProvider despite the shorter name; its get yields the ResourceProvider
   * object handed to the presenter.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * Saves the providers and resolves none, so building the factory touches no dependency. A null
   * provider is not rejected here; it only fails when get dereferences it.
   */
  public WebActivityPresenter_Factory(Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider,
      Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider,
      Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider,
      Provider<BlockCategoryInteractor> blockCategoryInteractorProvider,
      Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NavigationRouter> routerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.getWebSupervisionInteractorProvider = getWebSupervisionInteractorProvider;
    this.blockWebsiteInteractorProvider = blockWebsiteInteractorProvider;
    this.unblockWebsiteInteractorProvider = unblockWebsiteInteractorProvider;
    this.blockCategoryInteractorProvider = blockCategoryInteractorProvider;
    this.unblockCategoryInteractorProvider = unblockCategoryInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WebActivityPresenter get() {
    // Left-to-right evaluation asks the providers in field order, each once per call, and every
    // call returns a new presenter. Whether presenters share the injected interactors is decided
    // by the providers' bindings.
    return newInstance(drawerControllerProvider.get(), getDevicesInteractorProvider.get(), getWebSupervisionInteractorProvider.get(), blockWebsiteInteractorProvider.get(), unblockWebsiteInteractorProvider.get(), blockCategoryInteractorProvider.get(), unblockCategoryInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  /**
   * Static way to build the factory, the same in effect as the constructor.
   */
  public static WebActivityPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider,
      Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider,
      Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider,
      Provider<BlockCategoryInteractor> blockCategoryInteractorProvider,
      Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NavigationRouter> routerProvider) {
    return new WebActivityPresenter_Factory(drawerControllerProvider, getDevicesInteractorProvider, getWebSupervisionInteractorProvider, blockWebsiteInteractorProvider, unblockWebsiteInteractorProvider, blockCategoryInteractorProvider, unblockCategoryInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * Bypasses the providers: callers pass finished objects and get a presenter from its
   * constructor, which is also where get ends up.
   */
  public static WebActivityPresenter newInstance(NavigationDrawerController drawerController,
      GetDevicesInteractor getDevicesInteractor,
      GetWebSupervisionInteractor getWebSupervisionInteractor,
      BlockWebsiteInteractor blockWebsiteInteractor,
      UnblockWebsiteInteractor unblockWebsiteInteractor,
      BlockCategoryInteractor blockCategoryInteractor,
      UnblockCategoryInteractor unblockCategoryInteractor, ResourceProvider resourceProvider,
      NavigationRouter router) {
    return new WebActivityPresenter(drawerController, getDevicesInteractor, getWebSupervisionInteractor, blockWebsiteInteractor, unblockWebsiteInteractor, blockCategoryInteractor, unblockCategoryInteractor, resourceProvider, router);
  }
}

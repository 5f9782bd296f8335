/*
 * Builds SocialActivityPresenter objects from nine dependencies: a drawer controller, a device
 * getter, a social-supervision getter, interactors that block and unblock websites and categories,
 * a resource provider and a navigation router. Each dependency is kept as a Provider in a final
 * field. get pulls a value from each and passes them to the static newInstance, which calls the
 * presenter constructor. Every get call makes a new presenter, since nothing here caches the
 * result.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social.GetSocialSupervisionInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor;

/**
 * The fields mirror the presenter constructor's parameters one to one. Adding a dependency there
 * means adding a field, a constructor parameter, a create parameter and a newInstance argument
 * here, all kept in the same order.
 */
public final class SocialActivityPresenter_Factory implements Factory<SocialActivityPresenter> {
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<GetSocialSupervisionInteractor> getSocialSupervisionInteractorProvider;

  private final Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider;

  private final Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider;

  private final Provider<BlockCategoryInteractor> blockCategoryInteractorProvider;

  private final Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider;

  /**
   * Despite the name, this is a Provider of ResourceProvider; its get returns the ResourceProvider
   * that is passed on to the presenter.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NavigationRouter> routerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory is cheap; a provider
   * that throws or is null fails later, inside get.
   */
  public SocialActivityPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetSocialSupervisionInteractor> getSocialSupervisionInteractorProvider,
      Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider,
      Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider,
      Provider<BlockCategoryInteractor> blockCategoryInteractorProvider,
      Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NavigationRouter> routerProvider) {
    this.drawerControllerProvider = drawerControllerProvider;
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.getSocialSupervisionInteractorProvider = getSocialSupervisionInteractorProvider;
    this.blockWebsiteInteractorProvider = blockWebsiteInteractorProvider;
    this.unblockWebsiteInteractorProvider = unblockWebsiteInteractorProvider;
    this.blockCategoryInteractorProvider = blockCategoryInteractorProvider;
    this.unblockCategoryInteractorProvider = unblockCategoryInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SocialActivityPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, each once per call. Whether two presenters share an interactor depends on how each
    // Provider was bound, not on this method.
    return newInstance(drawerControllerProvider.get(), getDevicesInteractorProvider.get(), getSocialSupervisionInteractorProvider.get(), blockWebsiteInteractorProvider.get(), unblockWebsiteInteractorProvider.get(), blockCategoryInteractorProvider.get(), unblockCategoryInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order; it
   * adds nothing else.
   */
  public static SocialActivityPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetSocialSupervisionInteractor> getSocialSupervisionInteractorProvider,
      Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider,
      Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider,
      Provider<BlockCategoryInteractor> blockCategoryInteractorProvider,
      Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NavigationRouter> routerProvider) {
    return new SocialActivityPresenter_Factory(drawerControllerProvider, getDevicesInteractorProvider, getSocialSupervisionInteractorProvider, blockWebsiteInteractorProvider, unblockWebsiteInteractorProvider, blockCategoryInteractorProvider, unblockCategoryInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * Takes already-built dependencies and skips the providers entirely, so a caller holding the
   * objects can make a presenter without any Provider wiring.
   */
  public static SocialActivityPresenter newInstance(NavigationDrawerController drawerController,
      GetDevicesInteractor getDevicesInteractor,
      GetSocialSupervisionInteractor getSocialSupervisionInteractor,
      BlockWebsiteInteractor blockWebsiteInteractor,
      UnblockWebsiteInteractor unblockWebsiteInteractor,
      BlockCategoryInteractor blockCategoryInteractor,
      UnblockCategoryInteractor unblockCategoryInteractor, ResourceProvider resourceProvider,
      NavigationRouter router) {
    return new SocialActivityPresenter(drawerController, getDevicesInteractor, getSocialSupervisionInteractor, blockWebsiteInteractor, unblockWebsiteInteractor, blockCategoryInteractor, unblockCategoryInteractor, resourceProvider, router);
  }
}

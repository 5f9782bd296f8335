/*
 * Builds ParentalControlDeviceInfoPresenter objects for Dagger from twelve dependencies: a
 * navigation drawer controller, three interactors that read blocked websites, blocked categories
 * and internet access state, six interactors that block or unblock categories and websites and
 * block or allow internet access, a resource provider and the device control router. The factory
 * stores one Provider per dependency. Each get() reads every Provider once, in constructor order,
 * and hands the results to newInstance, which calls the presenter constructor. create and the
 * public constructor take the same twelve Providers in the same order.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get.GetBlockCategoriesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get.GetBlockedWebsitesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor;

public final class ParentalControlDeviceInfoPresenter_Factory implements Factory<ParentalControlDeviceInfoPresenter> {
  /**
   * There is one final field for each constructor parameter of the presenter; all are assigned in
   * the constructor and never replaced.
   */
  private final Provider<NavigationDrawerController> drawerControllerProvider;

  private final Provider<GetBlockedWebsitesInteractor> getBlockedWebsitesInteractorProvider;

  private final Provider<GetBlockCategoriesInteractor> getBlockedCategoriesInteractorProvider;

  private final Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider;

  private final Provider<BlockCategoryInteractor> blockCategoryInteractorProvider;

  private final Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider;

  private final Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider;

  private final Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider;

  private final Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider;

  private final Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * This is the same DeviceControlRouter type that DeviceControlModule's router factory supplies
   * and the flow presenter also receives; whether they share one instance depends on the binding's
   * scope.
   */
  private final Provider<DeviceControlRouter> routerProvider;

  public ParentalControlDeviceInfoPresenter_Factory(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GetBlockedWebsitesInteractor> getBlockedWebsitesInteractorProvider,
      Provider<GetBlockCategoriesInteractor> getBlockedCategoriesInteractorProvider,
      Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider,
      Provider<BlockCategoryInteractor> blockCategoryInteractorProvider,
      Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider,
      Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider,
      Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider,
      Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider,
      Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceControlRouter> routerProvider) {
    // Only the Providers are stored; nothing is resolved here, so creating the factory does not
    // build any interactor.
    this.drawerControllerProvider = drawerControllerProvider;
    this.getBlockedWebsitesInteractorProvider = getBlockedWebsitesInteractorProvider;
    this.getBlockedCategoriesInteractorProvider = getBlockedCategoriesInteractorProvider;
    this.getInternetAccessInteractorProvider = getInternetAccessInteractorProvider;
    this.blockCategoryInteractorProvider = blockCategoryInteractorProvider;
    this.unblockCategoryInteractorProvider = unblockCategoryInteractorProvider;
    this.blockWebsiteInteractorProvider = blockWebsiteInteractorProvider;
    this.unblockWebsiteInteractorProvider = unblockWebsiteInteractorProvider;
    this.blockInternetAccessInteractorProvider = blockInternetAccessInteractorProvider;
    this.allowInternetAccessInteractorProvider = allowInternetAccessInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ParentalControlDeviceInfoPresenter get() {
    // The Providers are read left to right in the order of the presenter's constructor. All twelve
    // argument types differ, so Java's type checking rejects a swapped pair, but a dependency
    // added to the presenter must be added here, in create, in the constructor and in newInstance
    // at the matching position. If any Provider throws, no presenter is built, and dependencies
    // already obtained earlier in the list have still been created. Each call yields a new
    // presenter.
    return newInstance(drawerControllerProvider.get(), getBlockedWebsitesInteractorProvider.get(), getBlockedCategoriesInteractorProvider.get(), getInternetAccessInteractorProvider.get(), blockCategoryInteractorProvider.get(), unblockCategoryInteractorProvider.get(), blockWebsiteInteractorProvider.get(), unblockWebsiteInteractorProvider.get(), blockInternetAccessInteractorProvider.get(), allowInternetAccessInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  /**
   * Static counterpart of the constructor: its parameter list and order match exactly, and each
   * call returns a new factory.
   */
  public static ParentalControlDeviceInfoPresenter_Factory create(
      Provider<NavigationDrawerController> drawerControllerProvider,
      Provider<GetBlockedWebsitesInteractor> getBlockedWebsitesInteractorProvider,
      Provider<GetBlockCategoriesInteractor> getBlockedCategoriesInteractorProvider,
      Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider,
      Provider<BlockCategoryInteractor> blockCategoryInteractorProvider,
      Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider,
      Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider,
      Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider,
      Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider,
      Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceControlRouter> routerProvider) {
    return new ParentalControlDeviceInfoPresenter_Factory(drawerControllerProvider, getBlockedWebsitesInteractorProvider, getBlockedCategoriesInteractorProvider, getInternetAccessInteractorProvider, blockCategoryInteractorProvider, unblockCategoryInteractorProvider, blockWebsiteInteractorProvider, unblockWebsiteInteractorProvider, blockInternetAccessInteractorProvider, allowInternetAccessInteractorProvider, resourceProvider, routerProvider);
  }

  /**
   * Builds the presenter from values already obtained, with no Providers involved; the arguments
   * go unchanged and in the same order to the presenter constructor.
   */
  public static ParentalControlDeviceInfoPresenter newInstance(
      NavigationDrawerController drawerController,
      GetBlockedWebsitesInteractor getBlockedWebsitesInteractor,
      GetBlockCategoriesInteractor getBlockedCategoriesInteractor,
      GetInternetAccessInteractor getInternetAccessInteractor,
      BlockCategoryInteractor blockCategoryInteractor,
      UnblockCategoryInteractor unblockCategoryInteractor,
      BlockWebsiteInteractor blockWebsiteInteractor,
      UnblockWebsiteInteractor unblockWebsiteInteractor,
      BlockInternetAccessInteractor blockInternetAccessInteractor,
      AllowInternetAccessInteractor allowInternetAccessInteractor,
      ResourceProvider resourceProvider, DeviceControlRouter router) {
    // The arguments are not checked for null here; whatever the presenter constructor does with a
    // null applies.
    return new ParentalControlDeviceInfoPresenter(drawerController, getBlockedWebsitesInteractor, getBlockedCategoriesInteractor, getInternetAccessInteractor, blockCategoryInteractor, unblockCategoryInteractor, blockWebsiteInteractor, unblockWebsiteInteractor, blockInternetAccessInteractor, allowInternetAccessInteractor, resourceProvider, router);
  }
}

/*
 * Assembles a ParentalControlHomePresenter from thirteen dependencies: eleven interactors, a
 * ResourceProvider and a ParentalControlRouter. Each dependency is held as a Provider. get()
 * resolves all of them and passes them by position to newInstance, which calls the presenter's
 * constructor. create is a static entry point that matches the constructor, and newInstance lets
 * callers that already hold the objects skip the providers.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social.GetSocialSupervisionInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time.GetTimeSupervisionInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class ParentalControlHomePresenter_Factory implements Factory<ParentalControlHomePresenter> {
  /**
   * Providers are only stored here, and none is called until get(), so building this factory
   * creates no interactor.
   */
  private final Provider<GetDevicesInteractor> getDevicesInteractorProvider;

  private final Provider<GetTimeSupervisionInteractor> getTimeSupervisionInteractorProvider;

  private final Provider<GetSocialSupervisionInteractor> getSocialSupervisionInteractorProvider;

  private final Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider;

  /**
   * The allow, block and get internet access interactors are separate bindings, each resolved on
   * its own in get().
   */
  private final Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider;

  private final Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider;

  private final Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider;

  private final Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider;

  private final Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider;

  private final Provider<BlockCategoryInteractor> blockCategoryInteractorProvider;

  private final Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider;

  /**
   * This field holds a Provider of the ResourceProvider type, and get() unwraps it once per
   * presenter.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The flow presenter factory also takes this router type, so whether both presenters receive one
   * shared router depends on how its provider is bound.
   */
  private final Provider<ParentalControlRouter> routerProvider;

  public ParentalControlHomePresenter_Factory(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetTimeSupervisionInteractor> getTimeSupervisionInteractorProvider,
      Provider<GetSocialSupervisionInteractor> getSocialSupervisionInteractorProvider,
      Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider,
      Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider,
      Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider,
      Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider,
      Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider,
      Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider,
      Provider<BlockCategoryInteractor> blockCategoryInteractorProvider,
      Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ParentalControlRouter> routerProvider) {
    // The constructor only stores the thirteen providers, so it cannot fail on an unresolved
    // binding. A null provider would surface only as a NullPointerException when get() calls it.
    this.getDevicesInteractorProvider = getDevicesInteractorProvider;
    this.getTimeSupervisionInteractorProvider = getTimeSupervisionInteractorProvider;
    this.getSocialSupervisionInteractorProvider = getSocialSupervisionInteractorProvider;
    this.getWebSupervisionInteractorProvider = getWebSupervisionInteractorProvider;
    this.allowInternetAccessInteractorProvider = allowInternetAccessInteractorProvider;
    this.blockInternetAccessInteractorProvider = blockInternetAccessInteractorProvider;
    this.getInternetAccessInteractorProvider = getInternetAccessInteractorProvider;
    this.blockWebsiteInteractorProvider = blockWebsiteInteractorProvider;
    this.unblockWebsiteInteractorProvider = unblockWebsiteInteractorProvider;
    this.blockCategoryInteractorProvider = blockCategoryInteractorProvider;
    this.unblockCategoryInteractorProvider = unblockCategoryInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ParentalControlHomePresenter get() {
    // Every call resolves all thirteen providers in parameter order, from
    // getDevicesInteractorProvider to routerProvider, and then builds a new presenter. For
    // example, two get() calls give two presenters, and unscoped interactor providers would
    // likewise give two sets of interactors. Each parameter has a distinct type, so a swapped
    // argument fails to compile rather than miswiring.
    return newInstance(getDevicesInteractorProvider.get(), getTimeSupervisionInteractorProvider.get(), getSocialSupervisionInteractorProvider.get(), getWebSupervisionInteractorProvider.get(), allowInternetAccessInteractorProvider.get(), blockInternetAccessInteractorProvider.get(), getInternetAccessInteractorProvider.get(), blockWebsiteInteractorProvider.get(), unblockWebsiteInteractorProvider.get(), blockCategoryInteractorProvider.get(), unblockCategoryInteractorProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static ParentalControlHomePresenter_Factory create(
      Provider<GetDevicesInteractor> getDevicesInteractorProvider,
      Provider<GetTimeSupervisionInteractor> getTimeSupervisionInteractorProvider,
      Provider<GetSocialSupervisionInteractor> getSocialSupervisionInteractorProvider,
      Provider<GetWebSupervisionInteractor> getWebSupervisionInteractorProvider,
      Provider<AllowInternetAccessInteractor> allowInternetAccessInteractorProvider,
      Provider<BlockInternetAccessInteractor> blockInternetAccessInteractorProvider,
      Provider<GetInternetAccessInteractor> getInternetAccessInteractorProvider,
      Provider<BlockWebsiteInteractor> blockWebsiteInteractorProvider,
      Provider<UnblockWebsiteInteractor> unblockWebsiteInteractorProvider,
      Provider<BlockCategoryInteractor> blockCategoryInteractorProvider,
      Provider<UnblockCategoryInteractor> unblockCategoryInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ParentalControlRouter> routerProvider) {
    // Passes the providers through unchanged, in the constructor's order, so calling create and
    // calling the constructor directly give equivalent factories.
    return new ParentalControlHomePresenter_Factory(getDevicesInteractorProvider, getTimeSupervisionInteractorProvider, getSocialSupervisionInteractorProvider, getWebSupervisionInteractorProvider, allowInternetAccessInteractorProvider, blockInternetAccessInteractorProvider, getInternetAccessInteractorProvider, blockWebsiteInteractorProvider, unblockWebsiteInteractorProvider, blockCategoryInteractorProvider, unblockCategoryInteractorProvider, resourceProvider, routerProvider);
  }

  public static ParentalControlHomePresenter newInstance(
      GetDevicesInteractor getDevicesInteractor,
      GetTimeSupervisionInteractor getTimeSupervisionInteractor,
      GetSocialSupervisionInteractor getSocialSupervisionInteractor,
      GetWebSupervisionInteractor getWebSupervisionInteractor,
      AllowInternetAccessInteractor allowInternetAccessInteractor,
      BlockInternetAccessInteractor blockInternetAccessInteractor,
      GetInternetAccessInteractor getInternetAccessInteractor,
      BlockWebsiteInteractor blockWebsiteInteractor,
      UnblockWebsiteInteractor unblockWebsiteInteractor,
      BlockCategoryInteractor blockCategoryInteractor,
      UnblockCategoryInteractor unblockCategoryInteractor, ResourceProvider resourceProvider,
      ParentalControlRouter router) {
    // Arguments reach the presenter constructor in exactly this order. A change to that
    // constructor's parameter list must be mirrored here, in get() and in create, or this class
    // will not compile.
    return new ParentalControlHomePresenter(getDevicesInteractor, getTimeSupervisionInteractor, getSocialSupervisionInteractor, getWebSupervisionInteractor, allowInternetAccessInteractor, blockInternetAccessInteractor, getInternetAccessInteractor, blockWebsiteInteractor, unblockWebsiteInteractor, blockCategoryInteractor, unblockCategoryInteractor, resourceProvider, router);
  }
}

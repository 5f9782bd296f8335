/*
 * Builds AddBlockCategoryPresenter objects for Dagger from two providers: a
 * GetBlockCategoriesInteractor and a ResourceProvider. get() resolves both providers and hands
 * them to newInstance, which calls the presenter's constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get.GetBlockCategoriesInteractor;

public final class AddBlockCategoryPresenter_Factory implements Factory<AddBlockCategoryPresenter> {
  private final Provider<GetBlockCategoriesInteractor> getBlockCategoriesInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AddBlockCategoryPresenter_Factory(
      Provider<GetBlockCategoriesInteractor> getBlockCategoriesInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getBlockCategoriesInteractorProvider = getBlockCategoriesInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddBlockCategoryPresenter get() {
    // Every call creates a new presenter. Whether the interactor and the resource provider are
    // shared depends on the providers passed to create().
    return newInstance(getBlockCategoriesInteractorProvider.get(), resourceProvider.get());
  }

  public static AddBlockCategoryPresenter_Factory create(
      Provider<GetBlockCategoriesInteractor> getBlockCategoriesInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AddBlockCategoryPresenter_Factory(getBlockCategoriesInteractorProvider, resourceProvider);
  }

  /**
   * The argument order matches the AddBlockCategoryPresenter constructor. A constructor change
   * means updating this method, create(), the constructor and the two fields to match.
   */
  public static AddBlockCategoryPresenter newInstance(
      GetBlockCategoriesInteractor getBlockCategoriesInteractor,
      ResourceProvider resourceProvider) {
    return new AddBlockCategoryPresenter(getBlockCategoriesInteractor, resourceProvider);
  }
}

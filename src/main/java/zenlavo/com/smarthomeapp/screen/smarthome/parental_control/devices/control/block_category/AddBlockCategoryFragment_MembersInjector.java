/*
 * Injects AddBlockCategoryFragment by setting its presenterProvider field to a Lazy over the
 * presenter provider. The presenter is then built on the first Lazy.get(). injectPresenterProvider
 * writes the field directly, so the field must be visible to this package.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddBlockCategoryFragment_MembersInjector implements MembersInjector<AddBlockCategoryFragment> {
  private final Provider<AddBlockCategoryPresenter> presenterProvider;

  public AddBlockCategoryFragment_MembersInjector(
      Provider<AddBlockCategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddBlockCategoryFragment> create(
      Provider<AddBlockCategoryPresenter> presenterProvider) {
    return new AddBlockCategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddBlockCategoryFragment instance) {
    // The Lazy from DoubleCheck.lazy keeps the first presenter for later calls. Each injectMembers
    // call starts a new Lazy, so a new fragment instance gets its own presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(AddBlockCategoryFragment instance,
      Lazy<AddBlockCategoryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

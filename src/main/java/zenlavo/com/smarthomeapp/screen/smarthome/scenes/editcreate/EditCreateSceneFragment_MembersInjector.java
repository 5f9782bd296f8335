/*
 * Assigns a fragment's presenter field a lazy handle, so the presenter is built only on first use.
 * The constructor and create just store the provider, and injectMembers performs the assignment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditCreateSceneFragment_MembersInjector implements MembersInjector<EditCreateSceneFragment> {
  private final Provider<EditCreateScenePresenter> presenterProvider;

  public EditCreateSceneFragment_MembersInjector(Provider<EditCreateScenePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCreateSceneFragment> create(
      Provider<EditCreateScenePresenter> presenterProvider) {
    return new EditCreateSceneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCreateSceneFragment instance) {
    // The Lazy holds off calling the provider until its first get(), then keeps returning that
    // same result.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(EditCreateSceneFragment instance,
      Lazy<EditCreateScenePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

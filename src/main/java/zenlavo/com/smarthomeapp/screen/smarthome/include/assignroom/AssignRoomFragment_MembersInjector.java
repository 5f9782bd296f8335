/*
 * Sets an AssignRoomFragment's presenterProvider field to a Dagger Lazy over the presenter
 * provider. The fragment therefore gets its AssignRoomPresenter only when it first calls get(),
 * not at injection time. injectMembers is the normal entry point, and the static method lets other
 * wiring code set the field directly.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AssignRoomFragment_MembersInjector implements MembersInjector<AssignRoomFragment> {
  private final Provider<AssignRoomPresenter> presenterProvider;

  public AssignRoomFragment_MembersInjector(Provider<AssignRoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignRoomFragment> create(
      Provider<AssignRoomPresenter> presenterProvider) {
    return new AssignRoomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignRoomFragment instance) {
    // DoubleCheck.lazy memoizes the result: the first get() calls the provider and each later
    // get() on that Lazy returns the same presenter. A fresh Lazy is built on every injectMembers
    // call, so each injected fragment gets its own presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      AssignRoomFragment instance,
      Lazy<AssignRoomPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

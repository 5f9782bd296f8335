/*
 * Stores a Lazy CreateRoomPresenter into CreateRoomFragment's presenterProvider field. The
 * fragment resolves it on demand, so the presenter and its dependencies are built on the first
 * get() rather than at injection.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.addroom;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CreateRoomFragment_MembersInjector implements MembersInjector<CreateRoomFragment> {
  private final Provider<CreateRoomPresenter> presenterProvider;

  public CreateRoomFragment_MembersInjector(Provider<CreateRoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateRoomFragment> create(
      Provider<CreateRoomPresenter> presenterProvider) {
    return new CreateRoomFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateRoomFragment instance) {
    // Each injected fragment gets its own Lazy, so presenters are not shared between fragment
    // instances.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(CreateRoomFragment instance,
      Lazy<CreateRoomPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}

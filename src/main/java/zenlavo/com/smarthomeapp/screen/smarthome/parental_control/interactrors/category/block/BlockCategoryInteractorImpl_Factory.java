/*
 * Creates BlockCategoryInteractorImpl instances from a ParentalControlRepository provider: get()
 * fetches a repository and passes it to newInstance, which calls the constructor, giving a new
 * interactor on every call.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockCategoryInteractorImpl_Factory implements Factory<BlockCategoryInteractorImpl> {
  private final Provider<ParentalControlRepository> repositoryProvider;

  public BlockCategoryInteractorImpl_Factory(
      Provider<ParentalControlRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockCategoryInteractorImpl get() {
    // The repository is requested anew on each call, so interactors share one repository only if
    // its provider returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static BlockCategoryInteractorImpl_Factory create(
      Provider<ParentalControlRepository> repositoryProvider) {
    return new BlockCategoryInteractorImpl_Factory(repositoryProvider);
  }

  public static BlockCategoryInteractorImpl newInstance(ParentalControlRepository repository) {
    return new BlockCategoryInteractorImpl(repository);
  }
}

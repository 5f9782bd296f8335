/*
 * Builds BlockWebsiteInteractorImpl objects for dependency injection. The repository provider
 * given at construction is kept, and each get() call asks it for a ParentalControlRepository and
 * passes that to newInstance, which calls the constructor.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockWebsiteInteractorImpl_Factory implements Factory<BlockWebsiteInteractorImpl> {
  private final Provider<ParentalControlRepository> repositoryProvider;

  public BlockWebsiteInteractorImpl_Factory(
      Provider<ParentalControlRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockWebsiteInteractorImpl get() {
    // Nothing is cached here, so each call returns a new interactor. Whether they share one
    // repository depends on how the supplied provider was bound.
    return newInstance(repositoryProvider.get());
  }

  public static BlockWebsiteInteractorImpl_Factory create(
      Provider<ParentalControlRepository> repositoryProvider) {
    return new BlockWebsiteInteractorImpl_Factory(repositoryProvider);
  }

  public static BlockWebsiteInteractorImpl newInstance(ParentalControlRepository repository) {
    return new BlockWebsiteInteractorImpl(repository);
  }
}

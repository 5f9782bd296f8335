/*
 * Creates UnblockWebsiteInteractorImpl objects on request. The static create method wraps a
 * repository provider in a new factory, and each get() pulls a ParentalControlRepository from that
 * provider and constructs the interactor with it through newInstance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock;

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnblockWebsiteInteractorImpl_Factory implements Factory<UnblockWebsiteInteractorImpl> {
  private final Provider<ParentalControlRepository> repositoryProvider;

  public UnblockWebsiteInteractorImpl_Factory(
      Provider<ParentalControlRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnblockWebsiteInteractorImpl get() {
    // Each call builds a separate interactor. Reuse of the repository between them is decided by
    // the provider, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static UnblockWebsiteInteractorImpl_Factory create(
      Provider<ParentalControlRepository> repositoryProvider) {
    return new UnblockWebsiteInteractorImpl_Factory(repositoryProvider);
  }

  public static UnblockWebsiteInteractorImpl newInstance(ParentalControlRepository repository) {
    return new UnblockWebsiteInteractorImpl(repository);
  }
}

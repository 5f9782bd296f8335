/*
 * Builds SignInPresenter objects from providers of a sign-in interactor, a ResourceProvider and an
 * AuthRouter. The constructor and create store the providers without calling them. get resolves
 * all three on every call and passes them to newInstance, which calls the presenter constructor
 * directly.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.ISignInInteractor;
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
	private final Provider<ISignInInteractor> signInInteractorProvider;

	private final Provider<ResourceProvider> resourceProvider;

	private final Provider<AuthRouter> authRouterProvider;

	public SignInPresenter_Factory(
			Provider<ISignInInteractor> signInInteractorProvider,
			Provider<ResourceProvider> resourceProvider,
			Provider<AuthRouter> authRouterProvider) {
		this.signInInteractorProvider = signInInteractorProvider;
		this.resourceProvider = resourceProvider;
		this.authRouterProvider = authRouterProvider;
	}

	@Override
	public SignInPresenter get() {
		// The order here (interactor, resources, router) must match newInstance's parameters, and
		// the first provider that throws stops the rest from being asked.
		return newInstance(
				signInInteractorProvider.get(),
				resourceProvider.get(),
				authRouterProvider.get());
	}

	public static SignInPresenter_Factory create(
			Provider<ISignInInteractor> signInInteractorProvider,
			Provider<ResourceProvider> resourceProvider,
			Provider<AuthRouter> authRouterProvider) {
		return new SignInPresenter_Factory(
				signInInteractorProvider,
				resourceProvider,
				authRouterProvider);
	}

	/**
	 * Lets callers build a presenter from dependencies they already hold, bypassing the providers.
	 */
	public static SignInPresenter newInstance(ISignInInteractor signInInteractor,
																						ResourceProvider resourceProvider,
																						AuthRouter authRouter) {
		return new SignInPresenter(signInInteractor, resourceProvider, authRouter);
	}
}

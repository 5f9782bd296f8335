/*
 * Creates SignUpPresenter objects from providers of a ResourceProvider, a sign-up interactor and
 * an AuthRouter. Construction and create only keep the providers, and each get call resolves all
 * three anew and forwards them to newInstance.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signup.ISignUpInteractor;
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
	private final Provider<ResourceProvider> resourceProvider;

	private final Provider<ISignUpInteractor> signUpInteractorProvider;

	private final Provider<AuthRouter> routerProvider;

	public SignUpPresenter_Factory(
			Provider<ResourceProvider> resourceProvider,
			Provider<ISignUpInteractor> signUpInteractorProvider,
			Provider<AuthRouter> routerProvider) {
		this.resourceProvider = resourceProvider;
		this.signUpInteractorProvider = signUpInteractorProvider;
		this.routerProvider = routerProvider;
	}

	@Override
	public SignUpPresenter get() {
		// Arguments are fetched in the order resources, interactor, router to match newInstance.
		// An exception from any provider aborts the build before the later ones are called.
		return newInstance(
				resourceProvider.get(),
				signUpInteractorProvider.get(),
				routerProvider.get());
	}

	public static SignUpPresenter_Factory create(
			Provider<ResourceProvider> resourceProvider,
			Provider<ISignUpInteractor> signUpInteractorProvider,
			Provider<AuthRouter> routerProvider) {
		return new SignUpPresenter_Factory(
				resourceProvider,
				signUpInteractorProvider,
				routerProvider);
	}

	/**
	 * Static path for building a presenter from ready dependencies without providers; its
	 * parameter order mirrors the constructor it calls.
	 */
	public static SignUpPresenter newInstance(ResourceProvider resourceProvider, ISignUpInteractor signUpInteractor,
																						AuthRouter router) {
		return new SignUpPresenter(resourceProvider, signUpInteractor, router);
	}
}

/*
 * Builds WaitingMailPresenter objects from four providers: WaitingMailParams, a sign-in
 * interactor, an AuthRouter and a ResourceProvider. The constructor and create only hold the
 * providers, and get resolves all four on each call before handing them to newInstance. The new
 * presenter receives whatever WaitingMailParams the provider yields at that moment.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin.ISignInInteractor;
import zenlavo.com.smarthomeapp.screen.auth.ui.navigation.AuthRouter;
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain.WaitingMailParams;

public final class WaitingMailPresenter_Factory implements Factory<WaitingMailPresenter> {
	private final Provider<WaitingMailParams> waitingMailParamsProvider;

	private final Provider<ISignInInteractor> signInInteractorProvider;

	private final Provider<AuthRouter> authRouterProvider;

	private final Provider<ResourceProvider> resourceProvider;

	public WaitingMailPresenter_Factory(
			Provider<WaitingMailParams> waitingMailParamsProvider,
			Provider<ISignInInteractor> signInInteractorProvider,
			Provider<AuthRouter> authRouterProvider,
			Provider<ResourceProvider> resourceProvider) {
		this.waitingMailParamsProvider = waitingMailParamsProvider;
		this.signInInteractorProvider = signInInteractorProvider;
		this.authRouterProvider = authRouterProvider;
		this.resourceProvider = resourceProvider;
	}

	@Override
	public WaitingMailPresenter get() {
		// Providers are asked in parameter order (params, interactor, router, resources). If any
		// throws, the remaining ones are skipped and no presenter is made.
		return newInstance(
				waitingMailParamsProvider.get(),
				signInInteractorProvider.get(),
				authRouterProvider.get(),
				resourceProvider.get());
	}

	public static WaitingMailPresenter_Factory create(
			Provider<WaitingMailParams> waitingMailParamsProvider,
			Provider<ISignInInteractor> signInInteractorProvider,
			Provider<AuthRouter> authRouterProvider,
			Provider<ResourceProvider> resourceProvider) {
		return new WaitingMailPresenter_Factory(
				waitingMailParamsProvider,
				signInInteractorProvider,
				authRouterProvider,
				resourceProvider);
}

	/**
	 * Direct construction path for callers that already hold all four values. Unlike the
	 * reset-password and sign-up factories, resources come last here, so arguments must be matched
	 * by type.
	 */
	public static WaitingMailPresenter newInstance(WaitingMailParams waitingMailParams,
																								 ISignInInteractor signInInteractor,
																								 AuthRouter authRouter,
																								 ResourceProvider resourceProvider) {
		return new WaitingMailPresenter(waitingMailParams, signInInteractor, authRouter,
				resourceProvider);
	}
}

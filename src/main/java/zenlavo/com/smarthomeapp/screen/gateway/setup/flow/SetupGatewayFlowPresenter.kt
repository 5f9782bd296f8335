/*
 * Drives the start of the setup flow. On the first view attach it loads the gateway configuration
 * and then opens the setup gateway screen; if loading fails repeatedly, it reports an error and
 * leaves. Cancel and back both just leave the flow through the router.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.flow

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.setup.interactors.config.ISetupGatewayConfigInteractor
import zenlavo.com.smarthomeapp.screen.gateway.setup.navigation.SetupGatewayRouter

class SetupGatewayFlowPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val configsInteractor: ISetupGatewayConfigInteractor,
    private val router: SetupGatewayRouter
) : BasePresenter<SetupGatewayFlowView>() {

    override fun onFirstViewAttach() {
        launch {
            viewState.showProgress(resourceProvider.getString(R.string.getting_current_configurations))
            // Two attempts; the error is shown only after the last one fails
            for (i in 0..1) {
                // The retry follows immediately with no delay; on success the screen is opened
                // before the dialog is hidden.
                try {
                    configsInteractor.loadConfigs()
                    router.openSetupGatewayScreen()
                    viewState.hideProgress()
                    return@launch
                } catch (e: Exception) {
                    // On the JVM this is the type that coroutine cancellation throws, so a
                    // cancelled job stops quietly instead of being counted as a failed attempt or
                    // showing the error.
                    if (e is CancellationException) return@launch
                    if (i == 1) {
                        viewState.showError(resourceProvider.getString(R.string.could_not_load_gateway_config_error))
                        router.goBack()
                        viewState.hideProgress()
                    }
                }
            }
        }
    }

    fun onCancel() {
        router.goBack()
    }

    fun onBackPressed() {
        router.goBack()
    }
}

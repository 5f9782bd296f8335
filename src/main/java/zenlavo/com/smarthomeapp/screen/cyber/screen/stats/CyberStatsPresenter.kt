/*
 * Loads security stats for the stats screen and handles its navigation. Each time a view attaches,
 * it shows progress and collects the interactor's stats flow, pushing every emission to the view
 * and hiding progress. Errors flagged for exit, and errors that reach onError, show a load-failure
 * message and then return to the smart home flow.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.stats

import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.cyber.interactors.stats.GetSecurityStatsInteractor
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter

class CyberStatsPresenter @Inject constructor(
    private val getSecurityStatsInteractor: GetSecurityStatsInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: CyberSecurityRouter
) : BasePresenter<CyberStatsView>() {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        exit()
    }

    fun onThreatsClicked() {
        router.openDevicesScreen()
    }

    override fun attachView(view: CyberStatsView?) {
        super.attachView(view)
        launchForeground {
            viewState.showProgress(true)
            // refreshTime is set to 5000, and the catchIfNeed handler only logs the error unless
            // its flag asks to leave the screen.
            getSecurityStatsInteractor.execute(refreshTime = 5000L).catchIfNeed { shouldExit, e ->
                e.printStackTrace()
                if (shouldExit) {
                    exit()
                }
            }.collect {
                viewState.showStats(it)
                viewState.showProgress(false)
            }
        }
    }

    private fun exit() {
        viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
        onBackPressed()
    }

    fun onBackPressed() {
        router.openSmartHomeFlow()
    }
}

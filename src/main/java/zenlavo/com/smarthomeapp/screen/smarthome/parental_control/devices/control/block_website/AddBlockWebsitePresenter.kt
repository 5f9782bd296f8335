/*
 * Loads a device's web activity for the last seven days once, bypassing the cache, and shows the
 * distinct hostnames of blockable visits, with progress shown for the whole load.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website

import com.zenlavo.parentalcontrol.api.model.date_time.Last7Days
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor

/**
 * Offers the sites a device visited lately, so one of them can be chosen for blocking.
 */
class AddBlockWebsitePresenter @Inject constructor(
    private val getWebSupervisionInteractor: GetWebSupervisionInteractor,
    private val resourceProvider: ResourceProvider
) : BasePresenter<AddBlockWebsiteView>() {

    fun init(deviceId: Long) {
        launch {
            viewState.showProgress(true)
            try {
                // Only the first value of the flow is taken; an empty flow yields null, which
                // leads to an empty site list.
                val webSupervision = getWebSupervisionInteractor.execute(deviceId, Last7Days, useCache = false)
                    .firstOrNull()
                // Visits are kept only when blockable and then reduced to unique hostnames, so
                // three visits to one host give one entry.
                viewState.showSites(
                    webSupervision?.activities.orEmpty()
                        .filter { it.isWebsiteBlockable }
                        .map { it.hostname }
                        .distinct()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.failed_load_data))
            } finally {
                // Runs after both success and failure, so progress ends hidden in either case.
                viewState.showProgress(false)
            }
        }
    }
}

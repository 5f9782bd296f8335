/*
 * Loads the parental-control devices whenever a view attaches and shows them as the analytics
 * device choices, with progress shown around the load and a message on failure.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics

import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.models.SupervisionDevicesModel

/**
 * Parental-control analytics: the devices to choose from, "all devices" first.
 */
class ParentalControlAnalyticsPresenter @Inject constructor(
    private val getDevicesInteractor: GetDevicesInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: ParentalControlRouter
) : BasePresenter<ParentalControlAnalyticsView>() {

    /**
     * One model lives as long as the presenter, so each emission passes through the same model's
     * refreshData before it reaches the view.
     */
    private val devicesModel = SupervisionDevicesModel()

    override fun attachView(view: ParentalControlAnalyticsView?) {
        super.attachView(view)
        // Each attach starts a new collection, so the devices are loaded again every time a view
        // comes back.
        launchForeground {
            viewState.showProgress(true)
            // The error branch also hides progress, so the indicator ends whichever way the load
            // goes.
            getDevicesInteractor.execute().catchIfNeed { _, e ->
                e.printStackTrace()
                viewState.showProgress(false)
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
            }.collect { devices ->
                viewState.showDevices(devicesModel.refreshData(devices))
                // Progress is hidden after each emitted list, so it goes away as soon as the first
                // list arrives, even if more follow.
                viewState.showProgress(false)
            }
        }
    }

    fun onBackPressed() = router.goBack()
}

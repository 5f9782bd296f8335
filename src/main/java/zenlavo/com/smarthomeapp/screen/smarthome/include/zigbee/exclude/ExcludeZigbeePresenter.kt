/*
 * Loads the Zigbee devices once, when the view first attaches, and runs the exclusion of the
 * devices the user picks. Loading and each exclusion run on the io scheduler and report back on
 * the main thread, where progress, messages and the device list reach the view through viewState.
 * An exclusion request starts one gateway call per picked device. When the count of completions
 * reaches the set size, it hides progress, shows a success message and leaves through the router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude

import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.providers.DevicesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.isZigbee
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class ExcludeZigbeePresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val devicesProvider: DevicesProvider,
    private val gateway: Gateway,
    private val router: IncludeExcludeRouter
) : BasePresenter<ExcludeZigbeeView>() {

    override fun onFirstViewAttach() {
        // take(1) keeps only the first emitted list, so later device updates do not redraw the
        // screen; any device that fails isZigbee is dropped.
        devicesProvider.observeDevices()
            .map { it.filter { device -> device.isZigbee() } }
            .take(1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnError {
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_devices_error))
                viewState.hideProgress()
            }
            .subscribe {
                viewState.hideProgress()
                viewState.showDevices(it)
            }
            .addToDisposeBag()
    }

    fun onExcludeDevicesClicked(devices: Set<SmartDevice>) {
        // An empty set starts no call and only shows an error message.
        if (devices.isNotEmpty()) {
            // index counts completed calls; devicesCount counts subscriptions, one per device in
            // the loop below.
            var index = 0
            var devicesCount = 0
            viewState.showProgressBar(resourceProvider.getString(R.string.title_device_excluding))
            devices.forEach { device ->
                gateway.excludeZigbeeDevices(device)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { devicesCount++ }
                    .doOnError {
                        // Any failing device hides the progress dialog and shows the error.
                        viewState.hideProgressBar()
                        viewState.showMessage(resourceProvider.getString(R.string.unable_to_exclude_error))

                    }
                    .doOnComplete {
                        // The finish steps run on the completion that brings the count to the set
                        // size; with three devices, that is when index is 2.
                        if (index + 1 == devices.size) {
                            viewState.hideProgressBar()
                            // The plural message is used when more than one call was started, for
                            // example when devicesCount is 3.
                            if (devicesCount > 1) viewState.showMessage(resourceProvider.getString(R.string.multiple_devices_success_exclue))
                            else viewState.showMessage(resourceProvider.getString(R.string.success_exclude))
                            router.goBackToSmartHomeFlow()
                        }
                        index++
                    }
                    .subscribe()
            }
        } else viewState.showMessage(resourceProvider.getString(R.string.error_select_device))
    }

    fun onBackPressed() = router.finishFlow()
}

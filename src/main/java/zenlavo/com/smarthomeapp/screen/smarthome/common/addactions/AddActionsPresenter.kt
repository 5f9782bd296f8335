/*
 * Loads one snapshot each of devices and scenes, filters them on a background stream, and delivers
 * them to the view on the main thread. It first reports the allowed scene count and ends by
 * pushing an unselected default delay. Both subscriptions go into the dispose bag so they end with
 * the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions

import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.gateway.providers.MacrosProvider
import com.zenlavo.gateway.providers.ScenesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime
import java.util.ArrayList
import javax.inject.Inject

class AddActionsPresenter @Inject constructor(
    private val scenesProvider: ScenesProvider,
    private val devicesProvider: DevicesProvider,
    private val macrosProvider: MacrosProvider,

    ) : BasePresenter<AddActionsView>() {

    companion object {
        private const val DEFAULT_DELAY_VALUE = "30"
    }

    fun init(alreadyAddedScenesId: ArrayList<String>) {
        // Reported before the subscriptions start, so the adapter's cap is set before any list can
        // arrive.
        viewState.setAllowedNumberOfScenes(macrosProvider.numberOfAllowedScenes)

        (devicesProvider.observeDevices()
            .take(1).map { devices ->
                arrayListOf<SmartDevice>().apply {
                    // take(1) takes only the first emission, not later updates. The filter keeps
                    // only curtains, dimmers and switches that are not marked lost; every other
                    // device type is dropped.
                    addAll(devices.filter { smartDevice ->
                        when (smartDevice) {
                            is Curtain, is Dimmer, is Switch -> smartDevice.isLost.not() && (smartDevice is Thermostat).not()
                            else -> false
                        }
                    })
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // A load failure surfaces as a toast through the fragment's showError.
                viewState.showError(R.string.unable_to_load_devices_error)
            }
            .subscribe {
                viewState.showAllDevices(it)
            }
        ).addToDisposeBag()

        (scenesProvider
            .observeScenes()
            .take(1)
            .map { scenes ->
                arrayListOf<SmartScene>().apply {
                    addAll(scenes.filter {
                        // Scenes whose sceneId is already in the item being edited are left out.
                        alreadyAddedScenesId.contains(it.sceneId).not()
                    })
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                viewState.showError(R.string.unable_to_load_scene_error)
            }
            .subscribe {
                viewState.showAllScenes(it)
            }
        ).addToDisposeBag()
        // The default delay is sent unselected, matching the fragment's own starting delay.
        viewState.showDelay(DelayTime(DEFAULT_DELAY_VALUE, false))
    }
}

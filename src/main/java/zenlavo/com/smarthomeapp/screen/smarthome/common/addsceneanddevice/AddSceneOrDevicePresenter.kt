/*
 * Loads the candidates for the add dialog. It first tells the view the macro scene limit. It then
 * takes one snapshot each from the device and scene streams, drops entries whose ids are already
 * attached, and delivers the lists to the view on the main thread. Both subscriptions are
 * registered with addToDisposeBag.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice

import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.gateway.providers.MacrosProvider
import com.zenlavo.gateway.providers.ScenesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BasePresenter

class AddSceneOrDevicePresenter @Inject constructor(
    private val scenesProvider: ScenesProvider,
    private val devicesProvider: DevicesProvider,
    private val macrosProvider: MacrosProvider
) : BasePresenter<AddSceneOrDeviceView>() {

    fun init(alreadyAddedDevices: ArrayList<String>, alreadyAddedScenes: ArrayList<String>) {
        viewState.setAllowedNumberOfScenes(macrosProvider.numberOfAllowedScenes)

        // take(1) uses only the first emission, so later device changes do not refresh the open
        // dialog.
        devicesProvider.observeDevices()
            .take(1)
            .map { it.filter { device ->
                (device is Dimmer ||
                        device is Switch ||
                        device is Curtain) &&
                        !alreadyAddedDevices.contains(device.id) && !device.isLost &&
                        device !is Thermostat && device !is ColorDimmer
            }
                .let { ArrayList(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Runs on the main thread because it sits after observeOn.
                viewState.showError(R.string.unable_to_load_devices_error)
            }
            .subscribe {
                viewState.showAllDevices(it)
            }
            .addToDisposeBag()

        scenesProvider.observeScenes()
            .take(1)
            .map { it.filter { scene ->
                !alreadyAddedScenes.contains(scene.sceneId)
            }
                .let { ArrayList(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                viewState.showError(R.string.unable_to_load_scene_error)
            }
            .subscribe { viewState.showAllScenes(it) }
            .addToDisposeBag()
    }
}

/*
 * Applies user changes to one color dimmer, looked up by id in the DevicesProvider list. Each
 * handler looks up the dimmer, runs the device update on the io scheduler, and reports a failure
 * to the view as a busy-device error on the main thread. RGB and white updates share
 * colorDisposable, so a new color request disposes the pending previous one. Brightness uses its
 * own container. Dependencies are injected in init, before any handler can run.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer.color

import android.graphics.Color
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.providers.DevicesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class ColorDimmerControlPresenter : MvpPresenter<ColorDimmerControlView>() {
    @Inject
    lateinit var devicesProvider: DevicesProvider

    init {
        // Fills devicesProvider; it must run before getColorDimmer or any handler reads it.
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    private val valueDisposable = CompositeDisposable()
    private val colorDisposable = CompositeDisposable()

    fun onDimmerColorChanged(colorDimmerId: String, color: Int) {
        val dimmer = getColorDimmer(colorDimmerId)

        // Splits the ARGB int into 0–255 channels and drops alpha, e.g. 0xFFFF8000 gives 255, 128,
        // 0.
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        colorDisposable.clear()
        colorDisposable.add(dimmer.updateColor(ColorDimmer.ColorValue.RGBComponent(red, green, blue))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewState.showError(R.string.busy_device_error) }
            .subscribe())
    }

    fun onDimmerWhiteColorChanged(colorDimmerId: String, value: Int, isWarm: Boolean) {
        val dimmer = getColorDimmer(colorDimmerId)
        // isWarm picks the component type; value is the distance from the slider midpoint as
        // computed by the fragment.
        val colorValue = if (isWarm) {
            ColorDimmer.ColorValue.WarmWhiteComponent(value)
        } else {
            ColorDimmer.ColorValue.ColdWhiteComponent(value)
        }
        colorDisposable.clear()
        colorDisposable.add(dimmer.updateColor(colorValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewState.showError(R.string.busy_device_error) }
            .subscribe())
    }

    fun onDimmerValueChanged(colorDimmerId: String, newValue: Int) {
        val dimmer = getColorDimmer(colorDimmerId)
        // Kept separate from colorDisposable, so a brightness change never cancels a pending color
        // update.
        valueDisposable.clear()
        valueDisposable.add(dimmer.updateBrightness(newValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { viewState.showError(R.string.busy_device_error) }
            .subscribe())
    }

    fun getColorDimmer(colorDimmerId: String): ColorDimmer {
        // Throws NoSuchElementException if no device has this id, and ClassCastException if the
        // match is not a ColorDimmer.
        return devicesProvider.devices.first { it.id == colorDimmerId } as ColorDimmer
    }

    override fun onDestroy() {
        super.onDestroy()
        colorDisposable.clear()
    }

    companion object {
        private const val DIMMER_DEFAULT_VALUE = 100
        private const val DIMMER_OFF_VALUE = 0
    }
}

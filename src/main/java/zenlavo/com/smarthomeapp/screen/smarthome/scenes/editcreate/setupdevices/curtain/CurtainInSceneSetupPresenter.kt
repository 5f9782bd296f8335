/*
 * Turns button taps and tracker positions into view commands, and on init shows the starting
 * position and looks up the curtain's title through the injected device provider.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain

import com.zenlavo.gateway.providers.DevicesProvider

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class CurtainInSceneSetupPresenter : MvpPresenter<CurtainInSceneSetupView>() {

    @Inject
    lateinit var deviceProvider: DevicesProvider

    init {
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    companion object {
        private const val FULL_OPENED_VALUE = 99
    }

    /**
     * A tracker position of 0 goes to the closed state, which shows the Off text; any other value,
     * for example 30, is passed on as an opening width.
     */
    fun onCurtainPositionChanged(position: Int) {
        if (position == 0) viewState.showClosedCurtain()
        else viewState.showOpeningCurtain(position)
    }

    fun onZeroButtonClicked() = viewState.showClosedCurtain()

    fun onFiftyButtonClicked() = viewState.showHalfOpenedCurtain()

    fun onHundredButtonClicked() = viewState.showOpenedCurtain()

    /**
     * Runs on every fragment onStart, and each show call here also reports the value back to the
     * target fragment.
     */
    fun init(value: Int, selectedCurtainId: String) {
        with(viewState) {
            if (value > 0) showOpeningCurtain(value)
            else showClosedCurtain()
        }

        // Get curtain name
        val curtain = deviceProvider.devices.first {
            // first throws NoSuchElementException if no device has this id.
            it.id == selectedCurtainId
        }
        viewState.showCurtainTitle(curtain.title)
    }

}

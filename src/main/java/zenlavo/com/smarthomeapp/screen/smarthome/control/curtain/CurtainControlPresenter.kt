/*
 * Sends new curtain positions to the device and reports each result back through
 * CurtainControlView. Every handler finds the curtain by id in DevicesProvider.devices and runs
 * updateCurtainPosition on the io scheduler. On the main thread it then shows a busy-device error
 * on failure, or the new position on completion. Pending requests live in valueDisposable, which
 * three of the four handlers clear first so only the newest request keeps its callbacks; onDestroy
 * clears it too.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.curtain

import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.providers.DevicesProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class CurtainControlPresenter : MvpPresenter<CurtainControlView>() {

    companion object {
        /**
         * Position values on the same scale the fragment's seek bar uses: 0 closed, 49 half, 99
         * fully open.
         */
        private const val HALF_OPENED_VALUE = 49
        private const val FULL_OPENED_VALUE = 99
        private const val CLOSED_VALUE = 0
    }

    @Inject
    lateinit var devicesProvider: DevicesProvider

    /**
     * Injection runs during construction, so devicesProvider is set before any handler or init
     * reads it.
     */
    init {
        ComponentManager
            .Gateway
            .gatewayComponent
            .inject(this)
    }

    private val valueDisposable = CompositeDisposable()

    fun onCurtainPositionChanged(curtainId: String, newValue: Int) {
        // Disposing the previous update stops its error and completion callbacks, so rapid
        // seek-bar moves update the view only for the last value sent.
        valueDisposable.clear()
        valueDisposable.add(
            getCurtain(curtainId)
                .updateCurtainPosition(newValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    viewState.showError(R.string.busy_device_error)
                }
                .doOnComplete {
                    // Example: newValue 0 calls showClosedCurtain, while 30 calls
                    // showOpenCurtain(30).
                    if (newValue == CLOSED_VALUE) viewState.showClosedCurtain() else viewState.showOpenCurtain(newValue)
                }
                .subscribe {
                    Timber.d("setting value $newValue")
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        valueDisposable.clear()
    }

    /**
     * Looked up anew on each call. first throws NoSuchElementException when no device has the id,
     * and the cast throws ClassCastException when that device is not a Curtain.
     */
    fun getCurtain(curtainId: String) = devicesProvider.devices.first { it.id == curtainId } as Curtain

    fun onZeroButtonClicked(curtainId: String) {
        valueDisposable.clear()
        valueDisposable.add(
            getCurtain(curtainId)
                .updateCurtainPosition(CLOSED_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    viewState.showError(R.string.busy_device_error)
                }
                .doOnComplete {
                    viewState.showClosedCurtain()
                }
                .subscribe {
                    Timber.d("setting value 0")
                }
        )
    }

    fun onFiftyButtonClicked(curtainId: String) {
        valueDisposable.clear()
        valueDisposable.add(
            getCurtain(curtainId)
                .updateCurtainPosition(HALF_OPENED_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    viewState.showError(R.string.busy_device_error)
                }
                .doOnComplete {
                    viewState.showOpenCurtain(HALF_OPENED_VALUE)
                }
                .subscribe()
        )
    }

    fun onHundredButtonClicked(curtainId: String) {
        valueDisposable.add(
            getCurtain(curtainId)
                .updateCurtainPosition(FULL_OPENED_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    viewState.showError(R.string.busy_device_error)
                }
                .doOnComplete {
                    viewState.showOpenCurtain(FULL_OPENED_VALUE)
                }
                .subscribe()
        )
    }

    fun init(curtainId: String) {
        // Any position above 0 counts as open: 255 shows as 99 and 30 as 30, while 0 or below
        // shows as closed.
        getCurtain(curtainId).curtainPosition.let {
            if (it > 0) {
                // A reported position of 255 is shown as fully opened
                viewState.showOpenCurtain(if (it == 255) FULL_OPENED_VALUE else it)
            } else {
                viewState.showClosedCurtain()
            }
        }
    }
}

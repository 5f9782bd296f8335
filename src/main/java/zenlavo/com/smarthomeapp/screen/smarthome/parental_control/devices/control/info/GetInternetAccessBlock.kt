/*
 * Fetches internet access data for one device through the presenter's interactor, optionally
 * showing the progress bar first. catchIfNeed pairs the resulting flow with an
 * InternetAccessErrorHandler, and each emitted value goes to an InternetAccessCollector that
 * shares the message-shown flag and the changed status with the caller.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.map

internal class GetInternetAccessBlock(
    private val showProgress: Boolean,
    private val presenter: ParentalControlDeviceInfoPresenter,
    private val deviceId: Long,
    private val internetStatusMessageShowed: Ref.BooleanRef,
    private val changedInternetStatus: InternetStatus
) {

    /**
     * Suspends until the flow completes, because collect is a terminal operation.
     */
    suspend fun run() {
        if (showProgress) {
            presenter.viewState.showProgressBar(true)
        }

        // The second parameter of execute keeps its default value
        presenter.catchIfNeed(
            presenter.getInternetAccessInteractor.execute(
                deviceId = deviceId,
                atLeast = 5000L
            ),
            InternetAccessErrorHandler(presenter)
        )
            .map { internetAccess ->
                internetAccess
            }
            .collect(InternetAccessCollector(internetStatusMessageShowed, changedInternetStatus, presenter))
    }
}

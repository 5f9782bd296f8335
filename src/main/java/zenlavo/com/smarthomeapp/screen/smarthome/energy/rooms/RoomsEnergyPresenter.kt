/*
 * Loads the rooms once, fetches energy usage for the chosen period, groups the readings by room
 * into chart entries and pushes them to the view. Every load goes through getRoomsHistory.
 * attachView calls it with the remembered period, so reattaching reloads the period last chosen.
 * The shared CompositeDisposable is cleared before each load and on detach, so at most one load
 * runs at a time.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.gateway.providers.EnergyUsageProvider
import com.zenlavo.gateway.providers.RoomsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.getLastMonthDates
import zenlavo.com.smarthomeapp.helpers.utils.getLastTwoWeeksDatesRange
import zenlavo.com.smarthomeapp.helpers.utils.getLastWeekDatesRange
import zenlavo.com.smarthomeapp.helpers.utils.getTodayDates
import zenlavo.com.smarthomeapp.helpers.utils.toFloat
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.common.Period

class RoomsEnergyPresenter @Inject constructor(
    private val roomsProvider: RoomsProvider,
    private val energyProvider: EnergyUsageProvider,
    private val resourceProvider: ResourceProvider

): BasePresenter<RoomsEnergyView>() {

    private val disposable = CompositeDisposable()

    /**
     * Read by the view through the public getter. Only getRoomsHistory changes it, and it does so
     * before the request starts.
     */
    var currentPeriod = Period.TODAY
        private set

    override fun attachView(view: RoomsEnergyView?) {
        super.attachView(view)
        getRoomsHistory(currentPeriod)
    }

    override fun detachView(view: RoomsEnergyView) {
        super.detachView(view)
        disposable.clear()
    }

    fun getRoomsHistory(period: Period) {
        // Cancels any load still running, so switching periods quickly cannot let an older, slower
        // response overwrite the newer one.
        disposable.clear()
        currentPeriod = period
        // Each period maps to one date range helper. These when blocks are expressions, so adding
        // a Period value stops compiling until both blocks handle it.
        val dateFrom = when (period) {
            Period.TODAY -> getTodayDates().dateFrom
            Period.LAST30DAYS -> getLastMonthDates().dateFrom
            Period.LAST14DAYS -> getLastTwoWeeksDatesRange().dateFrom
            Period.LAST7DAYS -> getLastWeekDatesRange().dateFrom
        }
        val dateTo = when (period) {
            Period.TODAY -> getTodayDates().dateTo
            Period.LAST30DAYS -> getLastMonthDates().dateTo
            Period.LAST14DAYS -> getLastTwoWeeksDatesRange().dateTo
            Period.LAST7DAYS -> getLastWeekDatesRange().dateTo
        }
        // Only the first rooms emission is used. doOnError sits before flatMap, so only a rooms
        // failure shows the error message. An energy failure reaches only the error callback,
        // which hides the progress.
        val d = roomsProvider.observeRooms()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnError { viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data)) }
            .flatMap { rooms ->
                energyProvider.getRoomEnergyUsage(
                    null, dateFrom, dateTo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { energyHistory ->
                        val roomEnergyData = mutableMapOf<SmartRoom, List<Entry>>()
                        // Every room gets a key even without readings. For example, rooms A and B
                        // with two readings for A give A two entries and B an empty list.
                        rooms.forEach { room ->
                            val roomEnergyHistory = energyHistory.filter { it.roomId == room.id }
                            roomEnergyData[room] = roomEnergyHistory.map { roomEnergyHistory ->
                                Entry(
                                    roomEnergyHistory.date.toFloat(),
                                    roomEnergyHistory.value
                                )
                            }
                        }
                        roomEnergyData
                    }.toObservable()
            }.subscribe({ roomEnergyData ->
                if (roomEnergyData.isEmpty()) {
                    viewState.showNoDataText()
                }
                viewState.hideProgress()
                viewState.showRooms(roomEnergyData, currentPeriod)
            }, {
                viewState.hideProgress()
            })
        disposable.add(d)
    }
}

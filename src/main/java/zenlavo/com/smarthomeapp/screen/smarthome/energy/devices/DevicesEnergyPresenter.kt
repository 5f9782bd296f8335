/*
 * Loads per-device energy usage for a chosen period and pushes it to the Moxy view state. It also
 * forwards device clicks and back presses to the energy router. Every attachView reloads the data
 * using the last period. loadEnergyData stores the period, converts it to a date range, fetches on
 * the io scheduler and delivers the result on the main thread. Progress is shown on subscribe and
 * hidden on both success and error.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.devices

import com.zenlavo.gateway.model.CirculatingCurrency
import com.zenlavo.gateway.providers.EnergyUsageProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.utils.getLastMonthDates
import zenlavo.com.smarthomeapp.helpers.utils.getLastTwoWeeksDatesRange
import zenlavo.com.smarthomeapp.helpers.utils.getLastWeekDatesRange
import zenlavo.com.smarthomeapp.helpers.utils.getTodayDates
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.CurrencyValue
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter

class DevicesEnergyPresenter @Inject constructor(
    private val energyProvider: EnergyUsageProvider,
    private val resourceProvider: ResourceProvider,
    @CurrencyValue val currencyValue: String,
    private val router: EnergyManagementRouter,
) : BasePresenter<DevicesEnergyView>() {

    private var isFirstAttach = true
    private var currentPeriod: Period = Period.TODAY

    override fun onFirstViewAttach() {
        isFirstAttach = false
    }

    override fun attachView(view: DevicesEnergyView?) {
        super.attachView(view)
        // Each attach, not just the first, refetches with currentPeriod, so a returning view gets
        // fresh data for the period it last showed.
        loadEnergyData(currentPeriod)
    }

    /**
     * Converts the injected currency string through CirculatingCurrency's ISO lookup.
     */
    fun getCurrentCurrency(): CirculatingCurrency = CirculatingCurrency.getCurrencyByISO(currencyValue)

    fun loadEnergyData(period: Period) {
        // The period is recorded before the request starts, so getLatestUsedPeriod returns the
        // requested period even if loading fails.
        currentPeriod = period
        // Because the when is an expression with no else branch, any new Period value must get a
        // branch here and in dateTo below.
        val dateFrom: Date = when (period) {
            Period.TODAY       -> getTodayDates().dateFrom
            Period.LAST30DAYS  -> getLastMonthDates().dateFrom
            Period.LAST7DAYS   -> getLastWeekDatesRange().dateFrom
            Period.LAST14DAYS  -> getLastTwoWeeksDatesRange().dateFrom
        }
        val dateTo: Date = when (period) {
            Period.TODAY       -> getTodayDates().dateTo
            Period.LAST30DAYS  -> getLastMonthDates().dateTo
            Period.LAST7DAYS   -> getLastWeekDatesRange().dateTo
            Period.LAST14DAYS  -> getLastTwoWeeksDatesRange().dateTo
        }

        energyProvider.getDevicesEnergyUsage(dateFrom, dateTo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showProgress()
            }
            .doOnError {
                viewState.hideProgress()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
            }
            .doOnSuccess {
                // An empty list still goes to showDevices, so the view replaces old rows with
                // nothing as well as showing the empty message.
                if (it.isEmpty()) viewState.showEmptyDataMessage()
                viewState.showDevices(it)
                viewState.hideProgress()
            }
            .subscribe()
    }

    fun getLatestUsedPeriod(): Period = currentPeriod

    fun onDeviceClick(deviceId: String) {
        router.openDeviceHistory(deviceId)
    }

    fun onBackPressed(){
        router.openSmartHomeFlow()
    }
}

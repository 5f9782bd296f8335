/*
 * Loads the gateway's energy usage off the main thread and reports each stage to the view state.
 * Progress is shown on subscribe; then either an error message or the stats follow, and progress
 * is hidden in both cases. Loading starts on every view attach and again whenever the fragment
 * calls getEnergyData on refresh.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage

import com.zenlavo.gateway.model.CirculatingCurrency
import com.zenlavo.gateway.providers.EnergyUsageProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.CurrencyValue

class TotalEnergyUsagePresenter @Inject constructor(
    private val energyUsageProvider: EnergyUsageProvider,
    private val resourceProvider: ResourceProvider,
    @CurrencyValue val currencyValue: String,
) : BasePresenter<TotalEnergyUsageView>() {

    override fun attachView(view: TotalEnergyUsageView?) {
        super.attachView(view)
        // Reloads on each attach, so a recreated fragment also fetches fresh data.
        getEnergyData()
    }

    fun getCurrentCurrency(): CirculatingCurrency {
        // Resolves the injected ISO code to a currency, whose symbol the fragment uses in the bill
        // labels.
        return CirculatingCurrency.getCurrencyByISO(currencyValue)
    }

    fun getEnergyData() {
        energyUsageProvider.getGatewayEnergyUsage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showProgress()
            }
            .doOnError {
                viewState.showError(resourceProvider.getString(R.string.unable_to_load_data))
                // Needed even on failure, so the content container becomes visible again and the
                // refresh spinner stops although no stats arrive.
                viewState.hideProgress()
            }
            .doOnSuccess {
                viewState.hideProgress()
                viewState.showStats(it)
            }
            // errors are already shown by doOnError
            .subscribe({ }, { })
    }
}

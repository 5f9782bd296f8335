/*
 * Loads the gateway's energy settings when the view attaches and saves edited values back to the
 * gateway. Both network calls run on the IO scheduler, and their results reach the view state on
 * the main thread. A successful load caches the settings in currentSettings and shows them. A
 * failed load shows a message and navigates back. setGatewaySettings compares against that cache:
 * unchanged values only navigate back, and changed ones are sent to the gateway. After the gateway
 * confirms a save, the currency code is stored in Prefs, the drawer is unlocked and the screen is
 * left.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.settings

import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.CirculatingCurrency
import com.zenlavo.gateway.model.GatewaySettings

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController

class EnergySettingsPresenter @Inject constructor(
        private val drawerController: NavigationDrawerController,
        private val gateway: Gateway,
        private val resourceProvider: ResourceProvider,
        private val prefs: Prefs,
        private val router: SettingsRouter
) : BasePresenter<EnergySettingsView>() {

    /**
     * Only a successful load sets this. While it is null, the check in setGatewaySettings compares
     * null with price, which is false, so any values are sent to the gateway.
     */
    private var currentSettings: GatewaySettings? = null

    override fun attachView(view: EnergySettingsView) {
        super.attachView(view)
        // Locks the drawer while this screen is shown; onBackPressed and a completed save unlock it.
        drawerController.lock()
        gateway
                .getGatewaySettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs when the subscription is made, so the progress bar appears before the
                    // request starts.
                    viewState.showProgressBar()
                }
                .doOnError {
                    viewState.hideProgressBar()
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_settings))
                    router.goBack()
                }
                .doOnSuccess {
                    currentSettings = it
                    viewState.hideProgressBar()
                    viewState.showSettings(it)
                }
                .subscribe()
    }

    fun setGatewaySettings(price: Float, currency: CirculatingCurrency) {
        // The price is a Float compared exactly. A stored 0.15 with an entered 0.15 and the same
        // currency skips the network call. A change in the price or in the currency alone triggers
        // a save.
        if (currentSettings?.kwhPrice == price && currency == currentSettings?.currency) {
            router.goBack()
            return
        }
        gateway
                .setGatewaySettings(currency, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.showProgress(resourceProvider.getString(R.string.processing))
                }
                .doOnError {
                    // On a failed save the screen stays open, so the user can retry.
                    viewState.hideProgress()
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_save_changes))
                }
                .doOnComplete {
                    // The currency code is written to Prefs only after the gateway completes the
                    // save, so Prefs never holds a code the gateway rejected.
                    prefs.setCurrencyCode(currency.code)
                    viewState.showMessage(resourceProvider.getString(R.string.settings_changed))
                    viewState.hideProgress()
                    drawerController.unlock()
                    router.goBack()
                }
                .subscribe()

    }

    /**
     * The back button unlocks the drawer that attachView locked before leaving.
     */
    fun onBackPressed() {
        drawerController.unlock()
        router.goBack()
    }

}

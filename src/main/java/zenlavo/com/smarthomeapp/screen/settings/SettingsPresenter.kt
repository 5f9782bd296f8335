/*
 * Builds the settings list once, when the first view attaches, and turns item clicks into
 * SettingsRouter navigation or background requests. Gateway and router resets share reset(), which
 * shows progress, awaits the Rx Completable on the IO dispatcher, shows a generic error on failure
 * and hides progress in every case. Sign-out follows the same pattern around the sign-out
 * interactor. Whether the smart-home section appears depends on the restrictions read while the
 * list is built.
 */
package zenlavo.com.smarthomeapp.screen.settings

import com.smarthome.routerutil.IRouter
import com.zenlavo.gateway.Gateway
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager
import zenlavo.com.smarthomeapp.screen.settings.model.SettingsItem
import zenlavo.com.smarthomeapp.screen.settings.model.SettingsType
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter

/**
 * The settings list: general entries, the router's and, when the gateway's smart-home service is
 * enabled, the smart home's; resets run on the gateway and the router, log-out on the account.
 */
@InjectViewState
class SettingsPresenter @Inject constructor(
    private val signOutInteractor: ISignOutInteractor,
    private val resourceProvider: ResourceProvider,
    private val accountManagerWrapper: AccountManagerWrapper,
    private val gateway: Gateway,
    private val router: IRouter,
    private val settingsRouter: SettingsRouter,
    private val gatewayRestrictionsManager: GatewayRestrictionsManager,
) : BasePresenter<SettingsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The list is built only here, so a restriction change after the first attach does not
        // alter it within this presenter.
        viewState.showItems(settingsItems())
    }

    private fun settingsItems(): List<SettingsItem> {
        // A local helper that resolves the title resource to text and keeps the icon and type as
        // given.
        fun item(title: Int, image: Int, type: SettingsType) =
            SettingsItem.Settings(resourceProvider.getString(title), image, type)

        val items = mutableListOf(
            SettingsItem.TitleItem(resourceProvider.getString(R.string.general_settings)),
            item(R.string.settings_change_password, R.drawable.ic_general_settings, SettingsType.CHANGE_PASSWORD),
            item(R.string.settings_start_wizard, R.drawable.ic_hub, SettingsType.START_WIZARD),
            SettingsItem.TitleItem(resourceProvider.getString(R.string.router_settings)),
            item(R.string.settings_reset_router, R.drawable.ic_router, SettingsType.RESET_ROUTER),
        )
        // Comparing with true treats null restrictions as a disabled service, so with no
        // restrictions known the list stops after Reset router at five entries; with the service
        // enabled it has nine.
        if (gatewayRestrictionsManager.currentRestrictions()?.isSmarthomeEnabled == true) {
            items += listOf(
                SettingsItem.TitleItem(resourceProvider.getString(R.string.smart_home_settings)),
                item(R.string.settings_reset_smart_home, R.drawable.ic_smart_home, SettingsType.RESET_SMARTHOME),
                item(R.string.settings_device_security, R.drawable.ic_sensor, SettingsType.DEVICE_SECURITY),
                item(R.string.settings_energy, R.drawable.ic_light, SettingsType.ENERGY),
            )
        }
        return items
    }

    fun navigateToChangePassword() = settingsRouter.openChangePasswordScreen()

    fun navigateToSetupSecurityDevices() = settingsRouter.openSetupSecurityDevicesScreen()

    fun onEnergySettingsClicked() = settingsRouter.openEnergySettingsScreen()

    fun onStartWizardClicked() = settingsRouter.openWizardFlow()

    /**
     * The Completable is obtained at click time and handed to reset() to await.
     */
    fun resetGateway() = reset(gateway.reset())

    fun resetRouter() = reset(router.resetRouter())

    private fun reset(request: Completable) {
        viewState.showProgress()
        launch {
            try {
                // await() subscribes to the Completable and suspends until it completes or fails,
                // and withContext runs that on the IO dispatcher.
                withContext(Dispatchers.IO) { request.await() }
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showError(resourceProvider.getString(R.string.unable_to_perform_request))
            } finally {
                // finally hides progress after success and failure alike; unlike the edit screen,
                // success leads to no navigation.
                viewState.hideProgress()
            }
        }
    }

    /**
     * Removing the account ends the session; MainPresenter sees the account go and opens sign-in.
     */
    fun signOut() {
        viewState.showProgress()
        launch {
            try {
                // execute() runs without a withContext switch, on the dispatcher the presenter's
                // launch uses.
                signOutInteractor.execute()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showError(resourceProvider.getString(R.string.unable_to_perform_request))
            } finally {
                viewState.hideProgress()
            }
        }
    }

    /**
     * Null when getAccount() returns null; otherwise the account's name.
     */
    fun getUserEmail(): String? = accountManagerWrapper.getAccount()?.name

    fun onBackPressed() = settingsRouter.finishFlow()
}

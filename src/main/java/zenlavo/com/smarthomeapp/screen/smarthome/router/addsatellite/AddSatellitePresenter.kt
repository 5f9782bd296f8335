/*
 * Guides the user through adding a mesh satellite. The steps are: hold the pair button, confirm
 * the LED is flashing yellow, then run the router's add-satellite request, and finally pick the
 * LED color seen afterwards, which leads to an active or failed screen. Each step is a
 * `MeshSetupState` built from string and animation resources and pushed with
 * `viewState.showMeshState`. Button lambdas inside each model call the next step, so the flow is
 * driven by clicks and by `MeshState` values emitted from `routerProvider`. `job` holds the
 * running request so retry and `onDestroy` can cancel it. `needToShowMeshColorPicker` keeps the
 * picker showing across view reattachment until a color is chosen.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.smarthome.routerutil.IRouter
import com.smarthome.routerutil.model.MeshState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import moxy.InjectViewState
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshColor
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshColorModel
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshSetupState
import zenlavo.com.smarthomeapp.screen.smarthome.router.navigation.ScreensRouter

@InjectViewState
class AddSatellitePresenter @Inject constructor(
    private val routerProvider: IRouter,
    internal val resourceProvider: ResourceProvider,
    internal val router: ScreensRouter
) : BasePresenter<AddSatelliteView>() {

    /**
     * Set only by `addSatellite`; the red-state retry button and `onDestroy` cancel it.
     */
    private var job: Job? = null
    /**
     * True from `showResultColorPicker` until a color is tapped (`onMeshStateClicked`).
     * `attachView` reads it to show the picker again to a newly attached view.
     */
    private var needToShowMeshColorPicker = false

    /**
     * Runs only on the first attach, so a reattached view keeps its current step instead of
     * restarting at step one.
     */
    override fun onFirstViewAttach() {
        showHoldButtonState()
    }

    override fun attachView(view: AddSatelliteView?) {
        super.attachView(view)
        // This runs after `super.attachView`, so the picker call reaches the view that just
        // attached. Without it, a view recreated while a color choice was pending would show no
        // picker.
        if (needToShowMeshColorPicker) {
            showResultColorPicker()
        }
    }

    private fun addSatellite() {
        // The connecting screen is shown inside the coroutine before the request starts, so it is
        // up while the flow has not yet emitted. `Connecting` emissions are therefore ignored
        // below.
        job = launch {
            showConnectingState()
            // `catch` handles only exceptions from the upstream flow, not ones thrown in the
            // collect block. On failure it logs and records the error, shows a message and leaves
            // the screen, and no further states are collected.
            routerProvider.addSatelliteRequest().catch {
                FirebaseCrashlytics.getInstance()
                    .log("error handled on collecting values add satellite: ${it.message}")
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_perform_request))
                router.goBack()
            }.collectIndexed { _, state ->
                when (state) {
                    is MeshState.Connecting -> {
                        // connecting state is already shown before the request starts
                    }
                    is MeshState.Negotiating -> showNegotiatingState()
                    is MeshState.SettingUpWifi -> showSettingUpWifiState()
                    is MeshState.Error -> showMeshRedState(MeshColor.Red)
                    is MeshState.Success -> {
                        // On success the user is asked which LED color they see, rather than being
                        // shown a fixed result. The chosen color decides the final screen.
                        showResultColorPicker()
                    }
                }
            }
        }
    }

    /**
     * Step one has only an OK button, which moves to the LED confirmation step.
     */
    private fun showHoldButtonState() {
        val uiModel = MeshSetupState.SettingUpState(
            title = resourceProvider.getString(R.string.step_one),
            subTitle = resourceProvider.getString(R.string.add_satellite_description),
            actionButtonText = resourceProvider.getString(R.string.ok),
            actionButtonClickListener = {
                showConfirmLedBlinkingState()
            },
            subActionText = null,
            subActionClickListener = null,
            isActionButtonVisible = true,
            isSubActionButtonVisible = false,
            animationResource = R.raw.lottie_hold_pair_button
        )
        viewState.showMeshState(uiModel)
    }

    /**
     * Step two branches: confirming yellow flashing starts the request, while the sub-action
     * returns to step one, so the user can cycle between the two steps.
     */
    private fun showConfirmLedBlinkingState() {
        val uiModel = MeshSetupState.SettingUpState(
            title = resourceProvider.getString(R.string.step_two),
            subTitle = resourceProvider.getString(R.string.add_satellite_led_blinking_state),
            actionButtonText = resourceProvider.getString(R.string.led_flashing_yellow),
            actionButtonClickListener = {
                addSatellite()
            },
            subActionText = resourceProvider.getString(R.string.led_not_flashing_yellow),
            subActionClickListener = {
                showHoldButtonState()
            },
            isActionButtonVisible = true,
            isSubActionButtonVisible = true,
            animationResource = R.raw.lottie_mesh_yellow_blinking
        )
        viewState.showMeshState(uiModel)
    }

    /**
     * Both buttons are hidden, so the user cannot trigger another step while the request runs.
     */
    private fun showConnectingState() {
        val uiModel = MeshSetupState.SettingUpState(
            title = resourceProvider.getString(R.string.connecting_to_gateway),
            subTitle = resourceProvider.getString(R.string.please_wait),
            actionButtonText = null,
            actionButtonClickListener = null,
            subActionText = null,
            subActionClickListener = null,
            isActionButtonVisible = false,
            isSubActionButtonVisible = false,
            animationResource = R.raw.lottie_mesh_connecting_new
        )
        viewState.showMeshState(uiModel)
    }

    /**
     * Shown for each `Negotiating` emission; it is rebuilt every time, since the model carries no
     * state between emissions.
     */
    internal fun showNegotiatingState() {
        val uiModel = MeshSetupState.SettingUpState(
            title = resourceProvider.getString(R.string.negotiating),
            subTitle = resourceProvider.getString(R.string.please_wait),
            actionButtonText = null,
            actionButtonClickListener = null,
            subActionText = null,
            subActionClickListener = null,
            isActionButtonVisible = false,
            isSubActionButtonVisible = false,
            animationResource = R.raw.lottie_mesh_negotiating
        )
        viewState.showMeshState(uiModel)
    }

    /**
     * Shown for each `SettingUpWifi` emission, with no buttons, like the other in-progress
     * screens.
     */
    internal fun showSettingUpWifiState() {
        val uiModel = MeshSetupState.SettingUpState(
            title = resourceProvider.getString(R.string.setting_up_wifi),
            subTitle = resourceProvider.getString(R.string.please_wait),
            actionButtonText = null,
            actionButtonClickListener = null,
            subActionText = null,
            subActionClickListener = null,
            isActionButtonVisible = false,
            isSubActionButtonVisible = false,
            animationResource = R.raw.lottie_setting_up_test
        )
        viewState.showMeshState(uiModel)
    }

    /**
     * The picker is sent, then the rest of the UI is hidden, then the flag is set, so a later
     * reattach repeats both view calls.
     */
    internal fun showResultColorPicker() {
        viewState.showResultColorPicker(createColorDataModel())
        viewState.setUiVisible(false)
        needToShowMeshColorPicker = true
    }

    /**
     * Each entry first restores the UI and clears the flag, then shows its result screen. For
     * example, tapping Orange yields the "devices are far" active screen, while Red reuses the
     * failure screen with its retry button.
     */
    private fun createColorDataModel(): List<MeshColorModel> {
        return listOf(
            MeshColorModel(MeshColor.Green) {
                onMeshStateClicked()
                showMeshActiveGreenState(MeshColor.Green)
            },
            MeshColorModel(MeshColor.Purple) {
                onMeshStateClicked()
                showMeshActivePurpleState(MeshColor.Purple)
            },
            MeshColorModel(MeshColor.Orange) {
                onMeshStateClicked()
                showMeshActiveOrangeState(MeshColor.Orange)
            },
            MeshColorModel(MeshColor.Red) {
                onMeshStateClicked()
                showMeshRedState(MeshColor.Red)
            },
        )

    }

    /**
     * Reverses what `showResultColorPicker` did, so a later reattach no longer brings the picker
     * back.
     */
    private fun onMeshStateClicked() {
        needToShowMeshColorPicker = false
        viewState.setUiVisible(true)
    }

    /**
     * The green, purple and orange active screens differ only in subtitle and animation; each exit
     * button just navigates back.
     */
    private fun showMeshActiveGreenState(meshColor: MeshColor) {
        val uiModel = MeshSetupState.ActiveState(
            title = resourceProvider.getString(R.string.mesh_active),
            subTitle = resourceProvider.getString(R.string.optimal_position),
            actionButtonText = resourceProvider.getString(R.string.exit),
            actionButtonClickListener = { onBackPressed() },
            subActionText = null,
            subActionClickListener = null,
            isActionButtonVisible = true,
            isSubActionButtonVisible = false,
            animationResource = R.raw.lottle_mesh_active_green_state,
            meshColor = meshColor
        )
        viewState.showMeshState(uiModel)
    }

    private fun showMeshActivePurpleState(meshColor: MeshColor) {
        val uiModel = MeshSetupState.ActiveState(
            title = resourceProvider.getString(R.string.mesh_active),
            subTitle = resourceProvider.getString(R.string.devices_are_close),
            actionButtonText = resourceProvider.getString(R.string.exit),
            actionButtonClickListener = { onBackPressed() },
            subActionText = null,
            subActionClickListener = null,
            isActionButtonVisible = true,
            isSubActionButtonVisible = false,
            animationResource = R.raw.lottie_mesh_active_purple_state,
            meshColor = meshColor
        )
        viewState.showMeshState(uiModel)
    }

    private fun showMeshActiveOrangeState(meshColor: MeshColor) {
        val uiModel = MeshSetupState.ActiveState(
            title = resourceProvider.getString(R.string.mesh_active),
            subTitle = resourceProvider.getString(R.string.devices_are_far),
            actionButtonText = resourceProvider.getString(R.string.exit),
            actionButtonClickListener = { onBackPressed() },
            subActionText = null,
            subActionClickListener = null,
            isActionButtonVisible = true,
            isSubActionButtonVisible = false,
            animationResource = R.raw.mesh_active_orange_state,
            meshColor = meshColor
        )
        viewState.showMeshState(uiModel)
    }

    /**
     * Reached from an `Error` emission, from choosing Red in the picker, and from `onError`. Retry
     * cancels any still-running request, clears the view's UI state and restarts at step one.
     */
    internal fun showMeshRedState(meshColor: MeshColor) {
        val uiModel = MeshSetupState.ActiveState(
            title = resourceProvider.getString(R.string.mesh_pairing_unsuccessful),
            subTitle = resourceProvider.getString(R.string.please_try_again),
            actionButtonText = resourceProvider.getString(R.string.try_again),
            actionButtonClickListener = {
                job?.cancel()
                viewState.clearUIState()
                showHoldButtonState()
            },
            subActionText = null,
            subActionClickListener = null,
            isActionButtonVisible = true,
            isSubActionButtonVisible = false,
            animationResource = R.raw.mesh_active_orange_state,
            meshColor = meshColor
        )
        viewState.showMeshState(uiModel)
    }

    /**
     * Errors passed here show the failure screen with retry rather than a message.
     */
    override fun onError(throwable: Throwable) {
        showMeshRedState(MeshColor.Red)
    }

    fun onBackPressed() {
        router.goBack()
    }

    /**
     * Stops collecting router states before the base class tears down, so no callback reaches a
     * destroyed presenter.
     */
    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    /**
     * Dismissing the progress dialog leaves the screen, the same as back.
     */
    fun onCancelProgressDialog() {
        router.goBack()
    }
}

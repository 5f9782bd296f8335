/*
 * Drives the all-automations screen. On first attach it subscribes to the provider's macro stream,
 * sorts each list by title and pushes it to the view. After that it handles taps that navigate,
 * ask to confirm a deletion, or switch or remove a single macro. Every remote call subscribes on
 * the io scheduler and reports on the main thread. Each one shows a progress dialog first and
 * closes it on success or failure. A failure is logged through firebaseAutomatorEvents with the
 * error message and then shown as a string-resource error.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.all

import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.providers.MacrosProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorActions
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class AllAutomationsPresenter @Inject constructor(
        private val router: SmartHomeRouter,
        private val provider: MacrosProvider,
        private val firebaseAutomatorEvents: FirebaseAutomatorEvents)
    : BasePresenter<AllAutomationsView>() {

    override fun onFirstViewAttach() {
        // Hidden first so that nothing is visible until the first list arrives or the load fails.
        viewState.hideMacrosScreen()
        // Sorting by title is stable, so macros with equal titles keep the provider's order; for
        // example Night, Away, Morning are shown as Away, Morning, Night. Each sorted list is
        // copied into an ArrayList because the view method takes that type.
        addToDisposeBag(
                provider.observeMacros()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ list ->
                            viewState.showMacros(ArrayList(list.sortedBy { it.title }))
                            // Shown only after a list arrives; on error the screen stays hidden
                            // and the user is told the list could not be loaded.
                            viewState.showMacrosScreen()
                        }, { error ->
                            firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.MacroAction.LoadMacros(error.message))
                            viewState.showError(R.string.unable_to_load_data)
                        }))
    }

    /**
     * On completion the two doOnComplete steps run in order, closing the dialog and then
     * announcing activation. On error the dialog closes after the error is shown, and no success
     * message appears.
     */
    private fun setMacroOn(macro: SmartMacro) {
        viewState.showMacrosOperatingDialog(R.string.setting_automation)
        macro.enable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { viewState.hideDialog() }
                .doOnError {
                    firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.MacroAction.SetMacroOn(it.message))
                    viewState.showError(R.string.unable_to_switch_automation)
                    viewState.hideDialog()
                }
                .doOnComplete { viewState.showMessage(R.string.automation_activated) }
                .subscribe()
    }

    /**
     * Works like setMacroOn but for disabling, except that on error the dialog is closed before
     * the error is shown.
     */
    private fun setMacroOff(macro: SmartMacro) {
        viewState.showMacrosOperatingDialog(R.string.setting_automation)
        macro.disable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { viewState.hideDialog() }
                .doOnError {
                    firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.MacroAction.SetMacroOff(it.message))
                    viewState.hideDialog()
                    viewState.showError(R.string.unable_to_switch_automation)
                }
                .doOnComplete { viewState.showMessage(R.string.automation_deactivated) }
                .subscribe()
    }

    fun onEditMacroClicked(macroId: String) {
        router.openEditCreateAutomationsFlow(macroId)
    }

    fun onCreateMacroClicked() {
        router.openEditCreateAutomationsFlow()
    }

    /**
     * Only asks for confirmation; the macro is removed in onDeleteMacroConfirmed.
     */
    fun onDeleteMacroClicked(macro: SmartMacro) {
        viewState.showConfirmationFragment(macro)
    }

    fun onDeleteMacroConfirmed(macro: SmartMacro) {
        // Both the error and the completion paths close this dialog with hideDialog.
        viewState.showMacrosOperatingDialog(R.string.deleting_automation)
        macro.remove()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError {
                    firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.MacroAction.DeleteMacro(it.message))
                    viewState.showError(R.string.unable_to_remove_automations)
                    viewState.hideDialog()
                }
                .doOnComplete {
                    viewState.hideDialog()
                    viewState.showMessage(R.string.automation_deleted)
                }
                .subscribe()
    }

    /**
     * The macro's current flag picks the action: an enabled macro is disabled and a disabled one
     * is enabled.
     */
    fun onMacroSwitchClicked(macro: SmartMacro) {
        if (macro.isEnabled) setMacroOff(macro) else setMacroOn(macro)
    }

    fun onMacroClicked(macro: SmartMacro) {
        router.openEditCreateAutomationsFlow(macro.id)
    }

    /**
     * No macro is passed, so the same action view is shown whichever item was pressed.
     */
    fun onMacroLongClicked() {
        viewState.showSelectActionView()
    }
}

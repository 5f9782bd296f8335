/*
 * Drives the scene list screen. When the first view attaches, it subscribes to the provider's
 * scene stream and pushes each emission to the view, sorted by title. Performing and deleting a
 * scene run on the IO scheduler, and their results are handled on the main thread, where a
 * progress dialog is closed on either outcome. The Prefs flag shouldShowSceneClickInstructions
 * links the flows: deleting the last scene sets it, dismissing the guide clears it, and
 * onFirstSceneCreated reads it. Every failure is logged through the analytics events helper with
 * the throwable's message and shown to the user as an error string.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.all

import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.providers.ScenesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorActions
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class AllScenesPresenter @Inject constructor(
    private val router: SmartHomeRouter,
    private val scenesProvider: ScenesProvider,
    private val firebaseAutomatorEvents: FirebaseAutomatorEvents,
    private val prefs: Prefs
) : BasePresenter<AllScenesView>() {

    override fun onFirstViewAttach() {
        // The progress bar stays until the first scene list arrives; on an error it stays and the
        // user is told the list could not be loaded.
        viewState.hideScenesScreen()

        scenesProvider.observeScenes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { scenes ->
                    viewState.showScenesScreen()
                    // Each emission is re-sorted by natural String order, so titles "Night" and
                    // "Away" show as "Away", "Night". It is then copied into the ArrayList the
                    // view expects.
                    viewState.showScenes(ArrayList((scenes
                        .sortedBy { it.title })))
                },
                {
                    firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.SceneAction.LoadScenes(it.message))
                    viewState.showError(R.string.unable_to_load_data)
                }
            ).addToDisposeBag()
    }

    fun onEditSceneClicked(selectedScene: SmartScene?) {
        // A null selection does nothing.
        selectedScene?.run { router.openEditCreateScenesFlow(sceneId) }
    }

    fun onDeleteSceneConfirmed(scene: SmartScene?, willNoScenesAfterDelete: Boolean) {
        viewState.showOperationDialog(R.string.deleting_scene)

        scene?.delete()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnEvent { viewState.hideOperationDialog() }
            ?.doOnComplete {
                // After the last scene is removed, the guide is armed again for the next first
                // scene.
                if (willNoScenesAfterDelete) {
                    prefs.shouldShowSceneClickInstructions = true
                }

                viewState.showMessage(R.string.scene_deleted)
            }
            ?.doOnError {
                firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.SceneAction.DeleteScene(it.message))
                viewState.showError(R.string.unable_to_delete_scene_error)
            }?.subscribe()
    }

    fun onDeleteSceneClicked(selectedScene: SmartScene?) {
        // This requires a scene chosen by an earlier long press.
        viewState.showConfirmationFragment(sceneToDelete = selectedScene!!)
    }

    fun onCreateSceneClicked() {
        router.openEditCreateScenesFlow()
    }

    fun onSceneClicked(scene: SmartScene) {
        viewState.showOperationDialog(R.string.preforming_scene)

        scene.perform()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { viewState.hideOperationDialog() }
            .doOnError {
                firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.SceneAction.PerformScene(it.message))
                viewState.showError(R.string.unable_scene_perform_error)
            }
            .doOnComplete { viewState.showMessage(R.string.scene_activated) }
            .subscribe()
    }

    fun onSceneLongClicked() {
        viewState.showSelectActionView()
    }

    fun onFirstSceneCreated() {
        // The guide is shown only while the flag is set, meaning no dismissal has cleared it yet.
        if (prefs.shouldShowSceneClickInstructions)
            viewState.setShowClickSceneInstructions(true)
    }

    fun onClickSceneInstructionsDismiss() {
        // This keeps the guide from showing again until deleting the last scene sets the flag once
        // more.
        prefs.shouldShowSceneClickInstructions = false
    }
}

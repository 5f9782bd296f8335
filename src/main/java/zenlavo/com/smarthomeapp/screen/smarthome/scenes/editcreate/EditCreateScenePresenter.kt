/*
 * Drives the screen that creates a new scene or edits an existing one, and keeps the working state
 * between view callbacks. When editing, initEdit must run first: it loads the scene from
 * ScenesProvider, shows it, and seeds the id lists that the add-actions picker must exclude.
 * Without it, currentScene stays null and saving creates a new scene. Actions picked later arrive
 * through onNewActionsAdded with no target state, and removeSceneId and removeDeviceId hand ids
 * back to the picker. onSaveSceneClicked validates the form, then either runs only the edit calls
 * for what changed, in a fixed order, or adds a new scene, navigating to the scene list on
 * success.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.AutomatorAction.DeviceAction
import com.zenlavo.gateway.model.AutomatorAction.SceneAction
import com.zenlavo.gateway.model.AutomatorAction.SpecialAction.DelayAction
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.providers.ScenesProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorActions
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.navigation.ScenesRouter

class EditCreateScenePresenter @Inject constructor(
        private val scenesProvider: ScenesProvider,
        private val firebaseAutomatorEvents: FirebaseAutomatorEvents,
        private val router: ScenesRouter
) : BasePresenter<EditCreateSceneView>() {

    /**
     * Keys for the set built by validateChangedSceneObjects, which decides which edit calls
     * saveEditedScene actually sends.
     */
    companion object {
        private const val SCENE_NAME = 1
        private const val SCENE_ACTIONS_TO_PERFORM = 2
        private const val SCENE_TYPE = 3
    }

    /**
     * Null means create mode, and onSaveSceneClicked picks saveNewScene; it is set only by
     * initEdit when a scene with the given id exists.
     */
    private var currentScene: SmartScene? = null
    //source title from which this scene is editing
    private var sourceSceneTitle = ""
    /**
     * Appended to by initEdit and onNewActionsAdded, and emptied in onDestroy.
     */
    private val alreadyAddedActions = arrayListOf<AutomatorAction>()
    //previously added scenes that we need to exclude from add actions screen
    private val alreadyAddedSceneIds = arrayListOf<String>()
    //previously added devices that we need to exclude from add actions screen
    private val alreadyAddedDeviceIds = arrayListOf<String>()

    /**
     * Holds the new-scene subscription so that onDestroy can dispose it.
     */
    private val scenesDisposable = CompositeDisposable()

    fun initEdit(sceneId: String) {
        // If no scene has this id, currentScene stays null, nothing is shown and a later save goes
        // down the create path.
        this.currentScene = scenesProvider.getScenes().firstOrNull {
            it.sceneId == sceneId
        }

        currentScene?.let {
            sourceSceneTitle = it.title
            viewState.showScene(it)
        }
        currentScene?.let {
            it.automatorActions?.let { actions ->
                viewState.showInSceneActions(actions)
            }
        }
        currentScene?.let {
            it.type?.let { type ->
                viewState.setSceneType(type)
            }
        }

        //prepare data
        currentScene?.automatorActions?.forEach {
            alreadyAddedActions.add(it.first)
        }
        // Only device actions contribute ids here; delay and scene actions already in the scene
        // are not recorded.
        currentScene?.automatorActions?.forEach {
            if (it.first is DeviceAction) {
                alreadyAddedDeviceIds.add((it.first as DeviceAction).device.id)
            }
        }
        // The edited scene's own id is always excluded, so the picker cannot offer the scene as an
        // action of itself.
        alreadyAddedSceneIds.add(sceneId)
    }

    fun onSaveSceneClicked(sceneName: String, inSceneActions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>, type: SceneType?) {
        // Collects every action whose target state, or that state's value, is still null, as
        // actions added through onNewActionsAdded start out.
        val emptyStateDevices = inSceneActions.filter {

            it.second.targetState?.value == null
        }.toList()

        // The checks run in this order and only the first failing one is reported. For example, an
        // empty name together with an empty action list shows only the empty-name error.
        when {
            sceneName.isEmpty() -> viewState.showError(R.string.empty_scene_name_error)
            !isTitleAvailable(sceneName) -> viewState.showError(R.string.scene_name_error_the_scene_already_exists)
            inSceneActions.isEmpty() -> viewState.showError(R.string.empty_devices_error)
            emptyStateDevices.isNotEmpty() -> viewState.showError(R.string.no_devices_state_error)
            !areSelectedActionsContainsDeviceOrScene(inSceneActions) -> viewState.showError(R.string.error_select_device_or_scene)
            type == null -> viewState.showError(R.string.empty_scene_type_error)
            else -> {
                if (currentScene != null) {
                    saveEditedScene(sceneName, inSceneActions, type)
                } else {
                    saveNewScene(sceneName, inSceneActions, type)
                }
            }
        }
    }

    /**
     * A title is free if no stored scene uses it, or if it equals the title the edited scene had
     * when loaded. For example, keeping "Morning" while editing "Morning" passes even though the
     * provider holds that title.
     */
    private fun isTitleAvailable(sceneTitle: String): Boolean {
        val alreadyHaveThisTitle = scenesProvider.getScenes().firstOrNull { it.title == sceneTitle }
        return alreadyHaveThisTitle == null || sourceSceneTitle == sceneTitle
    }

    private fun saveEditedScene(
            sceneName: String,
            inSceneActions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
            sceneType: SceneType
    ) {
        // Reached only when currentScene is non-null, which makes these !! dereferences hold.
        val isSceneNameChanged = sceneName != currentScene!!.title
        val isInSceneDevicesChanged = isSceneActionsChanged(inSceneActions)
        // Types are compared by name, not by instance.
        val isSceneTypeChanged = sceneType.name != currentScene!!.type.name
        val macroObjectsToChange = validateChangedSceneObjects(
                isSceneNameChanged,
                isInSceneDevicesChanged,
                isSceneTypeChanged)

        // The steps run strictly one after another: actions, then type, then rename. If one fails,
        // the later ones do not run and the error branch shows the save error. Steps not in the
        // change set complete immediately.
        setActionsToPerformOperation(macroObjectsToChange, inSceneActions)
                .subscribeOn(Schedulers.io())
                .andThen(setSceneTypeOperation(macroObjectsToChange, sceneType))
                .andThen(renameOperation(macroObjectsToChange, sceneName))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e ->
                    firebaseAutomatorEvents.sendLogEvent(
                            FirebaseAutomatorActions
                                    .SceneAction
                                    .EditCreateScene(
                                            e.message,
                                            actionType = "edit_scene",
                                            title = sceneName,
                                            type = sceneType,
                                            actionsToPerform = inSceneActions)
                    )
                    viewState.hideDialog()
                    viewState.showError(R.string.unable_to_save_scene_error)
                }
                .doOnSubscribe {
                    viewState.showOperationDialog(R.string.saving_scene)
                }
                .doOnComplete {
                    viewState.hideDialog()
                    viewState.navigateToAllScenes()
                }
                .subscribe()
    }

    /**
     * Never compares individual actions, so any non-empty list counts as changed and setActions is
     * resent on every edit save that has actions.
     */
    private fun isSceneActionsChanged(inSceneActions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Boolean {
        var isActionsChanged = false
        val oldSceneActions = currentScene!!.automatorActions.toList()
        // only two empty action lists are treated as unchanged
        if (!(oldSceneActions.isEmpty() && inSceneActions.isEmpty())) {
            isActionsChanged = true
        }
        return isActionsChanged
    }

    /**
     * For example, changing only the name gives a set holding just SCENE_NAME, so only rename
     * reaches the scene.
     */
    private fun validateChangedSceneObjects(
            isSceneNameChanged: Boolean,
            isInSceneDevicesChanged: Boolean,
            isSceneTypeChanged: Boolean)
            : HashSet<Int> {
        val objectsToChange = hashSetOf<Int>()
        if (isSceneNameChanged) {
            objectsToChange.add(SCENE_NAME)
        }
        if (isInSceneDevicesChanged) {
            objectsToChange.add(SCENE_ACTIONS_TO_PERFORM)
        }
        if (isSceneTypeChanged) {
            objectsToChange.add(SCENE_TYPE)
        }
        return objectsToChange
    }

    /**
     * True when at least one action is not a delay. For example, [device, delay] gives sizes 2 and
     * 1 and passes, while [delay, delay] gives 2 and 2 and fails.
     */
    private fun areSelectedActionsContainsDeviceOrScene(actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Boolean {
        val onlyDelayActions = actionsToPerform.filter { it.first is AutomatorAction.SpecialAction.DelayAction }
        return actionsToPerform.size != onlyDelayActions.size
    }

    private fun renameOperation(sceneObjectsToChange: HashSet<Int>, newName: String): Completable {
        return if (sceneObjectsToChange.contains(SCENE_NAME)) {
            currentScene!!.rename(newName)
        } else Completable.complete()
    }

    private fun setSceneTypeOperation(macroObjectsToChange: HashSet<Int>, type: SceneType): Completable {
        return if (macroObjectsToChange.contains(SCENE_TYPE)) {
            currentScene!!.setSceneType(type)
        } else Completable.complete()
    }

    private fun setActionsToPerformOperation(
            sceneObjectsToChange: HashSet<Int>,
            devices: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    ): Completable {
        return if (sceneObjectsToChange.contains(SCENE_ACTIONS_TO_PERFORM)) {
            currentScene!!.setActions(devices)
        } else Completable.complete()
    }

    private fun saveNewScene(
            sceneName: String,
            inSceneActions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
            type: SceneType
    ) {
        // Unlike the edit path, this call goes through ScenesProvider, since there is no
        // SmartScene yet to call methods on.
        scenesDisposable.add(
                scenesProvider.addScene(
                        title = sceneName,
                        type = type,
                        actions = inSceneActions)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            viewState.showOperationDialog(R.string.saving_scene)
                        }
                        .doOnComplete {
                            viewState.hideDialog()
                            viewState.navigateToAllScenes()
                        }
                        .subscribe({}, { e ->

                            firebaseAutomatorEvents.sendLogEvent(
                                    FirebaseAutomatorActions
                                            .SceneAction
                                            .EditCreateScene(
                                                    e.message,
                                                    actionType = "create_scene",
                                                    title = sceneName,
                                                    type = type,
                                                    actionsToPerform = inSceneActions)
                            )
                            viewState.hideDialog()
                            viewState.showError(R.string.unable_to_save_scene_error)
                        })
        )
    }

    fun onNewActionsAdded(
            addedDevices: ArrayList<SmartDevice>,
            addedScenes: ArrayList<SmartScene>,
            aDelay: DelayTime
    ) {
        // Each new action is paired with a null target state, so the view must collect one before
        // the save check on null states can pass.
        val actionsWithoutTargetState = arrayListOf<Pair<AutomatorAction, Int?>>()
        addedDevices.forEach {
            alreadyAddedActions.add(DeviceAction(it))
            // Recording the ids keeps these devices and scenes out of the next add-actions screen.
            alreadyAddedDeviceIds.add(it.id)
            actionsWithoutTargetState.add(Pair(DeviceAction(it), null))
        }
        addedScenes.forEach {
            alreadyAddedActions.add(SceneAction(it))
            alreadyAddedSceneIds.add(it.sceneId)
            actionsWithoutTargetState.add(Pair(SceneAction(it), null))
        }
        // Delays are added only when selected and are not tracked by id, so the same delay can be
        // added more than once.
        if (aDelay.isSelected) {
            alreadyAddedActions.add(DelayAction(aDelay.delay))
            actionsWithoutTargetState.add(Pair(DelayAction(aDelay.delay), null))
        }
        viewState.showAddedActions(actionsWithoutTargetState)
    }

    fun onAddMoreClicked() {
        // Passes the current exclusion lists so the picker hides what the scene already contains.
        viewState.showAddActionsScreen(alreadyAddedDeviceIds, alreadyAddedSceneIds)
    }

    fun onSelectSceneTypeClicked() {
        viewState.showSceneTypes()
    }

    fun onBackPressed() {
        router.finishFlow()
    }

    override fun onDestroy() {
        alreadyAddedActions.clear()
        scenesDisposable.clear()
    }

    /**
     * ArrayList.remove(Object) drops only the first matching entry, so an id recorded twice stays
     * excluded after one removal.
     */
    fun removeSceneId(id: String) {
        if (alreadyAddedSceneIds.contains(id)) {
            alreadyAddedSceneIds.remove(id)
        }
    }

    fun removeDeviceId(id: String) {
        if (alreadyAddedDeviceIds.contains(id)) {
            alreadyAddedDeviceIds.remove(id)
        }
    }
}

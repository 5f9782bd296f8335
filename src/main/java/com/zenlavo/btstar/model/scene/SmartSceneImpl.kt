/*
 * Holds one scene's id, title, type and list of action/target-state pairs. Each change or run
 * request passes this scene to the CommandFactory, executes the built command at once and returns
 * the Completable from execute(). update and equalsInternal let a caller copy or compare the
 * locally held type, title and action list against another instance.
 */
package com.zenlavo.btstar.model.scene

import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.ActionType
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene

import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList

import kotlin.Pair
import kotlin.Triple

/**
 * Class representing one scene in smart home app. Includes information
 * on scene name, type of scene and list of actions for each device to be performed when scene is activated.
 */
class SmartSceneImpl(
        private val commandFactory: CommandFactory,
        override var automatorActions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
        override var type: SceneType,
        override var sceneId: String,
        override var title: String
) :
        SmartScene {

    /**
     * The other command methods below follow the same pattern: this scene and any argument go to
     * the factory, and execute() runs on the returned command before the method returns.
     */
    override fun rename(newName: String): Completable {
        return commandFactory.renameSceneCommand(this, newName).execute()
    }

    override fun delete(): Completable {
        return commandFactory.deleteSceneCommand(this).execute()
    }

    override fun perform(): Completable {
        return commandFactory.performSceneCommand(this).execute()
    }

    /**
     * The given list goes only to the command; this method does not reassign automatorActions
     * here.
     */
    override fun setActions(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Completable {
        return commandFactory.setActionsCommand(this, actions).execute()
    }

    override fun setSceneType(type: SceneType): Completable {
        return commandFactory.setSceneTypeCommand(this, type).execute()
    }

    override fun removeDevices(devices: List<SmartDevice>): Completable {
        return commandFactory.removeDevicesFromSceneCommand(this, devices).execute()
    }


    /**
     * Compares type, title and action list in addition to equals.
     */
    fun equalsInternal(scene: SmartSceneImpl): Boolean {
        // All four checks must hold, and && stops at the first false. The action lists are
        // compared last, element by element in order, through ArrayList and Pair equality.
        return equals(scene) &&
                type == scene.type &&
                title == scene.title &&
                automatorActions == scene.automatorActions
    }


    /**
     * Starts as an empty list on each new instance; update does not copy it and equalsInternal
     * does not compare it.
     */
    var innerActionsToPerform = ArrayList<Triple<ActionType, String, DeviceTargetState>>()


    /**
     * Update scene's type, title and action list
     */
    fun update(updatedScene: SmartSceneImpl) {
        // sceneId is kept, so only type, title and actions move over. The action list is assigned
        // by reference, not copied, so later changes to updatedScene's list show here too.
        this.type = updatedScene.type
        this.title = updatedScene.title
        this.automatorActions = updatedScene.automatorActions
    }

    /**
     * BehaviorSubject created with an empty list as its initial value, so a subscriber receives
     * that list immediately.
     */
    private val deviceSubject = BehaviorSubject.createDefault<List<SmartDevice>>(ArrayList())

    override fun toString(): String {
        // Includes commandFactory and deviceSubject, so the output depends on their own toString.
        return "SmartSceneImpl(commandFactory=$commandFactory, sceneId='$sceneId', name='$title', type=$type, " +
                "automatorActions=$automatorActions,deviceSubject=$deviceSubject)"
    }
}

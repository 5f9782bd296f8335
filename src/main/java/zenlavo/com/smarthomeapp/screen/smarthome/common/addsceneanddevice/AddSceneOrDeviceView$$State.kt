/*
 * Records each AddSceneOrDeviceView call as a command, passes it to every attached view, and keeps
 * or drops it per strategy. The scene limit and the two lists keep only their latest call for
 * replay; showError is delivered once, to the attached views or to the next one to attach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state class by this name.
class `AddSceneOrDeviceView$$State` : MvpViewState<AddSceneOrDeviceView>(), AddSceneOrDeviceView {

    /**
     * Stores maxValue so that a replay gives a newly attached view the same limit; a later call
     * replaces this command because both use the tag setAllowedNumberOfScenes.
     */
    inner class SetAllowedNumberOfScenesCommand(@JvmField val maxValue: Int) :
        ViewCommand<AddSceneOrDeviceView>("setAllowedNumberOfScenes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSceneOrDeviceView) {
            view.setAllowedNumberOfScenes(maxValue)
        }
    }

    override fun setAllowedNumberOfScenes(maxValue: Int) {
        val viewCommand = SetAllowedNumberOfScenesCommand(maxValue)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.setAllowedNumberOfScenes(maxValue) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowAllDevicesCommand(@JvmField val devices: ArrayList<SmartDevice>) :
        ViewCommand<AddSceneOrDeviceView>("showAllDevices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSceneOrDeviceView) {
            view.showAllDevices(devices)
        }
    }

    /**
     * Devices and scenes use separate tags, so after showAllDevices and showAllScenes both lists
     * stay queued and a new view receives both, in call order.
     */
    override fun showAllDevices(devices: ArrayList<SmartDevice>) {
        val viewCommand = ShowAllDevicesCommand(devices)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAllDevices(devices) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowAllScenesCommand(@JvmField val scenes: ArrayList<SmartScene>) :
        ViewCommand<AddSceneOrDeviceView>("showAllScenes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddSceneOrDeviceView) {
            view.showAllScenes(scenes)
        }
    }

    override fun showAllScenes(scenes: ArrayList<SmartScene>) {
        val viewCommand = ShowAllScenesCommand(scenes)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAllScenes(scenes) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorCommand(@JvmField val error: Int) :
        ViewCommand<AddSceneOrDeviceView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddSceneOrDeviceView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        // Returning before afterApply leaves the error queued when no view is attached, so it is
        // shown once when a view attaches.
        if (hasNotView()) return

        views.forEach { it.showError(error) }
        viewCommands.afterApply(viewCommand)
    }
}

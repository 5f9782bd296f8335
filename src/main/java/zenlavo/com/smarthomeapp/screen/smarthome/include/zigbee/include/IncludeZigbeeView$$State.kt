/*
 * Moxy view state for the inclusion screen: each view method wraps its arguments in a command,
 * lets the command queue record it under its strategy, forwards the call to every attached view,
 * then reports it applied. Commands are recorded even while no view is attached, so the queue can
 * replay them when one attaches. AddToEndSingle commands keep only the latest call per tag, while
 * OneExecution commands are dropped once applied.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include

import com.zenlavo.gateway.model.device.SmartDevice

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `IncludeZigbeeView$$State`: MvpViewState<IncludeZigbeeView>(), IncludeZigbeeView{

    override fun showDevice(foundDevices: ArrayList<SmartDevice>) {
       val viewCommand = ShowDeviceCommand(foundDevices)
        // Recording happens before the view check, so a list sent while detached is still
        // delivered on reattach.
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }else{
            for(view in views){
                view.showDevice(foundDevices)
            }
            // Only reached when at least one view received the call; skipped while detached.
            viewCommands.afterApply(viewCommand)
        }
    }

    override fun showIncludeCountDown(timer: Int) {
        // Each tick replaces the previous countdown command, so a reattached view sees only the
        // latest remaining seconds.
        val viewCommand = ShowIncludeCountDownCommand(timer)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView()){
            return
        }else{
            for(view in views){
                view.showIncludeCountDown(timer)
            }
            viewCommands.afterApply(viewCommand)
        }


    }

    override fun hideSetUpCountDown() {
        // One-shot: once applied it is removed and is not replayed to later views.
        val viewCommand = HideSetUpCountDownCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView()){
            return
        }else{
            for(view in views){
                view.hideSetUpCountDown()
            }
            viewCommands.afterApply(viewCommand)
        }

    }

    override fun showError(msg: Int) {
        // msg is a string resource id, such as the inclusion error the presenter sends.
        val viewCommand = ShowErrorCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView()){
            return
        }else{
            for(view in views){
                view.showError(msg)
            }
            viewCommands.afterApply(viewCommand)
        }

    }

    override fun showEmptyState() {
        val viewCommand = ShowEmptyStateCommand()
        viewCommands.beforeApply(viewCommand)
        if(hasNotView()){
            return
        }else{
            for(view in views){
                view.showEmptyState()
            }
            viewCommands.afterApply(viewCommand)
        }
    }

    override fun showSetUpCountDown(time: Int) {
        // Setup ticks use the one-shot strategy, so ticks queued while detached are all replayed
        // on attach rather than only the newest.
        val viewCommand = ShowSetUpCountDownCommand(time)
        viewCommands.beforeApply(viewCommand)
        if(hasNotView()){
            return
        }else{
            for(view in views){
                view.showSetUpCountDown(time)
            }
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * The tag names the command for the queue; AddToEndSingle removes an earlier command with the
     * same tag before adding this one.
     */
    inner class ShowDeviceCommand(foundDevices: ArrayList<SmartDevice>)
        : ViewCommand<IncludeZigbeeView>("showDevice", AddToEndSingleStrategy::class.java){
        val foundDevices = foundDevices
        override fun apply(view: IncludeZigbeeView) {
            view.showDevice(foundDevices)
        }

    }

    inner class ShowIncludeCountDownCommand(timer: Int)
        :ViewCommand<IncludeZigbeeView>("showIncludeCountDown", AddToEndSingleStrategy::class.java){
        val timer = timer
        override fun apply(view: IncludeZigbeeView) {
            view.showIncludeCountDown(timer)
        }
    }

    inner class HideSetUpCountDownCommand
        :ViewCommand<IncludeZigbeeView>("hideSetUpCountDown", OneExecutionStateStrategy::class.java){
        override fun apply(view: IncludeZigbeeView) {
            view.hideSetUpCountDown()
        }
    }

    inner class ShowErrorCommand(msg: Int)
        : ViewCommand<IncludeZigbeeView>("showError", OneExecutionStateStrategy::class.java){
        val msg = msg
        override fun apply(view: IncludeZigbeeView) {
            view.showError(msg)
        }
    }

    inner class ShowEmptyStateCommand
        : ViewCommand<IncludeZigbeeView>("showEmptyState", OneExecutionStateStrategy::class.java){
        override fun apply(view: IncludeZigbeeView) {
            view.showEmptyState()
        }
    }

    inner class ShowSetUpCountDownCommand(time: Int)
        :ViewCommand<IncludeZigbeeView>("showSetUpCountDown", OneExecutionStateStrategy::class.java){
        val time = time
        override fun apply(view: IncludeZigbeeView) {
            view.showSetUpCountDown(time)
        }
    }
}

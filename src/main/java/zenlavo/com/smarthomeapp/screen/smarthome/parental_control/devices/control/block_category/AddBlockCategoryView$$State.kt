/*
 * Moxy view state that wraps each view call in a command, forwards it to any attached views and
 * keeps it for replay according to its strategy. Progress and messages use
 * OneExecutionStateStrategy, so they run once and are not replayed. The category list uses
 * AddToEndSingleStrategy, so only the latest list is kept and replayed when a view reattaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category

import com.zenlavo.parentalcontrol.model.category.Category
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AddBlockCategoryView$$State` : MvpViewState<AddBlockCategoryView>(), AddBlockCategoryView {

    inner class ShowProgressCommand(val progress: Boolean) :
        ViewCommand<AddBlockCategoryView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddBlockCategoryView) {
            view.showProgress(progress)
        }
    }

    override fun showProgress(progress: Boolean) {
        val command = ShowProgressCommand(progress)
        // Lets the strategy update the command queue before delivery, for example replacing an
        // older showCategories command.
        viewCommands.beforeApply(command)
        // With no view attached, delivery is skipped and the command waits in the queue if its
        // strategy kept it.
        if(!hasNotView()) {
            views.forEach { it.showProgress(progress) }
            // For one-execution commands this step removes the command once it has run.
            viewCommands.afterApply(command)
        }
    }

    inner class ShowCategoriesCommand(val categories: List<Category>) :
        ViewCommand<AddBlockCategoryView>("showCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AddBlockCategoryView) {
            view.showCategories(categories)
        }
    }

    override fun showCategories(categories: List<Category>) {
        val command = ShowCategoriesCommand(categories)
        viewCommands.beforeApply(command)
        if(!hasNotView()) {
            views.forEach { it.showCategories(categories) }
            viewCommands.afterApply(command)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<AddBlockCategoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AddBlockCategoryView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if(!hasNotView()) {
            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(command)
        }
    }

}

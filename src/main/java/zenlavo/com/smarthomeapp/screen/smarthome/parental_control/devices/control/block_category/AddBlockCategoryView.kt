/*
 * Methods run once by default; showCategories is AddToEndSingle, so a recreated view receives the
 * latest list again.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category

import com.zenlavo.parentalcontrol.model.category.Category
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface AddBlockCategoryView: MvpView {
    fun showProgress(progress: Boolean)
    @AddToEndSingle
    fun showCategories(categories: List<Category>)
    fun showMessage(message: String)
}

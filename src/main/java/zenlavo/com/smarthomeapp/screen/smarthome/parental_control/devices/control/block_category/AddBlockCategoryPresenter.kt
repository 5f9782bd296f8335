/*
 * Loads the blockable categories for one device and reports progress, the list or a failure to the
 * view. init starts a coroutine that shows progress and then collects the interactor's flow. Each
 * emitted value hides progress and pushes its blockableCategories to the view. Errors are handled
 * in catch before collection.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get.GetBlockCategoriesInteractor

class AddBlockCategoryPresenter @Inject constructor(
    private val getBlockCategoriesInteractor: GetBlockCategoriesInteractor,
    private val resourceProvider: ResourceProvider,
) : BasePresenter<AddBlockCategoryView>() {

    fun init(deviceId: Long) {
        launch {
            viewState.showProgress(true)
            getBlockCategoriesInteractor.execute(deviceId)
                .catch { error ->
                    error.takeIf { it !is CancellationException }
                        ?.printStackTrace()
                        ?.apply {
                            viewState.showProgress(false)
                            viewState.showMessage(resourceProvider.getString(R.string.failed_load_data))
                        }
                }
                .collect { value ->
                    viewState.showProgress(false)
                    // If the flow emits more than once, each emission replaces the shown list.
                    viewState.showCategories(value.blockableCategories)
                }
        }
    }
}

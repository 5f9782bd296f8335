/*
 * Unblocks a category by passing the device and category ids unchanged to the injected repository,
 * in the same way the block interactor works.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

class UnblockCategoryInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : UnblockCategoryInteractor {

    override suspend fun execute(deviceId: Long, categoryId: Long) {
        repository.unblockCategory(deviceId, categoryId)
    }
}

/*
 * Blocks a category by passing both ids unchanged to the injected repository, so any validation or
 * failure comes from the repository.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository

import javax.inject.Inject

class BlockCategoryInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : BlockCategoryInteractor {

    override suspend fun execute(deviceId: Long, categoryId: Long) {
        repository.blockCategory(deviceId, categoryId)
    }
}

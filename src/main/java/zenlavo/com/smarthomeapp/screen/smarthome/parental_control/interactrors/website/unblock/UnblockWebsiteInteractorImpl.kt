/*
 * Unblocks a website by passing the block id straight to the repository; unlike blocking, no
 * device id is taken.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository
import javax.inject.Inject

class UnblockWebsiteInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : UnblockWebsiteInteractor {

    override suspend fun execute(blockId: Long) {
        repository.unblockWebsite(blockId)
    }

}

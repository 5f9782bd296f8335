/*
 * Blocks a website by passing the optional device id and the website string straight to the
 * repository, with no checks on either value.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block

import com.zenlavo.parentalcontrol.repository.ParentalControlRepository
import javax.inject.Inject

class BlockWebsiteInteractorImpl @Inject constructor(
    private val repository: ParentalControlRepository
) : BlockWebsiteInteractor {

    override suspend fun execute(deviceId: Long?, website: String) {
        repository.blockWebsite(deviceId, website)
    }

}

/*
 * Contract for blocking one content category on one device.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block

interface BlockCategoryInteractor {
    suspend fun execute(deviceId: Long, categoryId: Long)
}

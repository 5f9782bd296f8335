/*
 * Contract for lifting a category block from one device.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock

interface UnblockCategoryInteractor {
    suspend fun execute(deviceId: Long, categoryId: Long)
}

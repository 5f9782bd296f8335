/*
 * Implements the remote storage contract by handing each operation to its own request object, all
 * built around one ParentalControlApi made from the supplied Ktor HttpClient. Each request object
 * is created once, at construction, and they all share that api instance. Each method packs its
 * arguments into the matching API model, or passes a raw id, PIN or Unit, and calls execute;
 * value-returning methods give back its result as is. No method catches errors, so whatever
 * execute throws reaches the caller. Only renameDevice checks its input before calling out.
 */
package com.zenlavo.parentalcontrol.storage.remote

import com.zenlavo.parentalcontrol.api.ParentalControlApi
import com.zenlavo.parentalcontrol.api.ParentalControlApiImpl
import com.zenlavo.parentalcontrol.api.model.category.BlockCategoryModel
import com.zenlavo.parentalcontrol.api.model.category.UnblockCategoryModel
import com.zenlavo.parentalcontrol.api.model.device.RenameDeviceModel
import com.zenlavo.parentalcontrol.api.model.internet_access.SetInternetAccessModel
import com.zenlavo.parentalcontrol.api.model.pin.UpdatePinModel
import com.zenlavo.parentalcontrol.api.model.supervision.SocialSupervisionModel
import com.zenlavo.parentalcontrol.api.model.supervision.SupervisionOverviewModel
import com.zenlavo.parentalcontrol.api.model.supervision.TimeSupervisionModel
import com.zenlavo.parentalcontrol.api.model.supervision.WebSupervisionModel
import com.zenlavo.parentalcontrol.api.model.website.BlockWebsiteModel
import com.zenlavo.parentalcontrol.commands.category.BlockCategoryRequest
import com.zenlavo.parentalcontrol.commands.category.GetBlockedCategoriesForDeviceRequest
import com.zenlavo.parentalcontrol.commands.category.UnblockCategoryRequest
import com.zenlavo.parentalcontrol.commands.device.GetDevicesRequest
import com.zenlavo.parentalcontrol.commands.device.RenameDeviceRequest
import com.zenlavo.parentalcontrol.commands.internet_access.GetInternetAccessRequest
import com.zenlavo.parentalcontrol.commands.internet_access.SetInternetAccessRequest
import com.zenlavo.parentalcontrol.commands.pin.ResetPinRequest
import com.zenlavo.parentalcontrol.commands.pin.UpdatePinRequest
import com.zenlavo.parentalcontrol.commands.pin.VerifyPinRequest
import com.zenlavo.parentalcontrol.commands.supervision.GetSocialSupervisionRequest
import com.zenlavo.parentalcontrol.commands.supervision.GetSupervisionOverviewRequest
import com.zenlavo.parentalcontrol.commands.supervision.GetTimeSupervisionRequest
import com.zenlavo.parentalcontrol.commands.supervision.GetWebSupervisionRequest
import com.zenlavo.parentalcontrol.commands.website.BlockWebsiteRequest
import com.zenlavo.parentalcontrol.commands.website.GetBlockedWebsitesListRequest
import com.zenlavo.parentalcontrol.commands.website.UnblockWebsiteRequest
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import io.ktor.client.HttpClient

/**
 * The HttpClient is used only to build the api and is not kept as a property.
 */
class ParentalControlRemoteStorageImpl(
    httpClient: HttpClient
) : ParentalControlRemoteStorage {

    /**
     * Every request below is built from this single instance, so they all go through the same
     * HttpClient.
     */
    private val api: ParentalControlApi = ParentalControlApiImpl(httpClient)

    /**
     * Property initializers run in declaration order, so api must stay declared above these
     * requests or they would receive it uninitialised.
     */
    private val getDevicesRequest = GetDevicesRequest(api)
    private val renameDeviceRequest = RenameDeviceRequest(api)

    private val verifyPinRequest = VerifyPinRequest(api)
    private val updatePinRequest = UpdatePinRequest(api)
    private val resetPinRequest = ResetPinRequest(api)

    private val getSupervisionOverviewRequest = GetSupervisionOverviewRequest(api)
    private val getTimeSupervisionRequest = GetTimeSupervisionRequest(api)
    private val getWebSupervisionRequest = GetWebSupervisionRequest(api)
    private val getSocialSupervisionRequest = GetSocialSupervisionRequest(api)

    private val blockWebsiteRequest = BlockWebsiteRequest(api)
    private val unblockWebsiteRequest = UnblockWebsiteRequest(api)
    private val getBlockedWebsitesListRequest = GetBlockedWebsitesListRequest(api)

    private val blockCategoryRequest = BlockCategoryRequest(api)
    private val unblockCategoryRequest = UnblockCategoryRequest(api)
    private val getBlockedCategoriesForDeviceRequest = GetBlockedCategoriesForDeviceRequest(api)

    private val setInternetAccessRequest = SetInternetAccessRequest(api)
    private val getInternetAccessRequest = GetInternetAccessRequest(api)

    /**
     * There is no input, so Unit is passed as the request argument.
     */
    override suspend fun getDevices(): List<Device> = getDevicesRequest.execute(Unit)

    override suspend fun renameDevice(deviceId: Long, newDeviceName: String) {
        // Names made only of whitespace, such as "   ", fail with IllegalArgumentException before
        // any network call; valid names are sent untrimmed, so " Tablet " keeps its spaces.
        if (newDeviceName.isBlank()) throw IllegalArgumentException("New name must be not blank")

        renameDeviceRequest.execute(
            RenameDeviceModel(deviceId = deviceId, newDeviceName = newDeviceName)
        )
    }

    /**
     * The PIN is passed as a raw String with no local check.
     */
    override suspend fun verifyPin(pinCode: String) {
        verifyPinRequest.execute(pinCode)
    }

    /**
     * Named arguments keep the two same-typed PIN strings from being swapped.
     */
    override suspend fun updatePin(currentPinCode: String, newPinCode: String) {
        // The current PIN goes into the currentPinCode field.
        updatePinRequest.execute(
            UpdatePinModel(currentPinCode = currentPinCode, newPinCode = newPinCode)
        )
    }

    /**
     * Only the new PIN is sent, unlike updatePin, which also sends the current one.
     */
    override suspend fun resetPin(newPinCode: String) {
        resetPinRequest.execute(newPinCode)
    }

    /**
     * deviceId is forwarded unchanged, null included; the inferred return type comes from execute
     * and must match the interface's SupervisionOverviewApiModel.
     */
    override suspend fun getSupervisionOverview(deviceId: Long?, fromDate: String) =
        getSupervisionOverviewRequest.execute(
            SupervisionOverviewModel(
                deviceId,
                fromDate
            )
        )


    /**
     * Time, web and social supervision follow the same pattern, with deviceId and fromDate given
     * by position, so their order must match each model's constructor.
     */
    override suspend fun getTimeSupervision(deviceId: Long?, fromDate: String) =
        getTimeSupervisionRequest.execute(TimeSupervisionModel(deviceId, fromDate))

    override suspend fun getWebSupervision(deviceId: Long?, fromDate: String) =
        getWebSupervisionRequest.execute(
            WebSupervisionModel(
                deviceId,
                fromDate
            )
        )

    override suspend fun getSocialSupervision(
        deviceId: Long?,
        fromDate: String
    ) = getSocialSupervisionRequest.execute(
        SocialSupervisionModel(
            deviceId,
            fromDate
        )
    )

    /**
     * A null deviceId reaches BlockWebsiteModel unchanged, and the website string isn't checked
     * here, unlike the name in renameDevice.
     */
    override suspend fun blockWebsite(deviceId: Long?, website: String) {
        blockWebsiteRequest.execute(BlockWebsiteModel(deviceId, website))
    }

    /**
     * Only the block id is sent; no device is named.
     */
    override suspend fun unblockWebsite(blockId: Long) {
        unblockWebsiteRequest.execute(blockId)
    }

    /**
     * The nullable deviceId is passed straight through, not wrapped in a model.
     */
    override suspend fun getBlockedWebsitesList(deviceId: Long?) =
        getBlockedWebsitesListRequest.execute(deviceId)

    /**
     * Both ids are Long and passed by position, so swapping them would still compile; deviceId
     * must come first.
     */
    override suspend fun blockCategory(deviceId: Long, categoryId: Long) {
        blockCategoryRequest.execute(BlockCategoryModel(deviceId, categoryId))
    }

    override suspend fun unblockCategory(deviceId: Long, categoryId: Long) {
        unblockCategoryRequest.execute(UnblockCategoryModel(deviceId, categoryId))
    }

    override suspend fun getBlockedCategoriesForDevice(
        deviceId: Long
    ) = getBlockedCategoriesForDeviceRequest.execute(deviceId)

    override suspend fun setInternetAccess(
        deviceId: Long,
        internetStatus: InternetStatus,
        internetRestriction: Map<String, List<Period>>?
    ) {
        // internetRestriction is passed through even when null, and nothing here checks that it
        // agrees with internetStatus.
        setInternetAccessRequest.execute(
            SetInternetAccessModel(
                deviceId,
                internetStatus,
                internetRestriction
            )
        )
    }

    /**
     * Returns the InternetAccess that execute produces for the given device.
     */
    override suspend fun getInternetAccess(
        deviceId: Long
    ) = getInternetAccessRequest.execute(deviceId)
}

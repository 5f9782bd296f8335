package com.smarthome.routerutil.model

/**
 * Possible SIM cases to be displayed.
 */
sealed class SimStatus {

    /**
     * SIM card is ready.
     *
     * @param isRoaming if SIM is roaming or not
     * @param apn APN
     * @param dataStatus [DataStatus] data status
     * @param servingCell [ServingCell] serving cell
     * @param connectedBands bands are connected
     */
    data class Ready(
        val isRoaming: Boolean,
        val apn: String,
        val dataStatus: DataStatus,
        val servingCell: ServingCell?,
        val connectedBands: String
    ) : SimStatus()

    /**
     * SIM card error.
     */
    object Error : SimStatus()

    /**
     * SIM card is protected with pin.
     */
    object SimPin : SimStatus()

    /**
     * SIM card is protected with puk.
     */
    object SimPuk : SimStatus()
}

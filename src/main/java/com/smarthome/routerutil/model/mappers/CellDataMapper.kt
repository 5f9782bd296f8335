/*
 * Turns a router status JSON object into a CellData value. Most fields come from its nested
 * "cell_data" object, while the network mode and roaming flag come from the top level. mapFromJson
 * checks the shape first and then hands off to file-private parsers. parseSimStatus reads
 * "cell_data" again by itself and builds the SIM state, and only a Ready state causes the data
 * status and connection label to be read from the JSON. Missing required keys or wrong element
 * types make the Gson accessors throw rather than yield defaults.
 */
package com.smarthome.routerutil.model.mappers

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.smarthome.routerutil.intOrNull
import com.smarthome.routerutil.jsonObjectOrNull
import com.smarthome.routerutil.model.CellData
import com.smarthome.routerutil.model.ConnectionLabel
import com.smarthome.routerutil.model.DataStatus
import com.smarthome.routerutil.model.ServingCell
import com.smarthome.routerutil.model.SilentMode
import com.smarthome.routerutil.model.SimStatus
import com.smarthome.routerutil.stringOrNull

object CellDataMapper {
    fun mapFromJson(json: JsonObject): CellData {
        // The check throws IllegalStateException with the whole JSON in its message; if the
        // "cell_data" key is absent, the lookup gives null and the property access throws before
        // check runs.
        check(json["cell_data"].isJsonObject) { "Invalid json: $json" }
        val cellData = json["cell_data"].asJsonObject
        // A "status" of exactly "FAIL" aborts mapping with IllegalStateException, so callers never
        // receive a CellData for that state.
        check(cellData["status"].asString != "FAIL") { "SIM status is fail" }
        val ipv4 = cellData.stringOrNull("ipv4")
        val ipv6 = cellData.stringOrNull("ipv6")
        val silentMode = parseSilentMode(cellData["silent_mode"].asJsonPrimitive)
        val ati = cellData["ati"].asString
        val simStatus = parseSimStatus(json)
        // For any SIM state other than Ready, "data_status" and "connection_label" are never read,
        // so those keys may be absent; the result falls back to NOT_CONNECTED and
        // ConnectionLabel.None.
        val dataStatus = when (simStatus is SimStatus.Ready) {
            true -> parseDataStatus(cellData["data_status"].asJsonPrimitive)
            false -> DataStatus.NOT_CONNECTED
        }
        val connectionLabel = when (simStatus is SimStatus.Ready) {
            true -> parseConnectionLabel(cellData["connection_label"].asJsonPrimitive)
            false -> ConnectionLabel.None
        }
        val imsi = cellData.stringOrNull("imsi")
        val networkMode = json["lte_netmode"].asString
        return CellData(
            simStatus,
            silentMode,
            networkMode,
            ati,
            imsi,
            ipv4,
            ipv6,
            dataStatus,
            connectionLabel,
        )
    }
}

/**
 * Only the exact string "ON" counts as on; any other value, including lowercase "on", gives OFF.
 */
private fun parseSilentMode(jsonPrimitive: JsonPrimitive) =
    when (jsonPrimitive.stringOrNull()) {
        "ON" -> SilentMode.ON
        else -> SilentMode.OFF
    }

/**
 * Matching is case-sensitive: only "CONNECTED" maps to CONNECTED, and every other string maps to
 * NOT_CONNECTED.
 */
private fun parseDataStatus(jsonPrimitive: JsonPrimitive) =
    when (jsonPrimitive.asString) {
        "CONNECTED" -> DataStatus.CONNECTED
        else -> DataStatus.NOT_CONNECTED
    }

/**
 * The literal "none" means no label; any other string, for example "LTE", is kept verbatim inside
 * Connected.
 */
private fun parseConnectionLabel(jsonPrimitive: JsonPrimitive) =
    when (jsonPrimitive.asString) {
        "none" -> ConnectionLabel.None
        else -> ConnectionLabel.Connected(jsonPrimitive.asString)
    }

private fun parseSimStatus(json: JsonObject): SimStatus {
    val cellData = json["cell_data"].asJsonObject
    val simStatus = cellData["sim_status"].asString
    val simStatusObject =
        when (simStatus) {
            "ERROR" -> SimStatus.Error
            "SIM PIN" -> SimStatus.SimPin
            "SIM PUK" -> SimStatus.SimPuk
            "READY" -> {
                // A missing "serving_cell" yields a null serving cell instead of an exception.
                val servingCell = cellData.jsonObjectOrNull("serving_cell").parseServingCell()
                val apn = cellData["mobile_apn"].asString
                val connectedBands = parseConnectedBands(cellData)
                val dataStatus = parseDataStatus(cellData["data_status"].asJsonPrimitive)
                // Roaming is true only for the exact top-level value "on".
                val isRoaming = json["sim_roaming"].asString == "on"
                SimStatus.Ready(isRoaming, apn, dataStatus, servingCell, connectedBands)
            }

            else -> {
                // An unknown status such as "NOT INSERTED" is logged and treated as Error rather
                // than thrown.
                Log.w("sim", "unrecognized sim status: $simStatus")
                SimStatus.Error
            }
        }
    return simStatusObject
}

/**
 * The nullable receiver lets the caller chain directly on jsonObjectOrNull. "mode" is required and
 * throws if missing, while the cell identifiers and radio metrics are read as optional.
 */
private fun JsonObject?.parseServingCell(): ServingCell? {
    if (this == null) {
        return null
    }
    val mode = get("mode").asString
    val ncgi = this.stringOrNull("ncgi")
    val ecgi = this.stringOrNull("ecgi")
    val modeData = jsonObjectOrNull("mode_data")
    val rssi = modeData.intOrNull("rssi")
    val sinr = modeData.intOrNull("sinr")
    val rsrq = modeData.intOrNull("rsrq")
    val pcid = modeData.intOrNull("pcid")
    return ServingCell(mode, ncgi, ecgi, pcid, rssi, sinr, rsrq)
}

/**
 * With "carrier_aggregation" present, the result is the SCC band, a space, then the PCC band, so
 * bands "3" and "7" give "3 7". Otherwise it is the single band from "network_info".
 */
private fun parseConnectedBands(jsonObject: JsonObject): String {
    val carrierAggregation = jsonObject.jsonObjectOrNull("carrier_aggregation")
    return if (carrierAggregation != null) {
        (
            carrierAggregation["SCC"].asJsonObject["band"].asString +
                " " +
                carrierAggregation["PCC"].asJsonObject["band"].asString
            )
    } else {
        jsonObject["network_info"].asJsonObject["band"].asString
    }
}

/*
 * Maps a device row onto a Device, keeping every column except the table name.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.parentalcontrol.model.device.Device

internal object DeviceMapper :
    (String, Long, String, String, String, String, String, Boolean, Boolean, String) -> Device {
    /**
     * The row supplies online before blocked, but the constructor call passes blocked before
     * online. Any change to either order must keep each value paired with the matching Device
     * parameter.
     */
    override fun invoke(
        tableName: String,
        id: Long,
        mac_id: String,
        ip: String,
        name: String,
        device_type: String,
        icon_url: String,
        online: Boolean,
        blocked: Boolean,
        health_color: String
    ) = Device(
        id,
        mac_id,
        ip,
        name,
        device_type,
        icon_url,
        blocked,
        online,
        health_color
    )
}

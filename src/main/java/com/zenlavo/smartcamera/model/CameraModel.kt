/*
 * Camera model: either the DB2 singleton, or Unknown holding the raw name.
 */
package com.zenlavo.smartcamera.model

sealed class CameraModel {
    object DB2: CameraModel()
    data class Unknown(val name: String?): CameraModel()
}

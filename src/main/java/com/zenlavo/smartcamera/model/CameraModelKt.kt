/*
 * Only an exact, case-sensitive "DB2" maps to DB2; anything else, null included, becomes Unknown.
 */
@file:JvmName("CameraModelKt")

package com.zenlavo.smartcamera.model

fun String?.toCameraModel(): CameraModel =
    if (this == "DB2") CameraModel.DB2 else CameraModel.Unknown(this)

/*
 * Defines the callback message type and success code for Wi-Fi changes, plus a factory building
 * the interactor.
 */
@file:JvmName("CameraWifiSettingsInteractorKt")

package com.zenlavo.smartcamera.usecase.wifi

import com.zenlavo.smartcamera.vstarcam.BridgeService

internal const val MSG_TYPE_SET_WIFI = 11
internal const val RESULT_SUCCESS = 1

fun cameraWifiSettingsInteractor(bridgeService: BridgeService): CameraWifiSettingsInteractor =
    CameraWifiSettingsInteractorImpl(bridgeService)

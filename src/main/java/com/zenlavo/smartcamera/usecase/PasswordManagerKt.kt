/*
 * Exposes the internal PasswordManagerImpl through a public factory that takes its two
 * dependencies.
 */
@file:JvmName("PasswordManagerKt")

package com.zenlavo.smartcamera.usecase

import com.zenlavo.smartcamera.usecase.pppp.PPPPManager
import com.zenlavo.smartcamera.vstarcam.BridgeService

fun passwordManager(bridgeService: BridgeService, ppppManager: PPPPManager): PasswordManager {

    return PasswordManagerImpl(bridgeService, ppppManager)
}

/*
 * Setup states: Connecting, Negotiating, SettingUpWifi, Success, or Error wrapping an Exception.
 */
package com.smarthome.routerutil.model

sealed class MeshState {
    data class Error(val e: Exception) : MeshState()
    object Connecting : MeshState()
    object Negotiating : MeshState()
    object SettingUpWifi : MeshState()
    object Success : MeshState()
}

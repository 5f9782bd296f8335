/*
 * Either no connection, or a connection that carries its type as text.
 */
package com.smarthome.routerutil.model

sealed class ConnectionLabel {
    object None : ConnectionLabel()
    data class Connected(val type: String) : ConnectionLabel()
}

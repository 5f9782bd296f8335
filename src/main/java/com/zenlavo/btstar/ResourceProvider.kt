/*
 * Implements the gateway ResourceProvider interface by resolving string IDs through an Android
 * Context.
 */
package com.zenlavo.btstar

import android.content.Context

class ResourceProvider(private val context: Context) : com.zenlavo.gateway.ResourceProvider {
    override fun getString(stringId: Int): String {
        return context.getString(stringId)
    }
}

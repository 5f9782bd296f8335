/*
 * Resolves an integer string id to its text for callers.
 */
package com.zenlavo.gateway

interface ResourceProvider {
    fun getString(stringId: Int): String
}

/*
 * Contract for producing a user agent string.
 */
package com.zenlavo.core.http.useragent

interface HttpUserAgent {
    fun createUserAgent() : String
}

package com.zenlavo.useragent

import com.zenlavo.core.http.useragent.AndroidHttpUserAgent
import com.zenlavo.internetsecurity.BuildKonfig
import java.util.Locale

/**
 * User agent of the app, followed by the internet-security library's name and version.
 */
class InternetSecurityUserAgent(
    locale: Locale,
    appName: String,
    appVersion: String,
) : AndroidHttpUserAgent(locale, appName, appVersion, BuildKonfig.libraryName, BuildKonfig.libraryVersion)

package zenlavo.com.smarthomeapp.utils

import zenlavo.com.smarthomeapp.BuildConfig

/**
 * Tells which product flavor this build is, from BuildConfig.FLAVOR.
 */
object UtilsFlavors {

    /**
     * Each check is an exact, case-sensitive match on the flavor name. A flavor not listed here
     * makes every check false.
     */
    fun isDevBuild(): Boolean = BuildConfig.FLAVOR == "dev"

    fun isStcBuild(): Boolean = BuildConfig.FLAVOR == "stc"

    fun isStcCOLOBuild(): Boolean = BuildConfig.FLAVOR == "stcCOLO"

    fun isZenlavoBuild(): Boolean = BuildConfig.FLAVOR == "zenlavo"
}

/*
 * Holds two refresh intervals as Long constants, both set to 5000.
 */
package zenlavo.com.smarthomeapp

object Constants {

    const val time_supervision_refresh: Long = 5000
    const val time_cyber_data_refresh: Long = 5000

}

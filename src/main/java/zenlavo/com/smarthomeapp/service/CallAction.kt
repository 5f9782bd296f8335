/*
 * String tags for how the user responds to a call.
 */
package zenlavo.com.smarthomeapp.service

object CallAction {

    const val ACCEPT = "accept"

    const val DECLINE = "decline"
    const val END_CALL = "end call"
}

/*
 * Shared string keys for an incoming-call action and its camera ID, password, image URL and
 * gateway arguments.
 */
package zenlavo.com.smarthomeapp.service

object CallConsts {
    const val ACTION = "ACTION"
    const val ACTION_INCOMING_CALL = "action_incoming_call"
    const val ARG_CAMERA_ID = "arg_camera_id"
    const val ARG_CAMERA_PASSWORD = "arg_camera_password"
    const val ARG_IMAGE_URL = "image_url"
    const val ARG_GW_UID = "arg_gw_uid"
}

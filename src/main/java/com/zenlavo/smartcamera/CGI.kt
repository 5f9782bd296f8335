/*
 * Names the camera CGI requests that transferCameraMessage turns into command strings.
 */
package com.zenlavo.smartcamera

enum class CGI(val message: String) {
    SNAPSHOT("snapshot.cgi"),
    GET_STATUS("get_status.cgi")
}

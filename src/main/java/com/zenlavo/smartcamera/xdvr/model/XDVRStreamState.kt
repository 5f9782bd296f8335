/*
 * Four stream states: Online, Sleep, Offline, and Unknown as its own value.
 */
package com.zenlavo.smartcamera.xdvr.model

enum class XDVRStreamState {
    Online,
    Sleep,
    Offline,
    Unknown,
}

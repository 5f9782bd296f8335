/*
 * Camera type extending MediaCamera with username and password, and java.io Serializable.
 */
package com.zenlavo.smartcamera.new_

import com.zenlavo.smartcamera.base.MediaCamera
import java.io.Serializable

interface VStarCamera: MediaCamera, Serializable {
    val username:String
    val password:String

}

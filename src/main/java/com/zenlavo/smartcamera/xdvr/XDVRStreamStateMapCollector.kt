/*
 * Translates each emitted XDVRStreamState into the matching CameraState and forwards it to the
 * wrapped collector; Unknown hits error() and throws IllegalStateException.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.xdvr.model.XDVRStreamState
import kotlinx.coroutines.flow.FlowCollector

class XDVRStreamStateMapCollector<T>(private val collector: FlowCollector<CameraState>) :
  FlowCollector<T> {
  override suspend fun emit(value: T) {
    collector.emit(
      when (value as XDVRStreamState) {
        XDVRStreamState.Online -> CameraState.Online
        XDVRStreamState.Sleep -> CameraState.Sleep
        XDVRStreamState.Offline -> CameraState.Offline
        else -> error("Unknown state")
      }
    )
  }
}

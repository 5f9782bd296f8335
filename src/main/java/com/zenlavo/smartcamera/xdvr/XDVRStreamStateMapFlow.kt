/*
 * Turns a flow of XDVRStreamState into a flow of CameraState: each collect wraps the downstream
 * collector in XDVRStreamStateMapCollector, which converts values one at a time.
 */
package com.zenlavo.smartcamera.xdvr

import com.zenlavo.smartcamera.usecase.lowpower.CameraState
import com.zenlavo.smartcamera.xdvr.model.XDVRStreamState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class XDVRStreamStateMapFlow(private val source: Flow<XDVRStreamState>) : Flow<CameraState> {
  override suspend fun collect(collector: FlowCollector<CameraState>) {
    source.collect(XDVRStreamStateMapCollector(collector))
  }
}

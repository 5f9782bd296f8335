package com.zenlavo.smartcamera.xdvr

import com.zenlavo.smartcamera.xdvr.model.XDVRStreamState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only Sleep and Offline states, in source order; Online and Unknown are dropped, so
 * collectors never see them and keep the last Sleep or Offline state.
 */
class XDVRStreamStateFilterFlow(private val source: Flow<XDVRStreamState>) : Flow<XDVRStreamState> {
  override suspend fun collect(collector: FlowCollector<XDVRStreamState>) {
    source.collect { state ->
      when (state) {
        XDVRStreamState.Sleep -> {
          collector.emit(state)
        }

        XDVRStreamState.Offline -> {
          collector.emit(state)
        }

        XDVRStreamState.Online, XDVRStreamState.Unknown -> {
          // Online and Unknown states are not passed on
        }
      }
    }
  }
}

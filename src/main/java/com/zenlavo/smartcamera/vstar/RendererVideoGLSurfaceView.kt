/*
 * Shows video on an OpenGL surface: a MyRender bound to this view is installed as renderer once at
 * construction, and drawFrame passes each frame's bytes and size to it.
 */
package com.zenlavo.smartcamera.vstar

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

import com.zenlavo.smartcamera.vstarcam.MyRender

//отрисовывает кадры
class RendererVideoGLSurfaceView(
    context: Context, attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {

    private val renderer = MyRender(this)

    init {
        super.setRenderer(renderer)
    }

    fun drawFrame(frameData: ByteArray, width: Int, height: Int) {
        renderer.writeSample(frameData, width, height)
    }
}

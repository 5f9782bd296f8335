/*
 * A GLSurfaceView that draws video frames by passing each frame's bytes, width and height to a
 * MyRender created with the view.
 */
package zenlavo.com.smarthomeapp.screen.common

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import com.zenlavo.smartcamera.vstarcam.MyRender

class RendererVideoGLSurfaceView(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs) {

    private val renderer = MyRender(this)

    /**
     * GLSurfaceView accepts setRenderer only once, so it is set here in init.
     */
    init {
        setRenderer(renderer)
    }


    fun drawFrame(frameData: ByteArray, width: Int, height: Int) {
        renderer.writeSample(frameData, width, height)
    }
}

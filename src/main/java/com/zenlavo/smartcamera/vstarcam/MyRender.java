/*
 * Links a producer thread and the GL render thread through one shared frame slot guarded by a
 * lock. The producer replaces the slot, and each draw copies the reference, width and height out
 * together, so a frame is never paired with another frame's size. onSurfaceCreated must run before
 * onDrawFrame, because it builds the program, the three textures and the vertex buffer that every
 * draw reuses. Each draw uploads all planes again from the latest stored frame, so a redraw with
 * no new sample shows the same picture.
 */
package com.zenlavo.smartcamera.vstarcam;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the camera's YUV 4:2:0 frames: writeSample keeps the newest frame and asks the view for a
 * redraw; the GL thread uploads its three planes as textures and converts them to RGB in a shader.
 * A sample shorter than a whole frame of the given size is dropped.
 */
public class MyRender implements GLSurfaceView.Renderer {

    /**
     * Passes each vertex's clip-space position through unchanged and hands its texture coordinate
     * to the fragment shader, which interpolates it.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\n"
                    + "void main() { gl_Position = aPosition; vTexCoord = aTexCoord; }";
    /**
     * Each plane is a one-channel luminance texture, so .r is the byte scaled to 0..1. Chroma is
     * shifted by 0.5 to centre on zero before the full-range BT.601 coefficients apply; for
     * example y 0.5 with u and v at 0.5 gives grey (0.5, 0.5, 0.5).
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\nvarying vec2 vTexCoord;\n"
                    + "uniform sampler2D yTex;\nuniform sampler2D uTex;\nuniform sampler2D vTex;\n"
                    + "void main() {\n"
                    + "  float y = texture2D(yTex, vTexCoord).r;\n"
                    + "  float u = texture2D(uTex, vTexCoord).r - 0.5;\n"
                    + "  float v = texture2D(vTex, vTexCoord).r - 0.5;\n"
                    + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
                    + "}";
    /**
     * Four interleaved x, y, s, t vertices form a full-viewport strip; t is 0 at the top, where
     * the first uploaded row lands, so the image is not flipped.
     */
    private static final float[] QUAD = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f,
    };

    private final GLSurfaceView view;
    /**
     * Guards frame, frameWidth and frameHeight, which writeSample and onDrawFrame touch from
     * different threads.
     */
    private final Object lock = new Object();
    /**
     * Null until the first accepted sample; while it is null, onDrawFrame only clears the screen.
     */
    private byte[] frame;
    private int frameWidth;
    private int frameHeight;

    private int program;
    /**
     * Y, U and V textures in that order; index i is also the texture unit each is bound to.
     */
    private final int[] textures = new int[3];
    private FloatBuffer quad;

    public MyRender(GLSurfaceView view) {
        this.view = view;
    }

    public void writeSample(byte[] data, int width, int height) {
        // For 640x480 this needs 307200 luma bytes plus two 76800-byte chroma planes, 460800 in
        // all; any extra bytes are ignored.
        if (data == null || width <= 0 || height <= 0 || data.length < width * height * 3 / 2) return;
        synchronized (lock) {
            // The copy lets the caller reuse its array while the GL thread reads this one.
            frame = data.clone();
            frameWidth = width;
            frameHeight = height;
        }
        view.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs on the GL thread whenever a new context is created, which rebuilds every GL object
        // for that context.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        GLES20.glGenTextures(3, textures, 0);
        for (int texture : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // Four bytes per float in native order, in direct memory that glVertexAttribPointer can
        // read.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The frame is stretched to fill the whole surface, whatever its aspect.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        byte[] data;
        int w;
        int h;
        synchronized (lock) {
            data = frame;
            w = frameWidth;
            h = frameHeight;
        }
        if (data == null) return;
        GLES20.glUseProgram(program);
        // Chroma rows are w/2 bytes, which need not be a multiple of 4, so an alignment of 1 stops
        // GL from expecting padded rows.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // Planar Y, U, V layout; for 640x480, U starts at 307200 and V at 384000.
        int[] offsets = {0, w * h, w * h + w * h / 4};
        String[] names = {"yTex", "uTex", "vTex"};
        for (int i = 0; i < 3; i++) {
            int pw = i == 0 ? w : w / 2;
            int ph = i == 0 ? h : h / 2;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, pw, ph, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data, offsets[i], pw * ph));
            // Points each sampler uniform at texture unit i.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, names[i]), i);
        }
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        quad.position(0);
        // Stride 16 is four floats per vertex; moving the buffer position to 2 makes the texture
        // coordinates start at each vertex's third float.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        // The four strip vertices make two triangles that cover the viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}

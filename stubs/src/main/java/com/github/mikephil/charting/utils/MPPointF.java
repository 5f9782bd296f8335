// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reached
// here): a point in chart coordinates.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

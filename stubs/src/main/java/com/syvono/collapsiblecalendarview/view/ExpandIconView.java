// Stand-in for the rest of the collapsible calendar (com.syvono.collapsiblecalendarview; only
// view/OnSwipeTouchListener.kt of it is in the repository, and its source is not served): the chevron that shows whether the calendar is expanded
// (state 1, pointing up) or collapsed (state 0, pointing down).
package com.syvono.collapsiblecalendarview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ExpandIconView extends View {
    public static final int MORE = 0;
    public static final int LESS = 1;

    private int state = MORE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExpandIconView(Context context) {
        this(context, null);
    }

    public ExpandIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public int getState() {
        return state;
    }

    /** Sets MORE or LESS; there is no animation here, so animate only asks for a redraw. */
    public void setState(int state, boolean animate) {
        this.state = state;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float tip = state == LESS ? h * 0.35f : h * 0.65f;
        float ends = state == LESS ? h * 0.65f : h * 0.35f;
        canvas.drawLine(w * 0.25f, ends, w * 0.5f, tip, paint);
        canvas.drawLine(w * 0.5f, tip, w * 0.75f, ends, paint);
    }
}

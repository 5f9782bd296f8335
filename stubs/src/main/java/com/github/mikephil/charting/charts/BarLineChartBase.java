// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reached
// here): the base of charts with x and y axes. It
// fits the axes to the data, draws grid lines, axis lines and labels (at the axis' granularity,
// through its formatter), lets the subclass draw the series, and on a tap selects the entry
// nearest the tap's x and draws the marker there. There is no zooming or dragging.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    private static final int LABEL_COUNT = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean scaleYEnabled = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The area the series are drawn in, and the value ranges it shows (set on each draw). */
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    /**
     * The flag is only stored and read back here, as this chart never zooms; in MPAndroidChart it
     * turns pinch zooming on the y axis on or off.
     */
    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** Resets the view to show all the data (there is no zoom to undo here). */
    public void fitScreen() {
        // Here this only clears the selected entry and redraws, while MPAndroidChart's fitScreen
        // resets the zoom and keeps the highlight as it is.
        highlighted = null;
        invalidate();
    }

    /** Half the room the series need beside the outermost x values (bars: half a bar). */
    protected float xPadding() {
        return 0f;
    }

    protected float xToPx(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float yToPx(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    protected abstract void drawSeries(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas) {
        T data = getData();
        xMin = data.getXMin() - xPadding();
        xMax = data.getXMax() + xPadding();
        if (xMax <= xMin) {
            xMin -= 1f;
            xMax += 1f;
        }
        float dataMin = data.getYMin();
        float dataMax = data.getYMax();
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.abs(dataMax) == 0f ? 1f : Math.abs(dataMax);
        }
        // Only a custom minimum on the left axis is honoured here, and the range is padded by a
        // fixed tenth; MPAndroidChart also honours a custom maximum and takes the padding from
        // each axis' top and bottom space settings.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataMin - range * 0.1f;
        yMax = dataMax + range * 0.1f;
        if (yMax <= yMin) {
            yMax = yMin + range;
        }

        // The right axis reuses the left axis' range and ticks here, while MPAndroidChart gives
        // each y axis its own range from the data sets that depend on it.
        float[] yTicks = ticks(axisLeft, yMin, yMax);
        float[] xTicks = ticks(xAxis, xMin, xMax);

        float left = dp(5f);
        float right = dp(5f);
        float top = dp(5f);
        float bottom = dp(5f) + dp(getExtraBottomOffset()) + legendHeight();
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += widest(axisLeft, yTicks) + dp(axisLeft.getXOffset());
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right += widest(axisRight, yTicks) + dp(axisRight.getXOffset());
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            setTextStyle(xAxis);
            float height = textPaint.getFontSpacing() + dp(xAxis.getYOffset());
            if (xAxis.getLabelRotationAngle() != 0f) {
                height += widest(xAxis, xTicks)
                        * (float) Math.abs(Math.sin(Math.toRadians(xAxis.getLabelRotationAngle())));
            }
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        content.set(left, top, getWidth() - right, getHeight() - bottom);
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        drawGridAndAxisLines(canvas, xTicks, yTicks);
        int save = canvas.save();
        canvas.clipRect(content);
        drawSeries(canvas);
        canvas.restoreToCount(save);
        drawYLabels(canvas, axisLeft, yTicks, true);
        drawYLabels(canvas, axisRight, yTicks, false);
        drawXLabels(canvas, xTicks);
        drawMarker(canvas);
    }

    /** Label positions: multiples of a rounded step (at least the granularity) inside [min, max]. */
    private float[] ticks(AxisBase axis, float min, float max) {
        // The step always aims at six labels here; MPAndroidChart takes that count from the axis,
        // with six as its default.
        double raw = (max - min) / (LABEL_COUNT - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step;
        double ratio = raw / magnitude;
        if (ratio <= 1) step = magnitude;
        else if (ratio <= 2) step = 2 * magnitude;
        else if (ratio <= 5) step = 5 * magnitude;
        else step = 10 * magnitude;
        if (axis.getGranularity() > 0f && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        double first = Math.ceil(min / step) * step;
        int count = 0;
        for (double v = first; v <= max + step * 1e-6; v += step) count++;
        float[] ticks = new float[count];
        for (int i = 0; i < count; i++) {
            ticks[i] = (float) (first + i * step);
        }
        return ticks;
    }

    private void setTextStyle(AxisBase axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTypeface(axis.getTypeface());
    }

    private float widest(AxisBase axis, float[] ticks) {
        setTextStyle(axis);
        float widest = 0f;
        for (float v : ticks) {
            widest = Math.max(widest, textPaint.measureText(label(axis, v)));
        }
        return widest;
    }

    private String label(AxisBase axis, float value) {
        String text = axis.getValueFormatter().getAxisLabel(value, axis);
        return text == null ? "" : text;
    }

    private void drawGridAndAxisLines(Canvas canvas, float[] xTicks, float[] yTicks) {
        linePaint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            for (float x : xTicks) canvas.drawLine(xToPx(x), content.top, xToPx(x), content.bottom, linePaint);
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                for (float y : yTicks) canvas.drawLine(content.left, yToPx(y), content.right, yToPx(y), linePaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] ticks, boolean leftSide) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        setTextStyle(axis);
        textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = leftSide ? content.left - dp(axis.getXOffset()) : content.right + dp(axis.getXOffset());
        float half = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (float v : ticks) {
            canvas.drawText(label(axis, v), x, yToPx(v) - half, textPaint);
        }
    }

    private void drawXLabels(Canvas canvas, float[] ticks) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        setTextStyle(xAxis);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float angle = xAxis.getLabelRotationAngle();
        textPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : (angle < 0f) == bottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float y = bottom ? content.bottom + dp(xAxis.getYOffset()) - textPaint.ascent()
                : content.top - dp(xAxis.getYOffset()) - textPaint.descent();
        for (float v : ticks) {
            float x = xToPx(v);
            if (angle == 0f) {
                canvas.drawText(label(xAxis, v), x, y, textPaint);
            } else {
                int save = canvas.save();
                canvas.rotate(angle, x, y);
                canvas.drawText(label(xAxis, v), x, y, textPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /** The highlight lines and the marker of the selected entry. */
    private void drawMarker(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        float x = xToPx(highlighted.getX());
        float y = yToPx(highlighted.getY());
        linePaint.setColor(Color.rgb(255, 187, 115));
        linePaint.setStrokeWidth(dp(0.5f));
        // Bar charts get these lines too, as nothing here overrides drawsHorizontalHighlight;
        // MPAndroidChart highlights a bar by drawing it again in a translucent highlight colour.
        canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        if (drawsHorizontalHighlight(highlighted.getDataSetIndex())) {
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        IMarker marker = getMarker();
        if (marker != null) {
            Entry entry = entryFor(highlighted);
            marker.refreshContent(entry, highlighted);
            marker.draw(canvas, x, y);
        }
    }

    protected boolean drawsHorizontalHighlight(int dataSetIndex) {
        return true;
    }

    private Entry entryFor(Highlight h) {
        DataSet<? extends Entry> set = getData().getDataSetByIndex(h.getDataSetIndex());
        for (Entry e : set.getEntries()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || isEmpty() || content.width() <= 0f) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight nearest = nearest(event.getX());
            boolean same = nearest != null && highlighted != null && nearest.getX() == highlighted.getX()
                    && nearest.getY() == highlighted.getY()
                    && nearest.getDataSetIndex() == highlighted.getDataSetIndex();
            highlighted = same ? null : nearest;
            invalidate();
            performClick();
        }
        return true;
    }

    /**
     * The nearest entry is chosen by x distance alone, and among equally near entries the first
     * one found wins; MPAndroidChart also weighs the y distance to pick among data sets at that x.
     */
    private Highlight nearest(float px) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        T data = getData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (Entry e : data.getDataSetByIndex(i).getEntries()) {
                float distance = Math.abs(xToPx(e.getX()) - px);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}

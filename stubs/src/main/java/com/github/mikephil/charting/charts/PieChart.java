// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reached
// here): a pie chart. Slices start at the top and
// go clockwise, sized by value, in the data set's colours (repeated when there are more slices),
// with an optional hole, and each slice's label (and value, when values are on) inside the slice
// or outside it at the end of a leader line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {

    private static final float HOLE_RADIUS_PERCENT = 50f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawHole = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += Math.abs(e.getValue());
        if (total == 0f) {
            return;
        }
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * (outside ? 0.5f : 0.9f);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(Color.WHITE);
            // The hole is fixed at half the radius with no translucent ring around it, while
            // MPAndroidChart's hole radius can be set and it also draws a transparent circle, 55%
            // by default.
            canvas.drawCircle(cx, cy, radius * HOLE_RADIUS_PERCENT / 100f, paint);
        }

        textPaint.setTextSize(dp(entryLabelTextSize));
        float labelRadius = drawHole ? radius * (1f + HOLE_RADIUS_PERCENT / 100f) / 2f : radius * 0.64f;
        angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            String label = e.getLabel() == null ? "" : e.getLabel();
            if (set.isDrawValuesEnabled()) {
                // Always one decimal here, ignoring the value formatter MPAndroidChart would
                // apply.
                String value = String.format(Locale.getDefault(), "%.1f", e.getValue());
                // Label and value share one line here, while MPAndroidChart draws the value and
                // the entry label on two lines.
                label = label.isEmpty() ? value : label + " " + value;
            }
            if (label.isEmpty()) {
                continue;
            }
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            if (outside) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = labelRadius * (1f + set.getValueLinePart1Length());
                float x1 = cx + cos * bend;
                float y1 = cy + sin * bend;
                float x2 = x1 + (cos >= 0 ? 1 : -1) * labelRadius * set.getValueLinePart2Length();
                paint.setColor(set.getValueLineColor());
                paint.setStrokeWidth(dp(1f));
                canvas.drawLine(cx + cos * start, cy + sin * start, x1, y1, paint);
                canvas.drawLine(x1, y1, x2, y1, paint);
                textPaint.setColor(entryLabelColor);
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(label, x2 + (cos >= 0 ? dp(2f) : -dp(2f)),
                        y1 - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            } else {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, cx + cos * labelRadius,
                        cy + sin * labelRadius - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
        }
    }
}

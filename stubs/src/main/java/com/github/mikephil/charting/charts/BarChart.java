// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reached
// here): a bar chart. Each entry is a bar 0.85 x
// units wide from 0 (or the axis minimum) to its y, in its data set's colour, with its value
// above it when values are on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;
import java.util.Locale;

public class BarChart extends BarLineChartBase<BarData> {

    private static final float BAR_WIDTH = 0.85f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float xPadding() {
        return BAR_WIDTH / 2f;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float base = yToPx(Math.max(0f, yMin));
        for (BarDataSet set : getData().getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float left = xToPx(e.getX() - BAR_WIDTH / 2f);
                float right = xToPx(e.getX() + BAR_WIDTH / 2f);
                float top = yToPx(e.getY());
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    // Value labels always show one decimal here, whereas MPAndroidChart formats
                    // them through the data set's value formatter.
                    canvas.drawText(String.format(Locale.getDefault(), "%.1f", e.getY()),
                            (left + right) / 2f, Math.min(top, base) - dp(2f), textPaint);
                }
            }
        }
    }
}

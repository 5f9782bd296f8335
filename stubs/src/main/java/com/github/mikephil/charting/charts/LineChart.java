// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not reached
// here): a line chart. Each data set is drawn as a
// line through its entries in list order (straight, or horizontal Bezier curves), with its fill
// (drawable or colour) below when filling is on, its circles and its values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;
import java.util.Locale;

public class LineChart extends BarLineChartBase<LineData> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean drawsHorizontalHighlight(int dataSetIndex) {
        return getData().getDataSetByIndex(dataSetIndex).isHorizontalHighlightIndicatorEnabled();
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            Entry previous = null;
            for (Entry e : entries) {
                float x = xToPx(e.getX());
                float y = yToPx(e.getY());
                if (previous == null) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float px = xToPx(previous.getX());
                    float py = yToPx(previous.getY());
                    float mid = px + (x - px) / 2f;
                    line.cubicTo(mid, py, mid, y, x, y);
                } else {
                    // Every mode but HORIZONTAL_BEZIER falls to straight segments here, while
                    // MPAndroidChart also draws cubic and stepped lines.
                    line.lineTo(x, y);
                }
                previous = e;
            }

            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xToPx(previous.getX()), content.bottom);
                fill.lineTo(xToPx(entries.get(0).getX()), content.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, paint);
                }
            }

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);

            paint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                float x = xToPx(e.getX());
                float y = yToPx(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                    if (set.getCircleHoleRadius() > 0f && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        // The hole is always white here, while MPAndroidChart fills it with the
                        // data set's circle hole colour, which is white by default.
                        paint.setColor(0xffffffff);
                        canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    // Values always get one decimal here, while MPAndroidChart formats them with
                    // the data set's value formatter.
                    canvas.drawText(String.format(Locale.getDefault(), "%.1f", e.getY()), x,
                            y - dp(set.getCircleRadius()) - dp(2f), textPaint);
                }
            }
        }
    }
}

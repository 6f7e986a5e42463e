// Stand-in for MPAndroidChart's LineChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Draws the lines of its LineData between the axes' ranges (fixed ones, or the data's), with the
 * x axis' labels and grid, the y axes' grid and labels, and the legend when enabled.
 */
public class LineChart extends View {

    private static final int Y_LABEL_COUNT = 6;
    private static final int X_LABEL_COUNT = 6;

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ValueFormatter valueFormatter = new ValueFormatter();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private LineData data;
    private boolean touchEnabled = true;
    private boolean drawMarkers = true;
    private float[] xRange;
    private float[] leftRange;
    private float[] rightRange;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * This stub never draws the description. MPAndroidChart draws the enabled description text
     * near the chart's bottom right corner.
     */
    public Description getDescription() {
        return description;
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

    /**
     * This stub only stores the flag and never handles touches. In MPAndroidChart, an enabled
     * chart drags, scales and highlights values on touch.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * This stub only stores the flag and never draws a marker. MPAndroidChart draws a set marker
     * view over a highlighted value.
     */
    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Draws the data at once; the duration is not animated. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        xRange = range(xAxis, null);
        leftRange = range(axisLeft, YAxis.AxisDependency.LEFT);
        rightRange = range(axisRight, YAxis.AxisDependency.RIGHT);

        float pad = dp(8);
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textHeight(xAxis) + pad / 2 : 0;
        float legendHeight = legend.isEnabled() ? textHeight(legend) + pad / 2 : 0;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()
                || axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        float yLabelsTop = yLabels ? textHeight(axisLeft) / 2 : 0;
        content.set(getPaddingLeft() + pad + labelWidth(axisLeft, leftRange),
                getPaddingTop() + pad + Math.max(top ? xLabels : 0, yLabelsTop),
                getWidth() - getPaddingRight() - pad - labelWidth(axisRight, rightRange),
                getHeight() - getPaddingBottom() - pad - legendHeight - (top ? 0 : xLabels));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawYAxis(canvas, axisLeft, leftRange);
        drawYAxis(canvas, axisRight, rightRange);
        drawXAxis(canvas, top, pad);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, pad);
        }
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** The axis' range: its fixed ends, else the data's ends (y: of the sets that depend on it). */
    private float[] range(AxisBase axis, YAxis.AxisDependency side) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        boolean anyDepends = false;
        for (LineDataSet set : data.getDataSets()) {
            anyDepends |= set.getAxisDependency() == side;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (side != null && anyDepends && set.getAxisDependency() != side) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                float v = side == null ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (axis.getAxisMinimum() != null) {
            min = axis.getAxisMinimum();
        }
        if (axis.getAxisMaximum() != null) {
            max = axis.getAxisMaximum();
        }
        // Without fixed ends, this stub uses the data's exact ends for the y axes. MPAndroidChart
        // adds space above and below them, by default a tenth of the range on each side. When both
        // ends are equal, this stub raises only the maximum by 1, whereas the library widens both
        // ends by 1.
        if (max <= min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    private float px(float x) {
        return content.left + (x - xRange[0]) / (xRange[1] - xRange[0]) * content.width();
    }

    private float py(float y, float[] yRange) {
        return content.bottom - (y - yRange[0]) / (yRange[1] - yRange[0]) * content.height();
    }

    /**
     * This stub always draws six evenly spaced y labels from the range's exact ends. For example,
     * the range 0..7 gives 0, 1.4, 2.8, 4.2, 5.6 and 7. MPAndroidChart instead rounds the y axis'
     * label values to a readable interval.
     */
    private float yValue(float[] yRange, int i) {
        return yRange[0] + (yRange[1] - yRange[0]) * i / (Y_LABEL_COUNT - 1);
    }

    private float labelWidth(YAxis axis, float[] yRange) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            String label = axis.getValueFormatter().getAxisLabel(yValue(yRange, i), axis);
            width = Math.max(width, textPaint.measureText(label));
        }
        return width + dp(4);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] yRange) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(axis.getGridColor());
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = yValue(yRange, i);
            float y = py(value, yRange);
            canvas.drawLine(content.left, y, content.right, y, paint);
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getValueFormatter().getAxisLabel(value, axis);
                float x = left ? content.left - dp(4) : content.right + dp(4);
                canvas.drawText(label, x, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean top, float pad) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = niceStep((xRange[1] - xRange[0]) / X_LABEL_COUNT);
        if (xAxis.isGranularityEnabled() && step < xAxis.getGranularity()) {
            step = xAxis.getGranularity();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(xAxis.getGridColor());
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top ? content.top - pad / 4 - metrics.descent : content.bottom + pad / 4 - metrics.ascent;
        for (float x = (float) Math.ceil(xRange[0] / step) * step; x <= xRange[1] + step / 1000; x += step) {
            float px = px(x);
            canvas.drawLine(px, content.top, px, content.bottom, paint);
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getValueFormatter().getAxisLabel(x, xAxis);
                float half = textPaint.measureText(label) / 2;
                float cx = Math.max(half, Math.min(getWidth() - half, px));
                canvas.drawText(label, cx, baseline, textPaint);
            }
        }
    }

    /** The smallest of 1, 2, 5 times a power of ten that is at least raw. */
    private static float niceStep(float raw) {
        if (raw <= 0) {
            return 1;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        n = n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10;
        return (float) (n * magnitude);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        float[] yRange = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        path.reset();
        float firstX = 0;
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = px(entries.get(i).getX());
            float y = py(entries.get(i).getY(), yRange);
            if (i == 0) {
                path.moveTo(x, y);
                firstX = x;
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (lastX + x) / 2;
                path.cubicTo(mid, lastY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
            lastY = y;
        }
        canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(lastX, content.bottom);
            fill.lineTo(firstX, content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        canvas.restore();

        paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : entries) {
            if (e.getX() < xRange[0] || e.getX() > xRange[1]) {
                continue;
            }
            float x = px(e.getX());
            float y = py(e.getY(), yRange);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.getCircleHoleRadius() > 0 && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                float above = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0;
                canvas.drawText(valueFormatter.getAxisLabel(e.getY(), null), x, y - above - dp(4), textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, float pad) {
        float size = dp(legend.getTextSize());
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(size);
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        float x = getPaddingLeft() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, bottom - size, x + size, bottom, paint);
            x += size + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, bottom - textPaint.getFontMetrics().descent, textPaint);
            x += textPaint.measureText(label) + dp(12);
        }
    }

    private float textHeight(ComponentBase component) {
        textPaint.setTextSize(dp(component.getTextSize()));
        return textPaint.getFontSpacing();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

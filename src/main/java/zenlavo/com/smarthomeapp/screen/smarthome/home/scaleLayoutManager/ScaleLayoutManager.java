package zenlavo.com.smarthomeapp.screen.smarthome.home.scaleLayoutManager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal carousel: the centred item at full size and opacity, the side items smaller and more
 * transparent the further they are from the centre.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private float minScale = 0.8f;
    private float minAlpha = 1f;
    private float maxAlpha = 1f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, RecyclerView.HORIZONTAL);
        this.itemSpace = itemSpace;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        requestLayout();
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
        requestLayout();
    }

    @Override
    protected void setItemViewProperty(View itemView, float distanceRatio) {
        // d is clamped to 1, so items a full item size or more from the centre keep minScale and
        // minAlpha.
        float d = Math.min(1f, Math.abs(distanceRatio));
        // For example, minScale 0.8 and d 0.5 give a scale of 0.9. The centred item (d 0) stays at
        // 1.
        float scale = 1f - (1f - minScale) * d;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
        // minAlpha and maxAlpha both start at 1, so alpha stays at 1 until setMinAlpha is called.
        itemView.setAlpha(maxAlpha - (maxAlpha - minAlpha) * d);
    }
}

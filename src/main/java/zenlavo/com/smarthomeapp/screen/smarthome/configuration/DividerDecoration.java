/*
 * Draws a thin horizontal divider under RecyclerView rows, leaving out rows whose adapter view
 * type is 1. getItemOffsets reserves space below each row during layout, and onDraw paints a
 * filled rectangle into that space. Both methods use the height in mHeightDp, so they stay in
 * step. The colour and height are fixed when the object is constructed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds pixels despite the name: the dp value is scaled by display density and then truncated,
     * so 1 dp at density 1.5 becomes 1 px.
     */
    private int mHeightDp;
    private final Paint mPaint = new Paint();

    public DividerDecoration(Context context) {
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Black at alpha 51 out of 255, roughly 20 percent opacity.
        mPaint.setColor(Color.argb(51, 0, 0, 0));
        mHeightDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }

    public DividerDecoration(Context context, int dividerColor, float heightDp) {
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // dividerColor is a colour resource id that is resolved through the context, not a packed
        // ARGB value.
        mPaint.setColor(ContextCompat.getColor(context, dividerColor));
        mHeightDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            int currentItem = parent.getChildAdapterPosition(view);
            int currentItemType = parent.getAdapter().getItemViewType(currentItem);
            int nextItemType = parent.getAdapter().getItemViewType(currentItem + 1);

            // Only the last item, when both it and the position after it report type 1, gets no
            // offset; every other row reserves mHeightDp pixels at its bottom.
            if (currentItemType == 1 && nextItemType == 1 && currentItem == parent.getAdapter().getItemCount() - 1)
                outRect.setEmpty();
            else
                outRect.set(0, 0, 0, mHeightDp);
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);

            int currentItem = parent.getChildAdapterPosition(view);
            int currentItemType = parent.getAdapter().getItemViewType(currentItem);

            // draw the divider below every item that is not of view type 1
            if (currentItemType != 1)
                canvas.drawRect(view.getLeft(),
                        view.getBottom(),
                        view.getRight(),
                        view.getBottom() + mHeightDp,
                        mPaint);
        }
    }
}

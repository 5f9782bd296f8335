package zenlavo.com.smarthomeapp.screen.smarthome.home.scaleLayoutManager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A pager-like linear layout manager: it knows which item sits at the centre of the list and how far
 * an item is from it. Subclasses transform each child by its distance from the centre after every
 * layout and scroll.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * In pixels. It is applied as a translation per unit of centre distance, not as layout
     * spacing.
     */
    protected int itemSpace;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
    }

    public int getLayoutPositionOfView(View view) {
        return getPosition(view);
    }

    /**
     * The position of the child whose centre is nearest the list's centre, or 0 when nothing is laid
     * out.
     */
    public int getCurrentPosition() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(distanceToCenter(child));
            // The comparison is strict, so on a tie the earlier child wins.
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest == null ? 0 : getPosition(nearest);
    }

    /**
     * Scroll distance that brings the item at targetPosition to the centre; 0 when it isn't laid
     * out.
     */
    public int getOffsetToPosition(int targetPosition) {
        View view = findViewByPosition(targetPosition);
        // Positive when the item's centre is right of or below the list's centre. Scrolling by
        // this amount moves the item to the centre.
        return view == null ? 0 : distanceToCenter(view);
    }

    protected int distanceToCenter(View child) {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            // Decorated edges include the item decoration insets. Integer halving rounds toward
            // zero.
            int childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
            return childCenter - getWidth() / 2;
        } else {
            int childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
            return childCenter - getHeight() / 2;
        }
    }

    protected void setItemViewProperty(View itemView, float distanceRatio) {
    }

    private void transformChildren() {
        int size = getOrientation() == RecyclerView.HORIZONTAL ? getWidth() : getHeight();
        // Before the first measure, width and height are 0, so no child is transformed.
        if (size == 0) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childSize = getOrientation() == RecyclerView.HORIZONTAL ? child.getWidth() : child.getHeight();
            // ratio is the centre distance measured in child sizes: a 300 px child 150 px right of
            // centre gives 0.5. A zero-size child counts as centred.
            float ratio = childSize == 0 ? 0f : distanceToCenter(child) / (float) childSize;
            // A negative item space pulls the side items towards the centre, so they overlap it.
            float shift = -ratio * itemSpace;
            // For example, ratio 0.5 with itemSpace 40 gives a shift of -20 px along the list's
            // axis.
            if (getOrientation() == RecyclerView.HORIZONTAL) child.setTranslationX(shift);
            else child.setTranslationY(shift);
            setItemViewProperty(child, ratio);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs after every layout pass, so children carry their transform before they are drawn.
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms after the parent has moved the children, so distances are measured at their
        // new places.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }
}

/*
 * Scrolls a RecyclerView smoothly toward a given child view. The public method looks up the view's
 * layout position. The package-level helper turns that position into a pixel distance with
 * getOffsetToPosition and scrolls along one axis only.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.home.scaleLayoutManager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

    public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager the call does nothing, because the offset lookup exists
        // only on ViewPagerLayoutManager.
        if (layoutManager instanceof ViewPagerLayoutManager) {
            ViewPagerLayoutManager manager = (ViewPagerLayoutManager) layoutManager;
            int p = manager.getLayoutPositionOfView(targetView);
            smoothScrollToPosition(recyclerView, manager, p);
        }
    }

    static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager manager, int targetIndex) {
        int offset = manager.getOffsetToPosition(targetIndex);
        // Only one axis moves: the offset becomes dy for vertical layouts and dx for every other
        // orientation.
        if (manager.getOrientation() == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, offset);
        } else {
            recyclerView.smoothScrollBy(offset, 0);
        }
    }
}

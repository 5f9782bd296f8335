/*
 * Gives typed access to the views of the fragment_web_activity layout. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each required child by id and
 * passes the results to the private constructor, which stores them in final fields that callers
 * read directly. The layout's top view must be a SwipeRefreshLayout, and the swipeToRefreshLayout
 * field is that same root object, not a separate child. bind can also be called on its own for a
 * tree that was inflated elsewhere.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;
import zenlavo.com.smarthomeapp.screen.common.SelectorView;

public final class FragmentWebActivityBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView devicesRv;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshLayout;

    @NonNull
    public final SelectorView timeSelectionView;

    @NonNull
    public final TextView timeTitleTv;

    @NonNull
    public final RecyclerView webActivityRv;

    @NonNull
    public final RecyclerView webChartRv;

    @NonNull
    public final TextView webHistoryTitleTv;

    /**
     * Private, so instances come only from bind, which has already checked that every child
     * argument is non-null; rootView and swipeToRefreshLayout receive the same object.
     */
    private FragmentWebActivityBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView devicesRv,
                                       @NonNull SwipeRefreshLayout swipeToRefreshLayout,
                                       @NonNull SelectorView timeSelectionView, @NonNull TextView timeTitleTv,
                                       @NonNull RecyclerView webActivityRv, @NonNull RecyclerView webChartRv,
                                       @NonNull TextView webHistoryTitleTv) {
        this.rootView = rootView;
        this.devicesRv = devicesRv;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.timeSelectionView = timeSelectionView;
        this.timeTitleTv = timeTitleTv;
        this.webActivityRv = webActivityRv;
        this.webChartRv = webChartRv;
        this.webHistoryTitleTv = webHistoryTitleTv;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not turned into params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind needs
        // to cast, rather than parent. Passing parent still lets the inflater build matching
        // layout params. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its resource id into id before searching. A break out of this labeled
        // block therefore leaves id holding the first view that was not found, and the code after
        // the block turns it into the error message.
        missingId:
        {
            id = R.id.devices_rv;
            // findChildViewById is generic, so this assignment casts the view it finds. A view of
            // another class under this id throws ClassCastException here instead of being reported
            // as missing.
            RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
            if (devicesRv == null) {
                break missingId;
            }

            // The root itself serves as the refresh layout. This cast throws ClassCastException
            // when the layout's top view is anything else, but only after devices_rv has been
            // found.
            SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.time_selection_view;
            SelectorView timeSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (timeSelectionView == null) {
                break missingId;
            }

            id = R.id.time_title_tv;
            TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTitleTv == null) {
                break missingId;
            }

            id = R.id.web_activity_rv;
            RecyclerView webActivityRv = ViewBindings.findChildViewById(rootView, id);
            if (webActivityRv == null) {
                break missingId;
            }

            id = R.id.web_chart_rv;
            RecyclerView webChartRv = ViewBindings.findChildViewById(rootView, id);
            if (webChartRv == null) {
                break missingId;
            }

            id = R.id.web_history_title_tv;
            TextView webHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (webHistoryTitleTv == null) {
                break missingId;
            }

            // Reaching this line means all five lookups returned non-null, which is what makes the
            // NonNull annotations on the fields hold.
            return new FragmentWebActivityBinding((SwipeRefreshLayout) rootView, devicesRv, swipeToRefreshLayout,
                    timeSelectionView, timeTitleTv, webActivityRv, webChartRv, webHistoryTitleTv);
        }
        // getResourceName gives a package:type/entry name. For example, a missing web_chart_rv
        // yields a message ending in id/web_chart_rv rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the fragment_web_auth_flow layout, whose top view is a ConstraintLayout that is also the
 * only exposed view, webAuthContainer. inflate builds the tree and hands its root to bind. bind
 * does no child lookups, so it cannot fail on a missing id; it only checks for null and casts.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import zenlavo.com.smarthomeapp.R;

public final class FragmentWebAuthFlowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout webAuthContainer;

    private FragmentWebAuthFlowBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout webAuthContainer) {
        this.rootView = rootView;
        this.webAuthContainer = webAuthContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebAuthFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebAuthFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's own root, not parent.
        // Attaching, when requested, happens afterwards through addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_web_auth_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebAuthFlowBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would produce a binding
        // whose two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root view itself, so the field and getRoot return the same object,
        // and a root of another class throws ClassCastException here.
        ConstraintLayout webAuthContainer = (ConstraintLayout) rootView;

        return new FragmentWebAuthFlowBinding((ConstraintLayout) rootView, webAuthContainer);
    }
}

/*
 * Wraps the fragment_web_reset_password layout, which must have a FrameLayout root with a WebView
 * child whose id is webview. inflate builds the tree and passes its root to bind. bind locates
 * that one child and throws a NullPointerException naming the id when it is absent.
 */
package zenlavo.com.smarthomeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zenlavo.com.smarthomeapp.R;

public final class FragmentWebResetPasswordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webview;

    private FragmentWebResetPasswordBinding(@NonNull FrameLayout rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind to cast. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_web_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebResetPasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.webview;
            // Only descendants of the root are searched, so a root that is itself the WebView does
            // not satisfy this lookup. A found view of another class throws ClassCastException on
            // this assignment.
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast only after the WebView was found, so a non-FrameLayout root
            // surfaces as ClassCastException, not as a missing-id error.
            return new FragmentWebResetPasswordBinding((FrameLayout) rootView, webview);
        }
        // id can only hold R.id.webview here, because that is the single lookup this block can
        // break on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

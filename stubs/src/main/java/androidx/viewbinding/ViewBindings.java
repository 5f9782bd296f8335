// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding, not served by the
// registries here): the child lookup the generated *Binding.bind(View) methods call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Looks for a view with the given id among the children of {@code rootView} (and their
     * descendants), not the root itself. Returns null when the root has no children or none
     * carries the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}

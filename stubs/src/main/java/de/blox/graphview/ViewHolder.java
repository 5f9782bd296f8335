// Stand-in for GraphView (de.blox:graphview, once on JCenter, not served here): holds the view shown for one node.
package de.blox.graphview;

import android.view.View;

public abstract class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}

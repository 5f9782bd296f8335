// Stand-in for ShowcaseView (com.github.mreram:ShowcaseView, served only by JitPack, not reached here): told when the guide is dismissed,
// with the target view.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}

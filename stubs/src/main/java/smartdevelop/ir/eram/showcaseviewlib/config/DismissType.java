// Stand-in for ShowcaseView (com.github.mreram:ShowcaseView, served only by JitPack, not reached here): what dismisses the guide
// (targetView: a tap on the target).
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * The library also offers outside, anywhere and selfView.
 */
public enum DismissType {
    targetView
}

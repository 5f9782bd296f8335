// Stand-in for ShowcaseView (com.github.mreram:ShowcaseView, served only by JitPack, not reached here): where the message box sits
// horizontally (center: centred on the target).
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * The library also offers auto.
 */
public enum Gravity {
    center
}

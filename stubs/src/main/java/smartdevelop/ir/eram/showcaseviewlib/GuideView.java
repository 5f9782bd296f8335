// Stand-in for ShowcaseView (com.github.mreram:ShowcaseView, served only by JitPack, not reached here): an overlay over the whole activity
// that dims everything but the target view and shows a message box joined to the target by an
// indicator line. With DismissType.targetView a tap on the target clicks the target and dismisses
// the guide; other taps are swallowed.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Dims the whole activity window except a rectangle over the target view, and places a white
 * message box above or below the target, joined to it by a line that ends in a dot at the target's
 * edge. The Builder collects the settings, and build() converts the dp sizes to pixels and creates
 * the text view. show() finds the Activity by unwrapping ContextWrapper layers and adds the guide
 * to the decor view; it does nothing if no Activity is found or the guide is already showing.
 * dismiss() removes the guide and, only if it was showing, calls the listener. The target
 * rectangle is recomputed from window locations on every layout, draw and touch, so it follows the
 * target if the target moves.
 */
public class GuideView extends FrameLayout {

    private final View target;
    private final TextView message;
    private final DismissType dismissType;
    private final Gravity gravity;
    private final float indicatorHeight;
    private final GuideListener listener;
    private final Paint dimPaint = new Paint();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private boolean showing;

    private GuideView(Builder builder) {
        super(builder.context);
        setWillNotDraw(false);
        target = builder.targetView;
        dismissType = builder.dismissType;
        gravity = builder.gravity;
        indicatorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.indicatorHeight,
                getResources().getDisplayMetrics());
        listener = builder.guideListener;
        dimPaint.setColor(0xB2000000);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
                getResources().getDisplayMetrics()));

        message = new TextView(builder.context);
        message.setText(builder.contentText);
        message.setTextColor(Color.BLACK);
        if (builder.contentTypeFace != null) {
            message.setTypeface(builder.contentTypeFace);
        }
        if (builder.contentTextSize > 0) {
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics());
        message.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        message.setBackground(background);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds the guide over the activity's window content. */
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || showing) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decor.addView(this);
        showing = true;
    }

    /** Removes the guide and tells the listener. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onDismiss(target);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void updateTargetRect() {
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(other);
        float left = other[0] - own[0];
        float top = other[1] - own[1];
        targetRect.set(left, top, left + target.getWidth(), top + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updateTargetRect();
        int width = message.getMeasuredWidth();
        int height = message.getMeasuredHeight();
        float centerX = gravity == Gravity.center ? targetRect.centerX() : getWidth() / 2f;
        int l = (int) Math.max(0f, Math.min(getWidth() - width, centerX - width / 2f));
        boolean below = targetRect.bottom + indicatorHeight + height <= getHeight();
        int t = (int) (below ? targetRect.bottom + indicatorHeight : targetRect.top - indicatorHeight - height);
        message.layout(l, Math.max(0, t), l + width, Math.max(0, t) + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateTargetRect();
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, w, targetRect.top, dimPaint);
        canvas.drawRect(0, targetRect.bottom, w, h, dimPaint);
        canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, dimPaint);
        canvas.drawRect(targetRect.right, targetRect.top, w, targetRect.bottom, dimPaint);
        boolean below = message.getTop() >= targetRect.bottom;
        float x = targetRect.centerX();
        float from = below ? targetRect.bottom : targetRect.top;
        float to = below ? message.getTop() : message.getBottom();
        canvas.drawLine(x, from, x, to, indicatorPaint);
        canvas.drawCircle(x, from, indicatorPaint.getStrokeWidth() * 2f, indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.targetView) {
            updateTargetRect();
            if (targetRect.contains(event.getX(), event.getY())) {
                target.performClick();
                dismiss();
            }
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String contentText;
        private Typeface contentTypeFace;
        private int contentTextSize;
        private float indicatorHeight = 30f;
        private Gravity gravity = Gravity.center;
        private DismissType dismissType = DismissType.targetView;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setContentText(String text) {
            contentText = text;
            return this;
        }

        public Builder setContentTypeFace(Typeface typeface) {
            contentTypeFace = typeface;
            return this;
        }

        /** In sp. */
        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        /** In dp. */
        public Builder setIndicatorHeight(float height) {
            indicatorHeight = height;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            guideListener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}

/*
 * Decides on each touch-down whether the touch missed every child of the capsule_parent row, and
 * intercepts the gesture from its children only in that case. The result is kept in touchOutside,
 * so every later event of the same gesture is intercepted or passed on according to its down
 * event. The children's bounds are compared directly with this layout's touch coordinates.
 */
package com.samsung.android.app.sdk.deepsky.textextraction.capsule.data.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.samsung.android.app.moments.R;

public final class CapsuleFrameLayout extends FrameLayout {
    public boolean touchOutside;

    public CapsuleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Action 0 is ACTION_DOWN; other actions return the flag left by the last down.
        if (ev.getActionMasked() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.capsule_parent);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "capsuleLayout");
            int index = 0;
            while (true) {
                if (index >= linearLayout.getChildCount()) {
                    // No child held the point, which includes a row with no children.
                    this.touchOutside = true;
                    break;
                }
                View view = linearLayout.getChildAt(index++);
                if (view == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Edges are inclusive, so a touch exactly on a child's border counts as inside it.
                if (view.getLeft() <= x && x <= view.getRight() && view.getTop() <= y && y <= view.getBottom()) {
                    this.touchOutside = false;
                    break;
                }
            }
        }
        return this.touchOutside;
    }
}

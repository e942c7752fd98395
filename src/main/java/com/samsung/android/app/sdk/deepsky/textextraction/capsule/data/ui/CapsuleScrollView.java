/*
 * Horizontal scroll container that turns off both scroll bars and reports zero strength for the
 * left and right fading edges, so no fade is drawn at either end while its content scrolls.
 */
package com.samsung.android.app.sdk.deepsky.textextraction.capsule.data.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public final class CapsuleScrollView extends HorizontalScrollView {
    public CapsuleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        return 0.0f;
    }

    @Override
    public float getRightFadingEdgeStrength() {
        return 0.0f;
    }
}

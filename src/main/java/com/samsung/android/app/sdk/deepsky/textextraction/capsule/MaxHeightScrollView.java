/*
 * Caps a vertical scroll view's height at a pixel value read from its styled attributes, then lets
 * normal measuring run inside that cap.
 */
package com.samsung.android.app.sdk.deepsky.textextraction.capsule;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.samsung.android.app.moments.R;

public final class MaxHeightScrollView extends ScrollView {
    public int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr\u2026able.MaxHeightScrollView)");
            // Index 0 of the styleable array is read as a pixel dimension and defaults to 200 when
            // unset; with null attrs, maxHeight stays 0.
            this.maxHeight = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, 200);
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the parent's height spec is dropped and the
        // view may take any height up to maxHeight, for example at most 200 pixels.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE));
    }
}

/*
 * Measures and touches three text-extraction views directly, without an activity.
 * MaxHeightScrollView is shown to cap its measured height at its maxHeight attribute.
 * CapsuleFrameLayout is shown to leave a touch on a capsule to the child, but to intercept a down
 * outside every capsule and the moves that follow it. AccurateWidthTextView is shown to measure a
 * centred two-line text narrower than the full width the same text takes on one line.
 */
package com.samsung.android.app.sdk.deepsky.textextraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.samsung.android.app.moments.R;
import com.samsung.android.app.sdk.deepsky.textextraction.capsule.MaxHeightScrollView;
import com.samsung.android.app.sdk.deepsky.textextraction.capsule.data.ui.CapsuleFrameLayout;
import com.samsung.android.app.sdk.deepsky.textextraction.translate.data.ui.AccurateWidthTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextExtractionControlsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scrollViewHeightIsCappedAtMaxHeight() {
        // The attribute set gives maxHeight as 120 pixels.
        MaxHeightScrollView scrollView = new MaxHeightScrollView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.maxHeight, "120px").build());
        View content = new View(context);
        content.setMinimumHeight(1000);
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));

        // An unspecified height spec lets the 1000-pixel child ask for its full height, so a 120
        // result can only come from the cap.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(120, scrollView.getMeasuredHeight());
    }

    @Test
    public void touchOutsideTheCapsulesIsInterceptedForTheWholeGesture() {
        CapsuleFrameLayout frame = new CapsuleFrameLayout(context, null);
        LinearLayout capsules = new LinearLayout(context);
        // The container is sized 400 by 400, but its only child covers 0 to 100 across and 0 to 50
        // down, so the point 300,300 lies inside the container yet outside every capsule.
        capsules.setId(R.id.capsule_parent);
        capsules.addView(new View(context), new LinearLayout.LayoutParams(100, 50));
        frame.addView(capsules, new ViewGroup.LayoutParams(400, 400));
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Layout fixes the positions the hit tests below rely on.
        frame.layout(0, 0, 400, 400);

        // A down at 50,25 lands on the capsule and is left to it.
        assertFalse(frame.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 25)));
        assertTrue(frame.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 300, 300)));
        // A move at the same capsule point is still intercepted because the gesture began outside;
        // the answer depends on the earlier down, so these three calls must stay in this order.
        assertTrue(frame.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 25)));
    }

    @Test
    public void twoLineCentredTextMeasuresNarrowerThanItsSingleLineWidth() {
        AccurateWidthTextView view = new AccurateWidthTextView(context, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        // An exact width of 1000 pixels.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.setText("a long first line here short");
        view.measure(widthSpec, heightSpec);
        // On one line the measured width equals the exact 1000 from the spec.
        int singleLineWidth = view.getMeasuredWidth();
        // The newline forces the break after the first line, giving two lines.
        view.setText("a long first line here\nshort");
        view.measure(widthSpec, heightSpec);

        assertEquals(2, view.getLayout().getLineCount());
        assertEquals(1000, singleLineWidth);
        // With two lines the view reports a measured width below 1000 despite the exact spec.
        assertTrue(view.getMeasuredWidth() < singleLineWidth);
    }

    /**
     * Builds an event with equal down and event times; only the action and coordinates vary
     * between calls.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }
}

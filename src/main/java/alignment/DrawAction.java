package alignment;

import android.graphics.Canvas;

import com.samsung.android.app.sdk.deepsky.textextraction.translate.data.ui.AccurateWidthTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Draws the view through its inherited onDraw, inside the shifted canvas of AccurateWidthTextView.
 * kind names the call site: 0 for right-aligned text, 1 for centred text.
 */
public final class DrawAction extends Lambda implements Function1 {
    public final AccurateWidthTextView view;
    public final int kind;

    public DrawAction(AccurateWidthTextView view, int kind) {
        super(1);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object canvas) {
        AccurateWidthTextView.callSuperOnDraw(this.view, (Canvas) canvas);
        return Unit.INSTANCE;
    }
}

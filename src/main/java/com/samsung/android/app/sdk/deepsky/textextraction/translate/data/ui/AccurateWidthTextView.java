/*
 * Shrinks a text view of two or more lines to the width of its widest line, then shifts drawing so
 * the text lands where its alignment puts it. onMeasure removes the gap between the layout width
 * and the widest line from the measured width. onDraw sorts every line's paragraph alignment and,
 * for the alignments with ordinal 1 or 2, moves the canvas left by the whole gap or by half of it.
 * While doing so it makes getCompoundPaddingRight report that same offset. A missing layout, a
 * single line, mixed alignment and any other alignment all draw unchanged through the parent.
 */
package com.samsung.android.app.sdk.deepsky.textextraction.translate.data.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import alignment.DrawAction;
import alignment.LineAlignment;

public final class AccurateWidthTextView extends AppCompatTextView {
    /**
     * Non-null only during a shifted draw in onDraw, where it is set just before the draw action
     * runs and reset to null right after.
     */
    public Integer forcedPaddingRight;

    public AccurateWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Static bridge that lets code outside this class run TextView's own onDraw through
     * superOnDraw, skipping the override below.
     */
    public static final void callSuperOnDraw(AccurateWidthTextView view, Canvas canvas) {
        view.superOnDraw(canvas);
    }

    /**
     * Gathers each line's width and returns the largest, for example 120.4 from widths 120.4 and
     * 98. A layout with zero lines throws NoSuchElementException, which the callers here avoid by
     * requiring at least two lines.
     */
    public static float getMaxLineWidth(Layout layout) {
        IntRange lines = RangesKt.until(0, layout.getLineCount());
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        IntIterator lineIterator = lines.iterator();
        while (lineIterator.hasNext()) {
            list.add(Float.valueOf(layout.getLineWidth(lineIterator.nextInt())));
        }
        Iterator iterator = list.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxWidth = ((Number) iterator.next()).floatValue();
        while (iterator.hasNext()) {
            maxWidth = Math.max(maxWidth, ((Number) iterator.next()).floatValue());
        }
        return maxWidth;
    }

    @Override
    public int getCompoundPaddingRight() {
        // During a shifted draw this returns the negative offset rather than the view's real right
        // padding.
        Integer num = this.forcedPaddingRight;
        return num != null ? num.intValue() : super.getCompoundPaddingRight();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // When there is no layout yet or there are fewer than two lines, control falls through to
        // the plain draw at the end.
        if (getLayout() != null && getLayout().getLineCount() >= 2) {
            Layout layout = getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "layout");
            int lineCount = layout.getLineCount();
            LineAlignment alignment = LineAlignment.LEFT;
            LineAlignment mixed = LineAlignment.MIXED;
            if (lineCount != 0) {
                // Collect the alignment of every line; differing alignments count as mixed
                IntRange lines = RangesKt.until(0, layout.getLineCount());
                ArrayList list = new ArrayList<>();
                IntIterator lineIterator = lines.iterator();
                while (lineIterator.hasNext()) {
                    int line = lineIterator.nextInt();
                    LineAlignment lineAlignment;
                    if (line >= 0 && line < layout.getLineCount()) {
                        boolean leftToRight = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT;
                        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                        // A paragraph named ALIGN_RIGHT maps to RIGHT, one named ALIGN_LEFT to
                        // LEFT, and ALIGN_CENTER to CENTER. RIGHT is the starting value, so any
                        // case not matched below keeps it.
                        boolean alignRight = Intrinsics.areEqual(paragraphAlignment.name(), "ALIGN_RIGHT");
                        lineAlignment = LineAlignment.RIGHT;
                        if (!alignRight) {
                            if (!Intrinsics.areEqual(paragraphAlignment.name(), "ALIGN_LEFT")) {
                                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                                    lineAlignment = LineAlignment.CENTER;
                                } else if (leftToRight && paragraphAlignment == Layout.Alignment.ALIGN_NORMAL || (!leftToRight
                                        || paragraphAlignment != Layout.Alignment.ALIGN_OPPOSITE)
                                        && paragraphAlignment != Layout.Alignment.ALIGN_NORMAL) {
                                    lineAlignment = LineAlignment.LEFT;
                                }
                            } else {
                                lineAlignment = LineAlignment.LEFT;
                            }
                        }
                    } else {
                        lineAlignment = null;
                    }
                    if (lineAlignment != null) {
                        list.add(lineAlignment);
                    }
                }
                // A set removes the duplicates. One distinct value becomes the alignment, more
                // than one means MIXED, and an empty list keeps the starting LEFT.
                List distinctAlignments = CollectionsKt.toList(CollectionsKt.toSet(list));
                if (distinctAlignments.size() > 1) {
                    alignment = mixed;
                } else {
                    LineAlignment onlyAlignment = (LineAlignment) CollectionsKt.firstOrNull(distinctAlignments);
                    if (onlyAlignment != null) {
                        alignment = onlyAlignment;
                    }
                }
            }
            if (alignment == mixed) {
                super.onDraw(canvas);
                return;
            }
            int width = getLayout().getWidth();
            Layout layout2 = getLayout();
            Intrinsics.checkNotNullExpressionValue(layout2, "layout");
            int maxLineWidth = (int) ((float) Math.ceil(getMaxLineWidth(layout2)));
            // Equal widths mean onMeasure trimmed nothing, so there is nothing to shift.
            if (width == maxLineWidth) {
                super.onDraw(canvas);
                return;
            }
            int iOrdinal = alignment.ordinal();
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    super.onDraw(canvas);
                    return;
                }
                // Shift the text left by the width trimmed off in onMeasure
                int offset = (width - maxLineWidth) * (-1);
                DrawAction drawAction = new DrawAction(this, 0);
                // The forced padding has to be in place before the draw action runs and is cleared
                // before restore, so later padding reads see the real value again.
                this.forcedPaddingRight = Integer.valueOf(offset);
                canvas.save();
                canvas.translate(offset, 0.0f);
                drawAction.invoke(canvas);
                this.forcedPaddingRight = null;
                canvas.restore();
                return;
            } else {
                // Centered text only moves by half of the trimmed width
                int offset = ((width - maxLineWidth) * (-1)) / 2;
                DrawAction drawAction = new DrawAction(this, 1);
                this.forcedPaddingRight = Integer.valueOf(offset);
                canvas.save();
                canvas.translate(offset, 0.0f);
                drawAction.invoke(canvas);
                this.forcedPaddingRight = null;
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLayout() != null && getLayout().getLineCount() >= 2) {
            Layout layout = getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "layout");
            int maxLineWidth = (int) ((float) Math.ceil(getMaxLineWidth(layout)));
            // Example: a widest line of 239.2 rounds up to 240, so a layout width of 300 trims 60
            // from the measured width. Rounding up keeps the trim from cutting into the widest
            // line.
            int trimmedWidth = getLayout().getWidth() - maxLineWidth;
            setMeasuredDimension(getMeasuredWidth() - trimmedWidth, getMeasuredHeight());
        }
    }

    /**
     * Called only through callSuperOnDraw, so outside code can reach the parent drawing without
     * passing through the shifting logic.
     */
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

/*
 * Builds the CursorAnchorInfo an input method uses to place its UI and sends it through the host's
 * InputMethodManager. Callers set the selection value, offset mapping, text layout, cursor rect
 * and editor bounds, plus flags that choose what to include. updateAnchorInfo combines these with
 * the text input node's screen transform into one info. The cursor rect serves as the visible area
 * against which the caret, the composing characters and the lines are tested.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.ranges.RangesKt;

public final class CursorAnchorInfoController {
    public final LegacyPlatformTextInputServiceAdapter inputState;
    public final ComponentHolder hostView;
    public final Object lock;
    public boolean monitoringEnabled;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeCharacterBounds;
    /**
     * These inputs are set from outside; updateAnchorInfo does nothing while any of the five is
     * null.
     */
    public TextFieldValue selectionState;
    public OffsetMapping textLayout;
    public TextLayoutResult layoutResult;
    public Rect cursorRect;
    public Rect editorBounds;
    /**
     * The builder, matrix array and Matrix are allocated once and reused; the builder is reset at
     * the start of each update so no values carry over from the previous info.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;
    /**
     * Cleared after each successful send; not read in this class.
     */
    public boolean updatePending;

    public CursorAnchorInfoController(LegacyPlatformTextInputServiceAdapter inputState, ComponentHolder hostView) {
        this.inputState = inputState;
        this.hostView = hostView;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = ComposeTextBridges.matrixValues();
        this.transformMatrix = new Matrix();
    }

    public final void updateAnchorInfo() {
        ComponentHolder host = this.hostView;
        InputMethodManager manager = host.getInputMethodManager();
        View view = (View) host.primary;
        // Nothing is sent unless the input method is active for the host's primary view and all
        // inputs are set; updatePending then keeps its value.
        if (manager.isActive(view) && this.selectionState != null && this.textLayout != null && this.layoutResult != null
                && this.cursorRect != null && this.editorBounds != null) {
            float[] values = this.matrixValues;
            // The matrix is rebuilt on each call: reset, then filled by transformToScreen from the
            // text input node's coordinates, then translated by the negated editor-bounds origin.
            // For example, editor bounds with left 16 and top 40 add a shift of (-16, -40).
            ComposeTextBridges.matrixReset(values);
            // The adapter keeps its text input node private.
            LayoutCoordinates coordinates = ((LegacyAdaptingPlatformTextInputModifierNode) AppDataBridges.readHiddenField(this.inputState, "textInputModifierNode")).getLayoutCoordinates();
            if (coordinates != null) {
                // Detached coordinates count as missing, so the matrix skips the screen transform
                // and gets only the translation.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    ComposeTextBridges.transformToScreen(coordinates, values);
                }
            }
            Rect bounds = this.editorBounds;
            ComposeTextBridges.matrixTranslate(values, -bounds.getLeft(), -bounds.getTop());
            Matrix matrix = this.transformMatrix;
            ComposeTextBridges.setAndroidMatrix(matrix, values);
            TextFieldValue value = this.selectionState;
            long selection = ComposeTextBridges.textFieldValueSelection(value);
            OffsetMapping translator = this.textLayout;
            TextLayoutResult layout = this.layoutResult;
            MultiParagraph measured = layout.getMultiParagraph();
            Rect cursor = this.cursorRect;
            float bottom = cursor.getBottom();
            float top = cursor.getTop();
            Rect editor = this.editorBounds;
            boolean insertionMarker = this.includeInsertionMarker;
            boolean composingText = this.includeComposingText;
            boolean editorBoundsEnabled = this.includeEditorBounds;
            boolean lineBounds = this.includeCharacterBounds;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            TextRange composition = (TextRange) ComposeTextBridges.textFieldValueComposition(value);
            int selectionStart = ComposeTextBridges.textRangeStart(selection);
            // The selection range is set on every update, even when no insertion marker is
            // requested.
            builder.setSelectionRange(selectionStart, ComposeTextBridges.textRangeEnd(selection));
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            // Flags: 1 visible region, 2 invisible region, 4 right-to-left.
            if (insertionMarker && selectionStart >= 0) {
                int selectionStartTransformed = translator.originalToTransformed(selectionStart);
                Rect caret = layout.getCursorRect(selectionStartTransformed);
                // x is clamped to the range from 0 to the layout width, which is taken from the
                // high 32 bits of the packed layout size.
                float x = RangesKt.coerceIn(caret.getLeft(), 0.0F, (int) (ComposeTextBridges.textLayoutSize(layout) >> 32));
                boolean topVisible = containsPoint(cursor, x, caret.getTop());
                boolean bottomVisible = containsPoint(cursor, x, caret.getBottom());
                boolean isRtl = layout.getBidiRunDirection(selectionStartTransformed) == rtl;
                int flags;
                if (!topVisible && !bottomVisible) {
                    flags = 0;
                } else {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }
                // The caret bottom is passed as both the baseline and the bottom.
                builder.setInsertionMarkerLocation(x, caret.getTop(), caret.getBottom(), caret.getBottom(), flags);
            }
            if (composingText) {
                int end = -1;
                int start;
                if (composition != null) {
                    start = ComposeTextBridges.textRangeStart(ComposeTextBridges.unboxTextRange(composition));
                } else {
                    start = -1;
                }
                if (composition != null) {
                    end = ComposeTextBridges.textRangeEnd(ComposeTextBridges.unboxTextRange(composition));
                }
                // Only a non-empty composition with a start of 0 or more is reported; a missing
                // composition gives start -1 and so skips this block.
                if (start >= 0 && start < end) {
                    builder.setComposingText(start, value.getText().subSequence(start, end));
                    int startTransformed = translator.originalToTransformed(start);
                    int endTransformed = translator.originalToTransformed(end);
                    // Boxes are measured in transformed offsets, with four floats (left, top,
                    // right, bottom) per character.
                    float[] boxes = new float[(endTransformed - startTransformed) * 4];
                    ComposeTextBridges.fillBoundingBoxes(measured, TextRangeKt.TextRange(startTransformed, endTransformed), boxes);
                    // The loop runs over original offsets, each mapped to its transformed box. For
                    // example, a composition 2..5 mapped to 4..7 reads offset 3, transformed to 5,
                    // from boxes[4] through boxes[7].
                    for (int offset = start; offset < end; offset++) {
                        int offsetTransformed = translator.originalToTransformed(offset);
                        int index = (offsetTransformed - startTransformed) * 4;
                        float left = boxes[index];
                        float boxTop = boxes[index + 1];
                        float right = boxes[index + 2];
                        float boxBottom = boxes[index + 3];
                        // Bit 1 is set only when the box overlaps the cursor rect on both axes;
                        // the comparisons are strict, so a box that only touches an edge does not
                        // count. Bit 2 is set when its top-left or bottom-right corner falls
                        // outside the rect, and bit 4 for right-to-left text.
                        int flags = (cursor.getLeft() < right ? 1 : 0) & (left < cursor.getRight() ? 1 : 0) & (top < boxBottom ? 1 : 0)
                                & (boxTop < bottom ? 1 : 0);
                        if (!containsPoint(cursor, left, boxTop) || !containsPoint(cursor, right, boxBottom)) {
                            flags |= 2;
                        }
                        if (layout.getBidiRunDirection(offsetTransformed) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(offset, left, boxTop, right, boxBottom, flags);
                    }
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            // Editor bounds info needs API 33; the same editor rect is also given as the
            // handwriting bounds.
            if (sdk >= 33 && editorBoundsEnabled) {
                builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(editor))
                        .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(editor)).build());
            }
            if (sdk >= 34 && lineBounds && !cursor.isEmpty()) {
                int lastLine = measured.getLineCount() - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                int line = RangesKt.coerceIn(measured.getLineForVerticalPosition(top), 0, lastLine);
                int lastVisibleLine = RangesKt.coerceIn(measured.getLineForVerticalPosition(bottom), 0, lastLine);
                if (line <= lastVisibleLine) {
                    while (true) {
                        builder.addVisibleLineBounds(layout.getLineLeft(line), measured.getLineTop(line),
                                layout.getLineRight(line), measured.getLineBottom(line));
                        if (line == lastVisibleLine) {
                            break;
                        }
                        line++;
                    }
                }
            }
            CursorAnchorInfo info = builder.build();
            host.getInputMethodManager().updateCursorAnchorInfo(view, info);
            this.updatePending = false;
        }
    }

    // The rect contains (x, y), edges included.
    private static boolean containsPoint(Rect rect, float x, float y) {
        return x >= rect.getLeft() && x <= rect.getRight() && y >= rect.getTop() && y <= rect.getBottom();
    }
}

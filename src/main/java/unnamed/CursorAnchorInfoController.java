package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Builds CursorAnchorInfo for the input method. The builder, matrix and value array are reused on
 * every update; builder.reset() clears earlier contents.
 */
public final class CursorAnchorInfoController {
    public final InputSession inputState;
    public final ComponentHolder hostView;
    public final Object lock;
    public boolean monitoringEnabled;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeCharacterBounds;
    public TextFieldValue selectionState;
    public OffsetTranslator textLayout;
    public ListItem layoutResult;
    public Bounds cursorRect;
    public Bounds editorBounds;
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;
    public boolean updatePending;

    public CursorAnchorInfoController(InputSession inputState, ComponentHolder hostView) {
        this.inputState = inputState;
        this.hostView = hostView;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixValues.create();
        this.transformMatrix = new Matrix();
    }

    public final void updateAnchorInfo() {
        ComponentHolder host = this.hostView;
        InputMethodManager manager = host.getInputMethodManager();
        View view = (View) host.primary;
        // Sends nothing, and leaves `updatePending` unchanged, unless the input method is active
        // for the view and all five layout inputs are set.
        if (manager.isActive(view) && this.selectionState != null && this.textLayout != null && this.layoutResult != null
                && this.cursorRect != null && this.editorBounds != null) {
            float[] values = this.matrixValues;
            MatrixValues.reset(values);
            NodeCoordinates coordinates = (NodeCoordinates) ((FieldLayoutState) this.inputState.owner).coordinates.getValue();
            if (coordinates != null) {
                // Detached coordinates are treated as absent, so the values stay as reset.
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToScreen(values);
                }
            }
            Bounds bounds = this.editorBounds;
            // Shifts by the negated editor-bounds origin after the screen transform.
            MatrixValues.translate(values, -bounds.left, -bounds.top);
            Matrix matrix = this.transformMatrix;
            MatrixConversions.setFrom(matrix, values);
            TextFieldValue value = this.selectionState;
            long selection = value.selection;
            OffsetTranslator translator = this.textLayout;
            ListItem layout = this.layoutResult;
            MeasuredText measured = layout.paragraphs;
            Bounds cursor = this.cursorRect;
            float bottom = cursor.bottom;
            float top = cursor.top;
            Bounds editor = this.editorBounds;
            boolean insertionMarker = this.includeInsertionMarker;
            boolean composingText = this.includeComposingText;
            boolean editorBoundsEnabled = this.includeEditorBounds;
            boolean lineBounds = this.includeCharacterBounds;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            TextRange composition = value.composition;
            int selectionStart = TextRange.start(selection);
            builder.setSelectionRange(selectionStart, TextRange.end(selection));
            BidiDirection rtl = BidiDirection.Rtl;
            // Flags: 1 visible region, 2 invisible region, 4 right-to-left.
            if (insertionMarker && selectionStart >= 0) {
                translator.toTransformed(selectionStart);
                Bounds caret = layout.getCursorRect(selectionStart);
                // The caret x is clamped to [0, layout width], where the width is the high half of
                // `layout.size`. A caret at 250 in a 200-wide layout reports 200.
                float x = RangeUtils.clampFloat(caret.left, 0.0F, (int) (layout.size >> 32));
                boolean topVisible = LayoutPass.containsPoint(cursor, x, caret.top);
                boolean bottomVisible = LayoutPass.containsPoint(cursor, x, caret.bottom);
                boolean isRtl = layout.getBidiDirection(selectionStart) == rtl;
                int flags;
                // Both caret ends outside `cursorRect` gives 0. Exactly one outside gives visible
                // plus invisible, and both inside gives visible only.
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
                builder.setInsertionMarkerLocation(x, caret.top, caret.bottom, caret.bottom, flags);
            }
            if (composingText) {
                int end = -1;
                int start;
                if (composition != null) {
                    start = TextRange.start(composition.packedValue);
                } else {
                    start = -1;
                }
                if (composition != null) {
                    end = TextRange.end(composition.packedValue);
                }
                // Only a non-empty composing range is reported. A null composition leaves start at
                // -1 and skips this block.
                if (start >= 0 && start < end) {
                    builder.setComposingText(start, value.text.chars.subSequence(start, end));
                    translator.toTransformed(start);
                    translator.toTransformed(end);
                    // Four floats per character: left, top, right, bottom. A range of 2..5 needs
                    // 12 floats, and offset 4 reads from index 8.
                    float[] boxes = new float[(end - start) * 4];
                    measured.fillBoundingBoxes(TextRangeFactory.of(start, end), boxes);
                    for (int offset = start; offset < end; offset++) {
                        translator.toTransformed(offset);
                        int index = (offset - start) * 4;
                        float left = boxes[index];
                        float boxTop = boxes[index + 1];
                        float right = boxes[index + 2];
                        float boxBottom = boxes[index + 3];
                        // The visible bit needs a strict overlap with `cursorRect`, so a box that
                        // only touches an edge counts as not visible. Here `top` and `bottom` are
                        // the cursor rect's edges.
                        int flags = (cursor.left < right ? 1 : 0) & (left < cursor.right ? 1 : 0) & (top < boxBottom ? 1 : 0)
                                & (boxTop < bottom ? 1 : 0);
                        // Either the top-left or the bottom-right box corner lying outside marks a
                        // partly invisible region.
                        if (!LayoutPass.containsPoint(cursor, left, boxTop) || !LayoutPass.containsPoint(cursor, right, boxBottom)) {
                            flags |= 2;
                        }
                        if (layout.getBidiDirection(offset) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(offset, left, boxTop, right, boxBottom, flags);
                    }
                }
            }
            int sdk = Build.VERSION.SDK_INT;
            // EditorBoundsInfo exists only from API 33. The same rect serves as both editor and
            // handwriting bounds.
            if (sdk >= 33 && editorBoundsEnabled) {
                builder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(RectConversions.toRectF(editor))
                        .setHandwritingBounds(RectConversions.toRectF(editor)).build());
            }
            // Visible line bounds exist only from API 34 and are skipped for an empty cursor rect.
            if (sdk >= 34 && lineBounds && !cursor.isEmpty()) {
                int lastLine = measured.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                int line = RangeUtils.clampInt(measured.getLineForVertical(top), 0, lastLine);
                int lastVisibleLine = RangeUtils.clampInt(measured.getLineForVertical(bottom), 0, lastLine);
                // Inclusive range from the line at the cursor rect's top to the line at its
                // bottom.
                if (line <= lastVisibleLine) {
                    while (true) {
                        CursorAnchorCompat.addVisibleLineBounds(builder, layout.getLineLeft(line), measured.getLineTop(line),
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
            // Cleared only after a successful send; every early exit leaves it unchanged.
            this.updatePending = false;
        }
    }
}

/*
 * Base for sources that map ids and positions to text ranges, returned as two-int arrays. The
 * constructor's kind decides which field it fills: kind 1 sets text to a SegmentLocator, and any
 * other kind allocates the two-slot pairBuffer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextRangeSource {
    public Object text;
    public Object pairBuffer; // reused for every returned range

    public abstract void begin();
    public abstract void finish();
    public abstract void cancel();
    public abstract int[] rangeOf(int id);
    public abstract int[] rangeAt(int pos);

    public int[] pairOf(int start, int end) {
        int[] pair = (int[]) pairBuffer;
        // A negative end or an empty range gives null. Otherwise the same buffer is overwritten
        // and returned, so a caller must copy a pair before the next call.
        if (start < 0 || end < 0 || start == end) {
            pair = null;
        } else {
            pair[0] = start;
            pair[1] = end;
        }
        return pair;
    }

    public String getText() {
        String res = (String) text;
        // Reading text before it is set throws Kotlin's UninitializedPropertyAccessException.
        if (res == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return res;
    }

    public TextRangeSource(int kind) {
        switch (kind) {
            case 1:
                text = new SegmentLocator(this);
                return;
            default:
                pairBuffer = new int[2];
                return;
        }
    }
}

/*
 * Bundles several unrelated helpers into one class whose five Object fields are reused differently
 * by each constructor. Each instance method works only on an instance built by the constructor
 * that fills those fields the way the method casts them. The roles are a text-entry dialog, a
 * generation-counted awaiter list that register fills and drain empties, a saved-state store with
 * observable flows, a per-paragraph bidi cache over an Android Layout that drives cursor x
 * positions, a TTML subtitle that turns a span tree into Media3 cues, an artwork preloader that
 * relaunches a coroutine when the playlist changes, multi-paragraph intrinsic width measurement,
 * and a legacy media-browser accessor. Within a role, the constructor builds the shared state and
 * the methods read or update it; for example getHorizontalOffset calls findLineIndex,
 * getStartOffset, trimTrailingSpaces and getBidi, and getBidi fills its cache lazily.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.MutableObjectList;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.android.LayoutCompat_androidKt;
import androidx.compose.ui.text.android.LayoutHelper;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.core.os.BundleKt;
import androidx.media3.common.Player;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.session.legacy.MediaSessionManager;
import androidx.savedstate.SavedStateRegistry;

import app.smartisanmusic.revived.R;

import com.draberen.music.playback.PlaybackService;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public class TextLayoutHelper implements NeedleState, Subtitle {
    /**
     * Set once per constructor: the dismiss action, the lock object, the initial-value map, the
     * Layout, the TTML root node, the Player, the input AnnotatedString, or the root-extras list,
     * depending on which constructor ran.
     */
    public final Object source;
    /**
     * state, extra, result and data have no fixed type; each method casts them to the types its
     * own constructor stored, so a call on an instance from another constructor fails with
     * ClassCastException.
     */
    public Object state;
    public Object extra;
    public Object result;
    public Object data;

    /**
     * Builds a dialog with a bold centred title (str1), an editable single-line field prefilled
     * with str2 plus a delete icon, and a row with a system Cancel button and a confirm button
     * labelled str3.
     */
    public TextLayoutHelper(Context context, String str1, String str2, String str3, Function0 action, Function1 switchedFunction) {
        // Each getClass() call is only a null check: it throws NullPointerException for a null
        // argument, while switchedFunction is stored unchecked.
        context.getClass();
        str1.getClass();
        str2.getClass();
        str3.getClass();
        action.getClass();
        this.source = action;
        this.data = switchedFunction;
        Dialog dialog = new Dialog(context, R.style.MmsDialogTheme);
        this.state = dialog;
        LinearLayout linearLayout = new LinearLayout(context);
        // Orientation 1 is LinearLayout.VERTICAL, so title, message area and button row stack top
        // to bottom.
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundResource(R.drawable.revone_global_dialog_shape_background);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView,
        // which is why it comes first.
        dialog.requestWindowFeature(1);
        dialog.setContentView(linearLayout);
        dialog.setCanceledOnTouchOutside(true);
        // A cancel (outside touch, Back or the cancel button) runs the dismiss action.
        dialog.setOnCancelListener(d -> ((Function0) this.source).invoke());
        TextView textView = new TextView(context);
        textView.setText(str1);
        // Gravity 17 is Gravity.CENTER.
        textView.setGravity(17);
        Context context2 = textView.getContext();
        context2.getClass();
        textView.setTextColor(context2.getColor(R.color.status_bar_color_dialog));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        textView.setTextSize(2, 18.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Width -1 is MATCH_PARENT; the title row gets the same fixed height as the button row
        // below.
        linearLayout.addView(textView, new LinearLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(R.dimen.revone_dialog_button_height)));
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundResource(R.drawable.revone_global_dialog_message_background);
        FrameLayout frameLayout2 = new FrameLayout(context);

        Context context1 = frameLayout2.getContext();
        context1.getClass();
        // The same 18 dp value is converted four times and used as equal padding on every side of
        // the inner frame.
        int q = ViewSizes.dpToPx(context1, 18);
        Context context3 = frameLayout2.getContext();
        context3.getClass();
        int q1 = ViewSizes.dpToPx(context3, 18);
        Context context4 = frameLayout2.getContext();
        context4.getClass();
        int q2 = ViewSizes.dpToPx(context4, 18);
        Context context5 = frameLayout2.getContext();
        context5.getClass();
        int q3 = ViewSizes.dpToPx(context5, 18);
        frameLayout2.setPadding(q, q1, q2, q3);

        Context context6 = frameLayout2.getContext();
        context6.getClass();
        // Keeps the message area at least 44 dp tall.
        frameLayout2.setMinimumHeight(ViewSizes.dpToPx(context6, 44));

        LinearLayout linearLayout2 = new LinearLayout(context);
        // Orientation 0 is HORIZONTAL and gravity 16 is CENTER_VERTICAL, so the field and the icon
        // share one vertically centred row.
        linearLayout2.setOrientation(0);
        linearLayout2.setGravity(16);
        linearLayout2.setBackgroundResource(R.drawable.edit_text_bg);
        EditText editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setText(str2);
        // With the whole prefilled text selected, the first keystroke replaces it.
        editText.selectAll();
        Context context7 = editText.getContext();
        context7.getClass();
        editText.setTextColor(context7.getColor(R.color.editor_text_color));
        Context context8 = editText.getContext();
        context8.getClass();
        editText.setHintTextColor(context8.getColor(R.color.editor_hint_text_color));
        editText.setTextSize(2, 15.0f);
        // The field's own background and padding are removed so that only the row's edit_text_bg
        // background frames the input.
        editText.setBackground(null);
        editText.setPadding(0, 0, 0, 0);
        // extra keeps the EditText so that code holding this helper can reach the field after
        // construction.
        this.extra = editText;
        // Width 0 with weight 1 lets the field take all the width left beside the 32 dp icon.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1, 1.0f);

        layoutParams.leftMargin = ViewSizes.dpToPx(context, 12);
        layoutParams.topMargin = ViewSizes.dpToPx(context, 6);
        layoutParams.rightMargin = ViewSizes.dpToPx(context, 12);
        layoutParams.bottomMargin = ViewSizes.dpToPx(context, 6);

        linearLayout2.addView(editText, layoutParams);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.quick_icon_delete);
        // Each DialogClickListener gets this helper plus a code: 0 for the delete icon, 1 for
        // Cancel, 2 for the confirm button.
        imageView.setOnClickListener(new DialogClickListener(this, 0));
        linearLayout2.addView(imageView, new LinearLayout.LayoutParams(ViewSizes.dpToPx(context, 32), ViewSizes.dpToPx(context, 32)));
        // The input row is 40 dp high and centred inside the padded frame.
        frameLayout2.addView(linearLayout2, new FrameLayout.LayoutParams(-1, ViewSizes.dpToPx(context, 40), 17));
        frameLayout.addView(frameLayout2, new FrameLayout.LayoutParams(-1, -2));
        linearLayout.addView(frameLayout, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout linearLayout3 = new LinearLayout(context);
        linearLayout3.setOrientation(0);
        String cancelStr = context.getString(android.R.string.cancel);
        cancelStr.getClass();
        // The Cancel label comes from the platform string, so it is localised without an app
        // resource.
        Button bContent1 = createButton(context, cancelStr, R.drawable.btn_text_color_selector);
        bContent1.setBackgroundResource(R.drawable.revone_dialog_button_left_bg_selector);
        bContent1.setOnClickListener(new DialogClickListener(this, 1));
        Button bContent2 = createButton(context, str3, R.color.blue_btn_text_color_selector);
        bContent2.setBackgroundResource(R.drawable.revone_dialog_button_right_bg_selector);
        bContent2.setOnClickListener(new DialogClickListener(this, 2));
        // result keeps the confirm button so that its enabled state can be changed after
        // construction.
        this.result = bContent2;
        linearLayout3.addView(bContent1, new LinearLayout.LayoutParams(0, -1, 1.0f));
        View dialogDivider = new View(context);
        dialogDivider.setBackgroundResource(R.drawable.revone_button_dialog_vertical_divider);
        // A 1 dp wide, full-height divider sits between the two equally weighted buttons.
        linearLayout3.addView(dialogDivider, new LinearLayout.LayoutParams(ViewSizes.dpToPx(context, 1), -1));
        linearLayout3.addView(bContent2, new LinearLayout.LayoutParams(0, -1, 1.0f));
        linearLayout.addView(linearLayout3, new LinearLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(R.dimen.revone_dialog_button_height)));
        // The watcher is added before the initial check so later edits also go through it, and the
        // next two lines set the starting state.
        editText.addTextChangedListener(new NonEmptyTextWatcher(this));
        Editable b2 = editText.getText();
        // The confirm button starts enabled only for non-blank text: str2 of "  " leaves it
        // disabled, "a" enables it.
        bContent2.setEnabled(b2 != null && !StringsKt.isBlank(b2));
    }

    /**
     * source serves as the lock. The two lists are the ones drain swaps. This part is the served
     * Compose BroadcastFrameClock's awaiter list: state is its AtomicInt count, the lists hold its
     * (package-private) FrameAwaiter objects.
     */
    public TextLayoutHelper() {
        this.source = new Object();
        // The counter starts at zero subscribers in generation 0.
        this.state = new AtomicInt(0);
        // extra is the list register appends to; result is the spare list that drain swaps in.
        this.extra = new MutableObjectList();
        this.result = new MutableObjectList();
    }

    /**
     * Builds a saved-state store: source holds the current values, data the named state providers,
     * and state and extra two maps of MutableStateFlow per key that put keeps up to date.
     */
    public TextLayoutHelper(Map map) {
        map.getClass();
        // Copies the initial values into a new LinkedHashMap, so later puts change this copy and
        // keep insertion order.
        this.source = new LinkedHashMap(map);
        this.data = new LinkedHashMap();
        this.state = new LinkedHashMap();
        this.extra = new LinkedHashMap();
        // The served SavedStateHandle's savedStateProvider: each registered provider's state is
        // stored under its key first, then every key and value goes into one bundle.
        this.result = (SavedStateRegistry.SavedStateProvider) () -> {
            // The providers are iterated over a toMap snapshot, so the loop reads a fixed set of
            // entries while put writes each saved state into source.
            for (Object entryObject : MapsKt.toMap((Map) this.data).entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                put(((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState(), (String) entry.getKey());
            }
            LinkedHashMap regular = (LinkedHashMap) this.source;
            java.util.Set keySet = regular.keySet();
            // keys and values are parallel lists in insertion order: values {"a"=1, "b"=2} give
            // keys [a, b] and values [1, 2].
            ArrayList keys = new ArrayList(keySet.size());
            ArrayList values = new ArrayList(keys.size());
            for (Object key : keySet) {
                keys.add(key);
                values.add(regular.get(key));
            }
            return BundleKt.bundleOf(TuplesKt.to("keys", keys), TuplesKt.to("values", values));
        };
    }

    /**
     * Splits the Layout's text into paragraphs and stores in data the end offset of each, just
     * past its newline.
     */
    public TextLayoutHelper(Layout layout) {
        this.source = layout;
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        int i3 = 0;
        do {
            // Example: for "ab\ncd" the newline at 2 yields 3, then the search from 3 fails and
            // yields the length 5, so data is [3, 5].
            i3 = StringsKt.indexOf(((Layout) this.source).getText(), '\n', i3, false);
            if (i3 < 0) {
                i3 = ((Layout) this.source).getText().length();
            } else {
                i3++;
            }
            arrayList.add(Integer.valueOf(i3));
        } while (i3 < ((Layout) this.source).getText().length());

        this.data = arrayList;

        int size = arrayList.size();
        ArrayList arrayList3 = new ArrayList(size);
        for (; i2 < size; i2++) {
            arrayList3.add(null);
        }
        // state holds one cached Bidi per paragraph, all null at first, and extra marks which
        // slots getBidi has already computed.
        this.state = arrayList3;
        this.extra = new boolean[((ArrayList) this.data).size()];
        ((ArrayList) this.data).size();
    }

    /**
     * The TreeSet leaves the event times sorted ascending with no duplicates. This part is the
     * served Media3 TtmlSubtitle: spanTree is its root TtmlNode and metrics maps region ids to
     * TtmlRegion, both package-private in Media3, so their members are reached by reflection.
     */
    public TextLayoutHelper(Object spanTree, HashMap styles, HashMap metrics, HashMap images) {
        this.source = spanTree;
        this.extra = metrics;
        this.result = images;
        this.state = Collections.unmodifiableMap(styles);
        TreeSet set = new TreeSet();
        int index = 0;
        DispatchBridges.call(spanTree, "getEventTimes", new Class[]{TreeSet.class, boolean.class}, set, false);
        // The TreeSet is copied in iteration order, so times is ascending; for example event times
        // {2000, 0, 1000} give [0, 1000, 2000].
        long[] times = new long[set.size()];
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            times[index] = (Long) iterator.next();
            index++;
        }
        this.data = times;
    }

    /**
     * The service's artwork preloader: callback is the scope the preload jobs run in, and result
     * the player listener that starts a preload.
     */
    public TextLayoutHelper(final PlaybackService playbackService, final Player player, CoroutineScope callback) {
        callback.getClass();
        this.source = player;
        this.data = callback;
        this.state = playbackService.getApplicationContext();
        this.result = new ListenerAdapter(1, this);
    }

    /**
     * Splits the text into paragraph pieces by style, measures each with
     * AndroidParagraphIntrinsics and stores the pieces in result; state and extra then report the
     * widest minimum and maximum widths over them.
     */
    public TextLayoutHelper(AnnotatedString textLayoutInput, TextStyle styledText, List placeholders, Density density, FontFamily.Resolver layoutDirection) {
        this.source = textLayoutInput;
        this.data = placeholders;
        // state is the widest minimum intrinsic width of the pieces and extra the widest maximum
        // one (0 without pieces), both worked out on first read.
        Function0 firstSupplier = () -> {
            float width = 0.0f;
            for (Object info : (ArrayList) this.result) {
                width = Math.max(width, ((ParagraphIntrinsicInfo) info).intrinsics.getMinIntrinsicWidth());
            }
            return Float.valueOf(width);
        };
        // NONE means the lazies do no locking, so they must only be read from one thread; their
        // suppliers read result, which is only assigned at the end of the constructor.
        LazyThreadSafetyMode policy = LazyThreadSafetyMode.NONE;
        this.state = LazyKt.lazy(policy, firstSupplier);
        this.extra = LazyKt.lazy(policy, (Function0) () -> {
            float width = 0.0f;
            for (Object info : (ArrayList) this.result) {
                width = Math.max(width, ((ParagraphIntrinsicInfo) info).intrinsics.getMaxIntrinsicWidth());
            }
            return Float.valueOf(width);
        });
        // Every style range is merged onto this base paragraph style, and gaps between ranges use
        // it directly.
        ParagraphStyle baseStyle = styledText.getParagraphStyle$ui_text();
        AnnotatedString emptyText = AnnotatedStringKt.emptyAnnotatedString();
        List styleRanges = textLayoutInput.getParagraphStylesOrNull$ui_text();
        String str = textLayoutInput.getText();
        List emptyList = EmptyList.INSTANCE;
        List items;
        if (styleRanges != null) {
            // Sorts the ranges by start; sortedWith is stable, so ranges with equal starts keep
            // their original order.
            items = CollectionsKt.sortedWith(styleRanges, (Comparator) (first, second) -> Integer.valueOf(((AnnotatedString.Range) first).getStart()).compareTo(((AnnotatedString.Range) second).getStart()));
        } else {
            items = emptyList;
        }
        ArrayList arrayList = new ArrayList();
        // The stack holds the ranges that enclose the current offset, innermost last, and position
        // is the offset up to which pieces have been emitted.
        ArrayDeque stack = new ArrayDeque();
        int size = items.size();
        int position = 0;

        // Flattens the nested style ranges into consecutive, non-overlapping ranges
        for (int i4 = 0; i4 < size; i4++) {
            AnnotatedString.Range range = (AnnotatedString.Range) items.get(i4);
            AnnotatedString.Range merged = new AnnotatedString.Range(baseStyle.merge((ParagraphStyle) range.getItem()), range.getStart(), range.getEnd(), range.getTag());
            Object style = merged.getItem();
            int end = merged.getEnd();
            int start = merged.getStart();
            // Before the new range opens, the enclosing ranges are closed: an enclosing range that
            // runs past the new start is emitted only up to it, otherwise it is emitted to its end
            // and every stacked range ending there is popped.
            while (position < start && !stack.isEmpty()) {
                AnnotatedString.Range top = (AnnotatedString.Range) stack.last();
                int topEnd = top.getEnd();
                Object topStyle = top.getItem();
                if (start < topEnd) {
                    arrayList.add(new AnnotatedString.Range(topStyle, position, start));
                    position = start;
                    continue;
                }
                arrayList.add(new AnnotatedString.Range(topStyle, position, topEnd));
                position = top.getEnd();
                while (!stack.isEmpty() && position == ((AnnotatedString.Range) stack.last()).getEnd()) {
                    stack.removeLast();
                }
            }
            // A gap that no range covers becomes a piece with the base style.
            if (position < start) {
                arrayList.add(new AnnotatedString.Range(baseStyle, position, start));
                position = start;
            }
            AnnotatedString.Range last = (AnnotatedString.Range) stack.lastOrNull();
            if (last != null) {
                int lastEnd = last.getEnd();
                Object lastStyle = last.getItem();
                int lastStart = last.getStart();
                // A range with exactly the same bounds as the innermost one is folded into it by
                // merging the styles, instead of nesting.
                if (lastStart == start && lastEnd == end) {
                    stack.removeLast();
                    ParagraphStyle combined = ((ParagraphStyle) lastStyle).merge((ParagraphStyle) style);
                    stack.addLast(new AnnotatedString.Range(combined, start, end));
                } else if (lastStart == lastEnd) {
                    arrayList.add(new AnnotatedString.Range(lastStyle, lastStart, lastEnd));
                    stack.removeLast();
                    stack.addLast(new AnnotatedString.Range(style, start, end));
                } else {
                    // A range that starts inside the innermost one but ends after it overlaps only
                    // partly and is rejected with IllegalArgumentException; otherwise it is nested
                    // with the merged style.
                    if (lastEnd < end) {
                        throw new IllegalArgumentException();
                    }
                    ParagraphStyle combined = ((ParagraphStyle) lastStyle).merge((ParagraphStyle) style);
                    stack.addLast(new AnnotatedString.Range(combined, start, end));
                }
            } else {
                stack.addLast(new AnnotatedString.Range(style, start, end));
            }
        }

        int j9;
        // After the last range, the remaining stacked ranges are emitted innermost first, each
        // from position to its end.
        for (; position <= str.length() && !stack.isEmpty(); position = j9) {
            AnnotatedString.Range kd8 = (AnnotatedString.Range) stack.last();
            Object a1 = kd8.getItem();
            j9 = kd8.getEnd();
            arrayList.add(new AnnotatedString.Range(a1, position, j9));
            while (!stack.isEmpty() && j9 == ((AnnotatedString.Range) stack.last()).getEnd()) {
                stack.removeLast();
            }
        }

        // Text after the last range gets the base style: "abc" with no ranges yields one piece
        // [0,3).
        if (position < str.length()) {
            int length = str.length();
            arrayList.add(new AnnotatedString.Range(baseStyle, position, length));
        }

        // Empty text without ranges still yields one empty piece [0,0), so result always holds at
        // least one entry.
        if (arrayList.isEmpty()) {
            arrayList.add(new AnnotatedString.Range(baseStyle, 0, 0));
        }

        int size2 = arrayList.size();
        ArrayList arrayList2 = new ArrayList(size2);
        int size3 = arrayList.size();

        for (int i6 = 0; i6 < size3; i6++) {
            AnnotatedString.Range kd2 = (AnnotatedString.Range) arrayList.get(i6);
            int paragraphStart = kd2.getStart();
            int paragraphEnd = kd2.getEnd();
            String substring;
            // A zero-length piece uses an empty string.
            if (paragraphStart != paragraphEnd) {
                substring = str.substring(paragraphStart, paragraphEnd);
            } else {
                substring = "";
            }

            List annotations = PackedValueBridges.localAnnotations(textLayoutInput, paragraphStart, paragraphEnd, new DispatchFunction(0));
            // A null from localAnnotations is treated as no annotations.
            if (annotations == null) {
                annotations = emptyList;
            }
            AnnotatedString paragraphText = new AnnotatedString(substring, annotations);

            ParagraphStyle a = (ParagraphStyle) kd2.getItem();
            // An unspecified text direction is replaced by the base direction.
            a = PackedValueBridges.withTextDirectionOf(a, baseStyle);

            // The piece keeps the span style of the whole text, and its paragraph style is the
            // base merged with the piece's own style.
            TextStyle newAnnotatedString = new TextStyle(styledText.getSpanStyle$ui_text(), baseStyle.merge(a));
            List annotation = paragraphText.getAnnotations$ui_text();
            List annotationList = annotation == null ? emptyList : annotation;

            List placeholderList = (List) this.data;
            int i8 = placeholderList.size();
            ArrayList arrayList3 = new ArrayList(i8);
            int iPlaceholder3 = placeholderList.size();
            // Each placeholder that intersects the piece must lie wholly inside it and is shifted
            // to piece-relative offsets: piece [5,10) turns placeholder [6,7) into [1,2), while
            // [4,6) throws.
            for (int i9 = 0; i9 < iPlaceholder3; i9++) {
                AnnotatedString.Range kd9 = (AnnotatedString.Range) placeholderList.get(i9);
                int placeholderStart = kd9.getStart();
                int placeholderEnd = kd9.getEnd();
                if (AnnotatedStringKt.intersect(paragraphStart, paragraphEnd, placeholderStart, placeholderEnd)) {
                    if (paragraphStart > placeholderStart || placeholderEnd > paragraphEnd) {
                        throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
                    }
                    Object p = kd9.getItem();
                    arrayList3.add(new AnnotatedString.Range(p, placeholderStart - paragraphStart, placeholderEnd - paragraphStart));
                }
            }

            AndroidParagraphIntrinsics lineLayout = new AndroidParagraphIntrinsics(substring, newAnnotatedString, annotationList, arrayList3, layoutDirection, density);
            // Each entry records its piece's start and end in the full text next to its
            // intrinsics, in text order.
            arrayList2.add(new ParagraphIntrinsicInfo(lineLayout, paragraphStart, paragraphEnd));
        }

        this.result = arrayList2;
    }

    /**
     * The legacy media-browser part: the served Media3 MediaBrowserServiceCompat's API 21
     * implementation (source is its root-extras list, extra the service).
     */
    public TextLayoutHelper(MediaBrowserServiceCompat holder) {
        // result and extra both hold the service; getSession reads the current connection from
        // extra.
        this.result = holder;
        this.extra = holder;
        this.source = new ArrayList();
    }

    @Override
    public float getScale() {
        return ((Number) ((Lazy) this.state).getValue()).floatValue();
    }

    @Override
    public float getAlpha() {
        return ((Number) ((Lazy) this.extra).getValue()).floatValue();
    }

    @Override
    public boolean isAnimating() {
        ArrayList list = (ArrayList) this.result;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            if (((ParagraphIntrinsicInfo) list.get(i2)).intrinsics.getHasStaleResolvedFonts()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the Bidi for one paragraph of the Layout, computed once and then served from state;
     * null means the paragraph needs no reordering.
     */
    public Bidi getBidi(int lineIndex) {
        Layout layout = (Layout) this.source;
        ArrayList arrayList = (ArrayList) this.data;
        ArrayList arrayList2 = (ArrayList) this.state;
        boolean[] computed = (boolean[]) this.extra;

        if (computed[lineIndex]) {
            return (Bidi) arrayList2.get(lineIndex);
        }
        // For data [3, 5], paragraph 1 covers offsets 3 to 5, so two characters are copied.
        int startOffset = lineIndex == 0 ? 0 : ((Number) arrayList.get(lineIndex - 1)).intValue();
        int intValue = ((Number) arrayList.get(lineIndex)).intValue();
        int a2 = intValue - startOffset;

        char[] charArray = (char[]) this.result;
        // result holds a reusable char buffer, replaced by a new array only when it is missing or
        // shorter than the paragraph.
        char[] d = charArray == null || charArray.length < a2 ? new char[a2] : charArray;
        TextUtils.getChars(layout.getText(), startOffset, intValue, d, 0);

        Bidi bidi;
        if (Bidi.requiresBidi(d, 0, a2)) {
            // Paragraph direction -1 is RTL and maps to Bidi flag 1, DIRECTION_RIGHT_TO_LEFT; any
            // other direction maps to 0, DIRECTION_LEFT_TO_RIGHT.
            int direction = layout.getParagraphDirection(layout.getLineForOffset(getStartOffset(lineIndex))) == -1 ? 1 : 0;
            bidi = new Bidi(d, 0, null, 0, a2, direction);
            // A single run means the paragraph is all one direction, so null is cached and callers
            // take the simple path.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }

        // The result, null included, is cached and flagged so the paragraph is never analysed
        // twice.
        arrayList2.set(lineIndex, bidi);
        computed[lineIndex] = true;
        if (bidi != null) {
            // The Bidi keeps the array, so it is not cached for reuse
            char[] cached = (char[]) this.result;
            if (d == cached) {
                d = null;
            } else {
                d = cached;
            }
        }
        // When no Bidi was kept, d, possibly a newly grown array, becomes the buffer for the next
        // paragraph.
        this.result = d;
        return bidi;
    }

    public int getStartOffset(int lineIndex) {
        // A paragraph starts where the previous one ends: for data [3, 5], paragraph 1 starts at 3
        // and paragraph 0 at 0.
        if (lineIndex == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.data).get(lineIndex - 1)).intValue();
    }

    /**
     * Moves the end offset i2 back toward i3 past trailing whitespace and returns the offset just
     * after the last other character, or i3 when all are whitespace.
     */
    public int trimTrailingSpaces(int i2, int i3) {
        for (; i2 > i3; i2--) {
            char charAt = ((Layout) this.source).getText().charAt(i2 - 1);
            // Whitespace here is space, newline, U+1680, U+205F, U+3000 and code points 8192 to
            // 8202 except U+2007; for "ab  " with end 4 and start 0 the result is 2.
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (Intrinsics.compare(charAt, 8192) < 0 || Intrinsics.compare(charAt, 8202) > 0 || charAt == '\u2007')
                    && charAt != '\u205f' && charAt != '\u3000') {
                return i2;
            }
        }
        return i2;
    }

    /**
     * Clamps the offset to the end of its line before asking the Layout for the primary or
     * secondary cursor x.
     */
    public float getEdgeX(int index, boolean isPrimary) {
        Layout layout = (Layout) this.source;
        int lineForOffset = layout.getLineForOffset(index);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (index > lineEnd) {
            index = lineEnd;
        }
        return isPrimary ? layout.getPrimaryHorizontal(index) : layout.getSecondaryHorizontal(index);
    }

    /**
     * Returns the cursor x for an offset; with coerce set, an offset on a line boundary is placed
     * at the visual edge of the run it touches instead of where the Layout would put it.
     */
    public float getHorizontalOffset(int index, boolean isPrimary, boolean coerce) {
        Layout layout = (Layout) this.source;
        if (!coerce) {
            return getEdgeX(index, isPrimary);
        }
        // coerce is passed on as the upstream flag for choosing the line.
        int lineForCursor = LayoutCompat_androidKt.getLineForOffset(layout, index, coerce);
        int lineStart = layout.getLineStart(lineForCursor);
        int lineEnd = layout.getLineEnd(lineForCursor);
        // Offsets strictly inside a line need no adjustment.
        if (index != lineStart && index != lineEnd) {
            return getEdgeX(index, isPrimary);
        }
        // The very start and end of the text also fall through to the plain edge at the bottom.
        if (index != 0 && index != layout.getText().length()) {
            int o = findLineIndex(index, coerce);
            // Starts as the paragraph's RTL flag and is turned into "left edge"
            boolean leftEdge = layout.getParagraphDirection(layout.getLineForOffset(getStartOffset(o))) == -1;
            // The line's trailing whitespace is dropped, and start and end are made relative to
            // the paragraph because createLineBidi works on paragraph offsets.
            int trimmedEnd = trimTrailingSpaces(lineEnd, lineStart);
            int startOffset = getStartOffset(o);
            int lineStartInParagraph = lineStart - startOffset;
            int lineEndInParagraph = trimmedEnd - startOffset;
            Bidi bidi = getBidi(o);
            Bidi lineBidi;
            if (bidi != null) {
                lineBidi = bidi.createLineBidi(lineStartInParagraph, lineEndInParagraph);
            } else {
                lineBidi = null;
            }
            // With several runs, each run is given absolute offsets by adding lineStart, then put
            // into visual left-to-right order by its level.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                LayoutHelper.BidiRun[] bidiRunArr = new LayoutHelper.BidiRun[runCount];
                for (int r = 0; r < runCount; r++) {
                    bidiRunArr[r] = new LayoutHelper.BidiRun(lineBidi.getRunStart(r) + lineStart, lineBidi.getRunLimit(r) + lineStart,
                            lineBidi.getRunLevel(r) % 2 == 1);
                }
                int runCount2 = lineBidi.getRunCount();
                byte[] bArr = new byte[runCount2];
                for (int i9 = 0; i9 < runCount2; i9++) {
                    bArr[i9] = (byte) lineBidi.getRunLevel(i9);
                }
                Bidi.reorderVisually(bArr, 0, bidiRunArr, 0, runCount);
                // At the line start, the run that begins at the offset is found; the leftmost run
                // on a left edge uses the line's left, the rightmost on a right edge uses the
                // line's right, and any other case uses the start of the neighbouring run.
                if (index == lineStart) {
                    int r2 = 0;
                    while (true) {
                        if (r2 >= runCount) {
                            r2 = -1;
                            break;
                        }
                        if (bidiRunArr[r2].getStart() == index) {
                            break;
                        }
                        r2++;
                    }
                    LayoutHelper.BidiRun bidiRun = bidiRunArr[r2];
                    if (isPrimary || leftEdge == bidiRun.isRtl()) {
                        leftEdge = !leftEdge;
                    }
                    if (r2 == 0 && leftEdge) {
                        return layout.getLineLeft(lineForCursor);
                    }
                    if (r2 == runCount - 1 && !leftEdge) {
                        return layout.getLineRight(lineForCursor);
                    }
                    if (leftEdge) {
                        return layout.getPrimaryHorizontal(bidiRunArr[r2 - 1].getStart());
                    }
                    return layout.getPrimaryHorizontal(bidiRunArr[r2 + 1].getStart());
                }
                // Offsets in the trailing whitespace are pulled back to the trimmed end, since the
                // runs end there.
                int endOffset = index > trimmedEnd ? trimTrailingSpaces(index, lineStart) : index;
                int r3 = 0;
                while (true) {
                    if (r3 >= runCount) {
                        r3 = -1;
                        break;
                    }
                    if (bidiRunArr[r3].getEnd() == endOffset) {
                        break;
                    }
                    r3++;
                }
                LayoutHelper.BidiRun bidiRun2 = bidiRunArr[r3];
                // At the line end, the run that ends at the offset is chosen; the edge is flipped
                // only for the secondary cursor when it disagrees with the run's direction, and
                // the neighbour's end is used like the start case above.
                if (!isPrimary && leftEdge != bidiRun2.isRtl()) {
                    leftEdge = !leftEdge;
                }
                if (r3 == 0 && leftEdge) {
                    return layout.getLineLeft(lineForCursor);
                }
                if (r3 == runCount - 1 && !leftEdge) {
                    return layout.getLineRight(lineForCursor);
                }
                if (leftEdge) {
                    return layout.getPrimaryHorizontal(bidiRunArr[r3 - 1].getEnd());
                }
                return layout.getPrimaryHorizontal(bidiRunArr[r3 + 1].getEnd());
            }
            // With one run or none, the direction of the character at the line start decides the
            // edge: the line start takes the left when leftEdge ends true, and the line end takes
            // the opposite side.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (isPrimary || leftEdge == rtlCharAt) {
                leftEdge = !leftEdge;
            }
            if (index == lineStart ? leftEdge : !leftEdge) {
                return layout.getLineLeft(lineForCursor);
            }
            return layout.getLineRight(lineForCursor);
        }
        return getEdgeX(index, isPrimary);
    }

    /**
     * Returns the paragraph that holds an offset by binary search over the paragraph ends in data.
     */
    public int findLineIndex(int index, boolean isStartOffset) {
        ArrayList arrayList = (ArrayList) this.data;
        Integer valueOf = index;
        int size = arrayList.size();
        arrayList.getClass();
        int size2 = arrayList.size();
        int low = 0;
        if (size >= 0) {
            if (size <= size2) {
                int high = size - 1;
                int mid;
                while (true) {
                    if (low > high) {
                        mid = -(low + 1);
                        break;
                    }
                    // Addition binds tighter than >>>, so this is (low + high) >>> 1, an unsigned
                    // halving that stays positive even if the sum overflows.
                    mid = low + high >>> 1;
                    int comparison = ComparisonsKt.compareValues((Comparable) arrayList.get(mid), valueOf);
                    if (comparison < 0) {
                        low = mid + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break;
                    }
                    high = mid - 1;
                }
                int lineIndex;
                if (mid < 0) {
                    lineIndex = -(mid + 1);
                } else {
                    // An offset equal to a paragraph end belongs to the next paragraph: with data
                    // [3, 5], offset 3 gives 1, and offset 4 gives insertion point 1.
                    lineIndex = mid + 1;
                }
                // With isStartOffset, an offset equal to the previous end stays in that paragraph:
                // offset 3 then gives 0.
                if (isStartOffset && lineIndex > 0) {
                    int previous = lineIndex - 1;
                    if (index == ((Number) arrayList.get(previous)).intValue()) {
                        return previous;
                    }
                }
                return lineIndex;
            }
            throw new IndexOutOfBoundsException("toIndex (" + size + ") is greater than size (" + size2 + ").");
        }
        throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + size + ").");
    }

    /**
     * Collects the current media item, or item 0 when the current index is out of range, plus the
     * next item when it exists, then replaces any running preload job with one for this list.
     */
    public void updateMediaItems() {
        List list;

        Player player = (Player) this.source;
        int count = player.getMediaItemCount();
        if (count <= 0) {
            list = EmptyList.INSTANCE;
        } else {
            int current = player.getCurrentMediaItemIndex();
            Integer currentIndex = current;
            if (current < 0 || current >= count) {
                currentIndex = null;
            }
            int firstIndex = currentIndex != null ? currentIndex.intValue() : 0;
            List indices = CollectionsKt.createListBuilder();
            indices.add(Integer.valueOf(firstIndex));
            int next = player.getNextMediaItemIndex();
            Number nextIndex = next;
            // A next index outside 0 to count-1, such as -1 at the end of a non-repeating list, is
            // ignored.
            if (next < 0 || next >= count) {
                nextIndex = null;
            }
            if (nextIndex != null) {
                indices.add(Integer.valueOf(nextIndex.intValue()));
            }

            List list3 = CollectionsKt.build(indices);

            LinkedHashSet linkedHashSet = new LinkedHashSet();

            Sequence sourceFlow0 = CollectionsKt.asSequence(list3);

            // Indices become MediaItems lazily as the sequence is read.
            Function1 reference = index -> player.getMediaItemAt(((Integer) index).intValue());
            TransformingSequence mapping = new TransformingSequence(sourceFlow0, reference);

            // Each item is kept once.
            Function1 collector = item -> Boolean.valueOf(linkedHashSet.add(item));

            list = SequencesKt.toList(new FilteredIterable(mapping, true, collector));
        }

        // The previous job is cancelled first, so at most one preload job is tracked in extra.
        Job job = (Job) this.extra;
        if (job != null) {
            job.cancel(null);
        }

        if (list.isEmpty()) {
            // extra stays null when the player has no items.
            this.extra = null;
            return;
        }
        CoroutineScope scope = (CoroutineScope) this.data;
        // The new job runs on Dispatchers.Default inside the scope given to the constructor, and
        // extra keeps its Job for the next cancel.
        this.extra = BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UpdateBlock(list, this, null, 6));
    }

    /**
     * Stores the value under the key and pushes it to the flows for that key in both flow maps;
     * keys without a flow only update source.
     */
    public void put(Object value, String key) {
        key.getClass();
        ((LinkedHashMap) this.source).put(key, value);
        MutableStateFlow holder = (MutableStateFlow) ((LinkedHashMap) this.state).get(key);
        if (holder != null) {
            holder.setValue(value);
        }
        MutableStateFlow holder2 = (MutableStateFlow) ((LinkedHashMap) this.extra).get(key);
        if (holder2 != null) {
            holder2.setValue(value);
        }
    }

    /**
     * Hands every queued awaiter to consumer, holding the lock throughout, so consumer runs while
     * register is blocked.
     */
    public void drain(Function1 consumer) {
        synchronized (this.source) {
            MutableObjectList subscriberList = (MutableObjectList) this.extra;
            // The lists are swapped first so that, after the lock is released, new registrations
            // go into the spare list instead of the one being drained.
            this.extra = (MutableObjectList) this.result;
            this.result = subscriberList;
            AtomicInteger atomicCounter = (AtomicInt) this.state;
            int current;
            // Resets the count and moves the generation in the upper bits on
            do {
                current = atomicCounter.get();
            } while (!atomicCounter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));

            int size = subscriberList._size;
            for (int i4 = 0; i4 < size; i4++) {
                consumer.invoke(subscriberList.get(i4));
            }
            // The drained list is emptied so it can serve as the spare list at the next drain.
            subscriberList.clear();
        }
    }

    /**
     * subscriber is a BroadcastFrameClock FrameAwaiter (package-private in the served runtime, so
     * its resumeWithException and cancel are reached by reflection).
     */
    public DisposableHandle register(final Object subscriber, Function0 onFirst) {
        // Holds the generation this subscriber registered in; -1 until the lock section sets it.
        Ref.IntRef leasedWorker = new Ref.IntRef();
        leasedWorker.element = -1;
        boolean isFirst;
        synchronized (this.source) {
            // Once onFirst has failed, the error stays in data, and every later subscriber gets it
            // at once and receives NonDisposableHandle.
            Throwable th = (Throwable) this.data;
            if (th != null) {
                DispatchBridges.call(subscriber, "resumeWithException", new Class[]{Throwable.class}, th);
                return NonDisposableHandle.INSTANCE;
            }
            AtomicInteger atomicCounter = (AtomicInt) this.state;
            int current;
            int next;
            do {
                current = atomicCounter.get();
                next = current + 1;
            } while (!atomicCounter.compareAndSet(current, next));
            // The low 27 bits count subscribers, the 4 bits above hold the generation
            isFirst = (0x7ffffff & next) == 1;
            // Example: from 0 the count becomes 1, so isFirst is true and the generation is 0; a
            // second register in the same generation sees count 2.
            leasedWorker.element = next >>> 27 & 0xf;
            ((MutableObjectList) this.extra).add(subscriber);
        }
        // onFirst runs outside the lock and only for the first subscriber of a generation.
        if (isFirst && onFirst != null) {
            try {
                onFirst.invoke();
            } catch (Throwable e) {
                synchronized (this.source) {
                    // Only the first failure is kept; it resumes every queued awaiter, including
                    // this subscriber unless it was already drained, then empties the list and
                    // starts a new generation with a count of 0.
                    if (((Throwable) this.data) == null) {
                        this.data = e;
                        MutableObjectList subscriberList = (MutableObjectList) this.extra;

                        Object[] objArr = subscriberList.content;
                        int i2 = subscriberList._size;
                        for (int i3 = 0; i3 < i2; i3++) {
                            DispatchBridges.call(objArr[i3], "resumeWithException", new Class[]{Throwable.class}, e);
                        }
                        ((MutableObjectList) this.extra).clear();
                        AtomicInteger atomicCounter2 = (AtomicInt) this.state;
                        int oldValue;
                        do {
                            oldValue = atomicCounter2.get();
                        } while (!atomicCounter2.compareAndSet(oldValue, ((oldValue >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }
        // As the served BroadcastFrameClock's cancellation handler: the awaiter is cancelled, and
        // the count drops by one only while the generation is still the one it registered in.
        return () -> {
            DispatchBridges.call(subscriber, "cancel", new Class[0]);
            AtomicInteger atomicCounter = (AtomicInt) this.state;
            int current;
            int next;
            do {
                current = atomicCounter.get();
                next = (current >>> 27 & 0xf) == leasedWorker.element ? current - 1 : current;
            } while (!atomicCounter.compareAndSet(current, next));
        };
    }

    @Override
    public int getNextEventTimeIndex(long position) {
        long[] times = (long[]) this.data;
        int index = Util.binarySearchCeil(times, position, false, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Builds a bold, centred 12.5 sp button whose text colour is the color state list with
     * resource id color.
     */
    public static Button createButton(Context context, String text, int color) {
        Button button = new Button(context);
        button.setGravity(17);
        button.setText(text);
        button.setTextColor(context.getColorStateList(color));
        button.setTextSize(2, 12.5f);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setAllCaps(false);
        // Both the TextView minimums and the View minimums are zeroed, and padding removed, so the
        // layout params alone set the button's size.
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setMinimumWidth(0);
        button.setMinimumHeight(0);
        button.setPadding(0, 0, 0, 0);
        return button;
    }

    @Override
    public long getEventTime(int index) {
        // index must be below getEventTimeCount, or the array access throws.
        return ((long[]) this.data)[index];
    }

    @Override
    public List getCues(long position) {
        Object spanTree = this.source;
        String rootId = (String) AppDataBridges.readHiddenField(spanTree, "regionId");
        Map map = (Map) this.state;
        HashMap hashMap = (HashMap) this.extra;
        HashMap hashMap2 = (HashMap) this.result;
        ArrayList arrayList = new ArrayList();

        // Traversal from the root region fills arrayList with pairs whose first item is a region
        // key and second an image key, and fills treeMap with a Cue.Builder per region key; the
        // style pass then applies styles to those builders.
        DispatchBridges.call(spanTree, "traverseForImage", new Class[]{long.class, String.class, List.class}, position, rootId, arrayList);
        TreeMap treeMap = new TreeMap();
        DispatchBridges.call(spanTree, "traverseForText", new Class[]{long.class, boolean.class, String.class, Map.class}, position, false, rootId, treeMap);
        DispatchBridges.call(spanTree, "traverseForStyle", new Class[]{long.class, Map.class, Map.class, String.class, Map.class}, position, map, hashMap, rootId, treeMap);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String str = (String) hashMap2.get(pair.second);
            // The image map holds Base64 text; pairs whose image key has no entry produce no cue.
            if (str != null) {
                byte[] decode = Base64.decode(str, 0);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                Object layoutMetrics = hashMap.get(pair.first);

                // The pair's region must exist in the region map, otherwise getClass() throws
                // NullPointerException.
                layoutMetrics.getClass();
                float f = (Float) AppDataBridges.readHiddenField(layoutMetrics, "position");
                float f2 = (Float) AppDataBridges.readHiddenField(layoutMetrics, "line");
                int i3 = (Integer) AppDataBridges.readHiddenField(layoutMetrics, "lineAnchor");
                float f3 = (Float) AppDataBridges.readHiddenField(layoutMetrics, "width");
                float f4 = (Float) AppDataBridges.readHiddenField(layoutMetrics, "height");
                int i4 = (Integer) AppDataBridges.readHiddenField(layoutMetrics, "verticalType");
                // No text, alignments or text size, and the default (black, unset) window colour.
                arrayList2.add(new Cue.Builder()
                        .setBitmap(decodeByteArray)
                        .setLine(f2, 0)
                        .setLineAnchor(i3)
                        .setPosition(f)
                        .setPositionAnchor(0)
                        .setSize(f3)
                        .setBitmapHeight(f4)
                        .setVerticalType(i4)
                        .build());
            }
        }
        Iterator it2 = treeMap.entrySet().iterator();
        while (true) {

            if (!it2.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it2.next();
            Object layoutMetrics2 = hashMap.get(entry.getKey());

            layoutMetrics2.getClass();
            Cue.Builder spanBuilder = (Cue.Builder) entry.getValue();
            CharSequence obj = spanBuilder.getText();
            obj.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
            // Text under each DeleteTextSpan is removed before spaces are normalised.
            for (Object markerSpan : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), deleteTextSpanClass())) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(markerSpan), spannableStringBuilder.getSpanEnd(markerSpan), "");
            }
            // Each run of spaces shrinks to one: in "a   b" the run at 1 has two extra spaces,
            // delete(1, 3) runs, and "a b" remains.
            for (int i5 = 0; i5 < spannableStringBuilder.length(); i5++) {
                if (spannableStringBuilder.charAt(i5) == ' ') {
                    int i6 = i5 + 1;
                    int i7 = i6;
                    while (i7 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i7) == ' ') {
                        i7++;
                    }
                    int i8 = i7 - i6;
                    if (i8 > 0) {
                        spannableStringBuilder.delete(i5, i5 + i8);
                    }
                }
            }
            // The remaining passes drop a leading space, one space after each newline, a trailing
            // space, a space before each newline, and finally one trailing newline.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            for (int i9 = 0; i9 < spannableStringBuilder.length() - 1; i9++) {
                if (spannableStringBuilder.charAt(i9) == '\n' && spannableStringBuilder.charAt(i9 + 1) == ' ') {
                    spannableStringBuilder.delete(i9 + 1, i9 + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            for (int i10 = 0; i10 < spannableStringBuilder.length() - 1; i10++) {
                if (spannableStringBuilder.charAt(i10) == ' ' && spannableStringBuilder.charAt(i10 + 1) == '\n') {
                    spannableStringBuilder.delete(i10, i10 + 1);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }

            float f5 = (Float) AppDataBridges.readHiddenField(layoutMetrics2, "line");
            int i11 = (Integer) AppDataBridges.readHiddenField(layoutMetrics2, "lineType");
            // Line, line type, anchor, position, width, text size with its type and vertical type
            // are all copied from the region onto the builder.
            spanBuilder.setLine(f5, i11);
            spanBuilder.setLineAnchor((Integer) AppDataBridges.readHiddenField(layoutMetrics2, "lineAnchor"));
            spanBuilder.setPosition((Float) AppDataBridges.readHiddenField(layoutMetrics2, "position"));
            spanBuilder.setSize((Float) AppDataBridges.readHiddenField(layoutMetrics2, "width"));
            float f6 = (Float) AppDataBridges.readHiddenField(layoutMetrics2, "textSize");
            int i12 = (Integer) AppDataBridges.readHiddenField(layoutMetrics2, "textSizeType");
            spanBuilder.setTextSize(f6, i12);
            spanBuilder.setVerticalType((Integer) AppDataBridges.readHiddenField(layoutMetrics2, "verticalType"));
            arrayList2.add(spanBuilder.build());
        }
        return arrayList2;
    }

    /** Media3's DeleteTextSpan (package-private), which marks text that TTML output drops. */
    private static Class deleteTextSpanClass() {
        try {
            return Class.forName("androidx.media3.extractor.text.ttml.DeleteTextSpan");
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown unchecked, so getCues does not have to handle
            // ClassNotFoundException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getEventTimeCount() {
        return ((long[]) this.data).length;
    }

    /**
     * Outside an active node, this throws IllegalStateException.
     */
    public MediaSessionManager.RemoteUserInfo getSession() {
        // The service's curConnection (a package-private ConnectionRecord) and its browserInfo.
        Object mediaSessionNode = AppDataBridges.readHiddenField(this.extra, "curConnection");
        if (mediaSessionNode != null) {
            return (MediaSessionManager.RemoteUserInfo) AppDataBridges.readHiddenField(mediaSessionNode, "browserInfo");
        }
        throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
    }
}

/*
 * Checks two parts of Compose text handling under Robolectric with native graphics. The first test
 * renders a highlighted caption in a real activity and finds its text layout through the semantics
 * tree. It compares the text, style and span colours, then draws the window into a bitmap and
 * checks that the bluish pixels end left of where the grey ones begin. The second test feeds edit
 * commands to a ComponentHolder of kind 10, built from its last value and a matching editing
 * buffer, and compares each returned TextFieldValue. The two helpers build that buffer by
 * reflection and search the view tree for the first text layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.SetSelectionCommand;

import com.draberen.music.Ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Compose text through the first commit's code: a lyric line, and the editor's edit commands. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextEditTest {
    @Test
    public void aHighlightedLyricLineIsLaidOutAndDrawnWithItsStyle() throws Exception {
        // setup() takes the activity through create, start and resume, so its window and decor
        // view exist before content is set.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The segment texts join to the full line: the flagged segment covers 0..4 and the other
        // covers 4..9, the span ranges asserted below.
        HlText line = new HlText("WWWW MMMM", List.of(new HlSegment("WWWW", true), new HlSegment(" MMMM", false)), 0);
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    TimelineComposables.CaptionText(line, TimelineComposables.headerStyle, true, composer, 0);
                    return Unit.INSTANCE;
                }));
        Ui.settle();
        View root = activity.getWindow().getDecorView();
        // Reading the layout from the semantics node checks what Compose actually laid out, not
        // only the arguments it was given.
        TextLayoutResult layout = layoutOf(root);
        assertEquals("WWWW MMMM", layout.getLayoutInput().getText().getText());
        assertEquals(TimelineComposables.headerStyle, layout.getLayoutInput().getStyle());
        // The highlighted word in the header colour, the rest in the caption colour.
        assertEquals(List.of(new AnnotatedString.Range<>(ComposeValueBridges.spanStyleOf(ColorKt.Color(0xFF4A69B3L)), 0, 4),
                new AnnotatedString.Range<>(ComposeValueBridges.spanStyleOf(ColorKt.Color(0xFF4F5050L)), 4, 9)),
                layout.getLayoutInput().getText().getSpanStyles());
        // Drawn (over the dark window background): bluish pixels left of the grey ones.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view renders everything the window shows into the bitmap, including
        // its background.
        root.draw(new Canvas(bitmap));
        // Both edges start outside the possible range, at -1 and at the width, so a colour that
        // never appears fails the final check.
        int blueRight = -1;
        int greyLeft = bitmap.getWidth();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // A pixel counts as highlight when its blue exceeds red by more than 40; alpha
                // above 100 excludes faint edge pixels.
                if (Color.alpha(p) > 100 && Color.blue(p) > Color.red(p) + 40) {
                    blueRight = Math.max(blueRight, x);
                } else if (Color.alpha(p) > 100 && Color.red(p) >= 64 && Color.red(p) < 120 && Math.abs(Color.blue(p) - Color.red(p)) < 8) {
                    greyLeft = Math.min(greyLeft, x);
                }
            }
        }
        // Passes only if both colours appear and every bluish pixel lies left of every grey one;
        // on failure, the message shows both edges.
        assertTrue(blueRight + " < " + greyLeft, blueRight >= 0 && blueRight < greyLeft && greyLeft < bitmap.getWidth());
    }

    @Test
    public void editCommandsGiveTheEditorsNewValue() throws Exception {
        // The editor's processor (ComponentHolder kind 10): its last value and its editing buffer.
        TextFieldValue start = new TextFieldValue(0, TextRangeKt.TextRange(5), "Night");
        // The holder starts from "Night" with the cursor at 5, its end, and its buffer is built
        // from that same value so the two agree.
        ComponentHolder editor = new ComponentHolder(10, start, buffer(start));
        // Committing " Songs" with newCursorPosition 1 places the cursor after the inserted text:
        // 5 + 6 = 11.
        TextFieldValue typed = editor.applyEditCommands(List.of(new CommitTextCommand(" Songs", 1)));
        assertEquals(new TextFieldValue(0, TextRangeKt.TextRange(11), "Night Songs"), typed);
        TextFieldValue selected = editor.applyEditCommands(List.of(new SetSelectionCommand(0, 5)));
        assertEquals(new TextFieldValue(0, TextRangeKt.TextRange(0, 5), "Night Songs"), selected);
        // One character after the selection goes; the selection stays.
        TextFieldValue deleted = editor.applyEditCommands(List.of(new DeleteSurroundingTextCommand(0, 1)));
        assertEquals(new TextFieldValue(0, TextRangeKt.TextRange(0, 5), "NightSongs"), deleted);
        // A reversed selection stays reversed (the buffer keeps it forward: 1..4 loses the "S").
        TextFieldValue reversed = new TextFieldValue(0, TextRangeKt.TextRange(4, 1), "Song");
        editor = new ComponentHolder(10, reversed, buffer(reversed));
        // The deletion removes the one character before the selection start, and SetSelection(0,
        // 3) then spans all of "ong"; the result reports it as 3..0 because the starting value was
        // reversed.
        assertEquals(new TextFieldValue(0, TextRangeKt.TextRange(3, 0), "ong"),
                editor.applyEditCommands(List.of(new DeleteSurroundingTextCommand(1, 0), new SetSelectionCommand(0, 3))));
    }

    /** An editing buffer holding the value (its constructor takes a TextRange, a value class). */
    private static EditingBuffer buffer(TextFieldValue value) throws Exception {
        // Passing DefaultConstructorMarker selects Kotlin's synthetic constructor, with null as
        // the marker; value.selection goes in as the packed long that a TextRange is on the JVM.
        return EditingBuffer.class.getConstructor(AnnotatedString.class, long.class, DefaultConstructorMarker.class)
                .newInstance(value.text, value.selection, null);
    }

    /** The layout of the first text node of the Compose root under the view. */
    private static TextLayoutResult layoutOf(View view) {
        if (view instanceof RootForTest) {
            // A breadth-first walk: the list grows with each node's children while the index moves
            // forward, so the first match is the shallowest text node.
            List<SemanticsNode> nodes = new ArrayList<>(List.of(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode()));
            for (int i = 0; i < nodes.size(); i++) {
                SemanticsNode node = nodes.get(i);
                // Only nodes that expose the GetTextLayoutResult action are taken as text nodes
                // here.
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getGetTextLayoutResult())) {
                    List<TextLayoutResult> results = new ArrayList<>();
                    ((Function1<List<TextLayoutResult>, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(results);
                    return results.get(0);
                }
                nodes.addAll(node.getChildren());
            }
        }
        // A view that is not a Compose root is searched child by child, depth first, and the first
        // layout found is returned; null means no text node was found below the view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextLayoutResult found = layoutOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

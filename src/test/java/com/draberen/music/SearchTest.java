package com.draberen.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: search songs, albums and artists from the library's title bar; the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** Opens the Songs tab (a tap before the tabs have loaded is not taken: tap until it shows). */
    static void openSongs(Ui ui) {
        assertTrue(ui.dump(), Ui.until(() -> ui.click("Songs") && !ui.views("Play all").isEmpty()));
    }

    /** The search field (the node that takes text). */
    static SemanticsNode field(Ui ui) {
        for (SemanticsNode node : ui.nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                return node;
            }
        }
        throw new AssertionError("no text field:\n" + ui.dump());
    }

    /** Types into the search field (a Compose text field takes text through its SetText action). */
    static void type(Ui ui, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = field(ui).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(text, Collections.emptyList()));
        Ui.settle();
    }

    /** Compose nodes that show exactly this label ("[Title, Artist]" for a row). */
    static long shown(Ui ui, String label) {
        Ui.layOutCompose();
        return ui.nodes().stream().filter(node -> Ui.label(node).equals(label)).count();
    }

    @Test
    public void searchFindsSongsAndArtistsAndKeepsTheQueryInTheHistory() throws Exception {
        Ui ui = Ui.start("Alpha - Sun", "Beta - Moon", "Alpha - Rain");
        try {
            openSongs(ui);
            assertTrue(ui.dump(), Ui.until(() -> ui.click("Search")));
            type(ui, "alp");
            assertTrue(ui.dump(), Ui.until(() -> shown(ui, "[Sun, Alpha]") == 1));
            assertEquals(1, shown(ui, "[Rain, Alpha]"));
            assertEquals(0, shown(ui, "[Moon, Beta]"));
            assertEquals(1, shown(ui, "[Alpha]"));
            // Submitting keeps the query; with the field empty the history offers it again.
            AccessibilityAction<Function0<Boolean>> submit = field(ui).getConfig().get(SemanticsActions.INSTANCE.getOnImeAction());
            submit.getAction().invoke();
            type(ui, "");
            assertTrue(ui.dump(), Ui.until(() -> ui.node("alp", SemanticsActions.INSTANCE.getOnClick()) != null));
            assertTrue(ui.click("alp"));
            assertTrue(ui.dump(), Ui.until(() -> shown(ui, "[Sun, Alpha]") == 1));
            // An artist of the results opens the artist's songs.
            SemanticsNode artist = ui.nodes().stream().filter(node -> Ui.label(node).equals("[Alpha]")).findFirst().get();
            artist.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            assertTrue(ui.dump(), Ui.until(() -> ui.dump().contains("Alpha ·")));
        } finally {
            ui.stop();
        }
    }
}

/*
 * Bundles many small functions behind one Function1. The kind passed at construction picks the
 * branch, and invoke casts its single argument to whatever that branch expects. Branches build
 * Android views, check and format strings, act as null-checking no-op callbacks, and read or clear
 * the library_index tables through a SQLiteConnection, mapping rows into LibraryIndexEntry lists.
 * A wrong argument type throws ClassCastException. Every throwable raised inside invoke leaves
 * through rethrow unchanged and unwrapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.datastore.preferences.core.Preferences;
import androidx.media3.common.MediaItem;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.smartisanmusic.revived.R;

import com.draberen.music.data.library.LibraryIndexEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwitchFunction implements Function1 {
    /**
     * Kinds 0 to 28 each have their own case; any other value, including a negative one, falls
     * through to the preferences-entry formatter.
     */
    public final int kind;

    public SwitchFunction(final int kind) {
        this.kind = kind;
    }

    /**
     * The meaning and type of p1 depend entirely on kind, so callers must pair each kind with the
     * matching argument type.
     */
    @Override
    public final Object invoke(final Object p1) {
        // The whole switch sits in one try, so view inflation, SQLite and cast failures all reach
        // rethrow and propagate as they were raised.
        try {
            RelativeLayout child;
            TextFieldValue textFieldValue;
            switch (this.kind) {
                case 0: {
                    final Context context = (Context) p1;
                    // getClass() is used only as a null check: a null Context throws
                    // NullPointerException here, before any view is built.
                    context.getClass();
                    return new BottomTabScrollView(context);
                }
                case 1: {
                    final Context context = (Context) p1;
                    context.getClass();
                    final View view = new View(context);
                    // A bare View whose only role is to show the title bar shadow drawable.
                    view.setBackgroundResource(R.drawable.title_bar_shadow);
                    return view;
                }
                case 2: {
                    final Context context = (Context) p1;
                    context.getClass();
                    final TopBar topBar = new TopBar(context);
                    // The top bar is returned with its shadow hidden.
                    topBar.setShadowVisible(false);
                    return topBar;
                }
                // Builds a transparent all-tracks screen: it inflates the track layout into a
                // fresh frame, inflates the pinned list into the frame's container, and then
                // styles the list.
                case 3: {
                    Context context = (Context) p1;
                    context.getClass();
                    final FrameLayout frameLayout = new FrameLayout(context);
                    // Color 0 is fully transparent; the same value clears the backgrounds of the
                    // child, the container and the list below.
                    frameLayout.setBackgroundColor(0);
                    // attachToRoot true adds the inflated views directly under frameLayout, which
                    // is why children and ids are looked up on frameLayout afterwards.
                    LayoutInflater.from(context).inflate(R.layout.f_all_track, frameLayout, true);
                    // Index 1 is the frame's second child. If it is missing or is not a
                    // RelativeLayout, child is null and only the background step is skipped.
                    final View childAt = frameLayout.getChildAt(1);
                    child = childAt instanceof RelativeLayout ? (RelativeLayout) childAt : null;
                    if (child != null) {
                        child.setBackgroundColor(0);
                    }
                    // Each lookup below is null-guarded, so a layout lacking that id still returns
                    // the frame, just without that part configured.
                    final FrameLayout container = (FrameLayout) frameLayout.findViewById(R.id.all_track_fragment_container);
                    if (container != null) {
                        container.setBackgroundColor(0);
                        // Inflating into the container puts the pinned list's views under
                        // frameLayout, where the R.id.list lookup then searches.
                        LayoutInflater.from(context).inflate(R.layout.smart_pinnedlist, container, true);
                    }
                    final ListView listView = (ListView) frameLayout.findViewById(R.id.list);
                    if (listView != null) {
                        listView.setDivider(new ColorDrawable(context.getColor(R.color.listview_divider_color)));
                        // getDimensionPixelSize converts the dimension resource to whole pixels
                        // for the current display density.
                        listView.setDividerHeight(context.getResources().getDimensionPixelSize(R.dimen.listview_dividerHeight));
                        listView.setSelector(context.getDrawable(R.drawable.listview_selector));
                        // A cache color hint of 0 matches the transparent background, so the list
                        // has no solid color behind its rows while scrolling.
                        listView.setCacheColorHint(0);
                        listView.setBackgroundColor(0);
                        ListViewSetup.setupListView(listView);
                    }
                    return frameLayout;
                }
                case 4: {
                    // The Long is only null-checked; the value is not used.
                    ((Long) p1).getClass();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Integer n = (Integer) p1;
                    n.getClass();
                    // Returns null rather than Unit after rejecting a null argument.
                    return null;
                }
                case 6: {
                    final MediaItem artworkRequest = (MediaItem) p1;
                    // Only null-checks the media item; nothing is read from it.
                    artworkRequest.getClass();
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Cases 7 to 9 only cast: a null argument passes, while a value of another
                    // type throws ClassCastException.
                    textFieldValue = (TextFieldValue) p1;
                    return Unit.INSTANCE;
                }
                case 8: {
                    final List list = (List) p1;
                    return Unit.INSTANCE;
                }
                case 9: {
                    final Lyrics lyrics = (Lyrics) p1;
                    return Unit.INSTANCE;
                }
                case 10: {
                    final String s = (String) p1;
                    // Concatenates the string with itself, e.g. "ab" gives "abab". A null argument
                    // becomes "nullnull" rather than throwing.
                    return Intrinsics.stringPlus(s, s);
                }
                case 11: {
                    final String s2 = (String) p1;
                    s2.getClass();
                    // Cases 11 and 13 are identical: true for any non-empty string, so " " counts
                    // as content here, unlike case 12.
                    return s2.length() > 0;
                }
                case 12: {
                    final String s2 = (String) p1;
                    s2.getClass();
                    // isBlank treats whitespace-only text as blank, so "  " gives false while " a"
                    // gives true.
                    return !StringsKt.isBlank(s2);
                }
                case 13: {
                    final String s2 = (String) p1;
                    s2.getClass();
                    return s2.length() > 0;
                }
                case 14: {
                    // Unlike kind 12, null is not rejected here and is passed on to isBlank.
                    return !StringsKt.isBlank((String) p1);
                }
                case 15: {
                    final String mediaId = (String) p1;
                    // No null check: a null id throws NullPointerException on length(), and
                    // rethrow passes it on.
                    return mediaId.length() > 0;
                }
                case 16: {
                    final SQLiteConnection frame = (SQLiteConnection) p1;
                    frame.getClass();
                    // Counts only valid rows. COUNT(*) without GROUP BY yields one row, and the 0
                    // fallback covers a step() that finds none.
                    final SQLiteStatement statement = frame.prepare("SELECT COUNT(*) FROM library_index WHERE valid = 1");
                    int count;
                    try {
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        // Closing in finally releases the statement even when step or getLong
                        // throws.
                        statement.close();
                    }
                    return count;
                }
                case 17: {
                    final SQLiteConnection frame = (SQLiteConnection) p1;
                    frame.getClass();
                    // Reads the single snapshot row with id 0. Null is returned both when that row
                    // is absent and when its key is SQL NULL.
                    final SQLiteStatement statement = frame.prepare("SELECT snapshotKey FROM library_index_snapshot WHERE id = 0");
                    try {
                        return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    final SQLiteConnection frame = (SQLiteConnection) p1;
                    frame.getClass();
                    // Returns only valid rows: largest generationAdded first, then latest
                    // dateAdded, then titleSortKey ascending. SQLite sorts NULL lowest, so rows
                    // with NULL generationAdded come last under DESC.
                    final SQLiteStatement statement = frame.prepare("\n        SELECT * FROM library_index\n        WHERE valid = 1\n        ORDER BY generationAdded DESC, dateAdded DESC, titleSortKey ASC\n        ");
                    ArrayList list;
                    try {
                        // Column indexes are resolved by name once, before stepping, so the column
                        // order of SELECT * does not matter. A missing column throws before any
                        // row is read.
                        int mediaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                        int stableKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stableKey");
                        int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int artistColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist");
                        int albumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
                        int albumArtistColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumArtist");
                        int albumIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumId");
                        int durationMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMs");
                        int trackColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track");
                        int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int volumeNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeName");
                        int relativePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "relativePath");
                        int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                        int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int dateAddedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateAdded");
                        int dateModifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateModified");
                        int generationAddedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generationAdded");
                        int generationModifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generationModified");
                        int titleSortKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSortKey");
                        int titleSectionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSection");
                        int qualityBadgeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityBadge");
                        int indexedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "indexedAt");
                        int validColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "valid");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Columns read with getText and no isNull check are treated as
                            // required. The guarded columns map SQL NULL to Java null.
                            String mediaId = statement.getText(mediaIdColumn);
                            String stableKey = statement.getText(stableKeyColumn);
                            String uri = statement.getText(uriColumn);
                            String title = statement.getText(titleColumn);
                            String artist = statement.getText(artistColumn);
                            String album = statement.isNull(albumColumn) ? null : statement.getText(albumColumn);
                            String albumArtist = statement.isNull(albumArtistColumn) ? null : statement.getText(albumArtistColumn);
                            // Nullable numbers are boxed so a NULL stays distinct from 0.
                            Long albumId = statement.isNull(albumIdColumn) ? null : Long.valueOf(statement.getLong(albumIdColumn));
                            long durationMs = statement.getLong(durationMsColumn);
                            Integer track;
                            if (statement.isNull(trackColumn)) {
                                track = null;
                            } else {
                                // track and year come back as 64-bit integers and are narrowed to
                                // int.
                                track = (int) statement.getLong(trackColumn);
                            }
                            Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                            String volumeName = statement.getText(volumeNameColumn);
                            String relativePath = statement.getText(relativePathColumn);
                            String displayName = statement.getText(displayNameColumn);
                            String mimeType = statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn);
                            Long dateAdded = statement.isNull(dateAddedColumn) ? null : Long.valueOf(statement.getLong(dateAddedColumn));
                            Long dateModified = statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn));
                            Long generationAdded = statement.isNull(generationAddedColumn) ? null : Long.valueOf(statement.getLong(generationAddedColumn));
                            Long generationModified = statement.isNull(generationModifiedColumn) ? null : Long.valueOf(statement.getLong(generationModifiedColumn));
                            String titleSortKey = statement.getText(titleSortKeyColumn);
                            String titleSection = statement.getText(titleSectionColumn);
                            String qualityBadge = statement.isNull(qualityBadgeColumn) ? null : statement.getText(qualityBadgeColumn);
                            long indexedAt = statement.getLong(indexedAtColumn);
                            // Any nonzero stored value counts as true; under this query's WHERE
                            // filter it is always true.
                            boolean valid = (int) statement.getLong(validColumn) != 0;
                            // The 24 values are passed in the same order the column indexes were
                            // resolved, which must match the LibraryIndexEntry constructor's
                            // parameter order.
                            list.add(new LibraryIndexEntry(mediaId, stableKey, uri, title, artist, album, albumArtist, albumId,
                                    durationMs, track, year, volumeName, relativePath, displayName, mimeType, dateAdded,
                                    dateModified, generationAdded, generationModified, titleSortKey, titleSection,
                                    qualityBadge, indexedAt, valid));
                        }
                    } finally {
                        statement.close();
                    }
                    // An empty table gives an empty list, never null.
                    return list;
                }
                case 19: {
                    final SQLiteConnection frame = (SQLiteConnection) p1;
                    frame.getClass();
                    // Deletes every row, valid or not. The statement returns no rows, so a single
                    // step() runs it.
                    final SQLiteStatement statement = frame.prepare("DELETE FROM library_index");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    final SQLiteConnection frame = (SQLiteConnection) p1;
                    frame.getClass();
                    // Same row mapping as case 18, but with no valid filter and no ORDER BY, so
                    // invalid rows are included in whatever order SQLite returns.
                    final SQLiteStatement statement = frame.prepare("SELECT * FROM library_index");
                    ArrayList list;
                    try {
                        int mediaIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                        int stableKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stableKey");
                        int uriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uri");
                        int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int artistColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist");
                        int albumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "album");
                        int albumArtistColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumArtist");
                        int albumIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumId");
                        int durationMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMs");
                        int trackColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "track");
                        int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                        int volumeNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "volumeName");
                        int relativePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "relativePath");
                        int displayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                        int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int dateAddedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateAdded");
                        int dateModifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateModified");
                        int generationAddedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generationAdded");
                        int generationModifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generationModified");
                        int titleSortKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSortKey");
                        int titleSectionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titleSection");
                        int qualityBadgeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "qualityBadge");
                        int indexedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "indexedAt");
                        int validColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "valid");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String mediaId = statement.getText(mediaIdColumn);
                            String stableKey = statement.getText(stableKeyColumn);
                            String uri = statement.getText(uriColumn);
                            String title = statement.getText(titleColumn);
                            String artist = statement.getText(artistColumn);
                            String album = statement.isNull(albumColumn) ? null : statement.getText(albumColumn);
                            String albumArtist = statement.isNull(albumArtistColumn) ? null : statement.getText(albumArtistColumn);
                            Long albumId = statement.isNull(albumIdColumn) ? null : Long.valueOf(statement.getLong(albumIdColumn));
                            long durationMs = statement.getLong(durationMsColumn);
                            Integer track;
                            if (statement.isNull(trackColumn)) {
                                track = null;
                            } else {
                                track = (int) statement.getLong(trackColumn);
                            }
                            Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                            String volumeName = statement.getText(volumeNameColumn);
                            String relativePath = statement.getText(relativePathColumn);
                            String displayName = statement.getText(displayNameColumn);
                            String mimeType = statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn);
                            Long dateAdded = statement.isNull(dateAddedColumn) ? null : Long.valueOf(statement.getLong(dateAddedColumn));
                            Long dateModified = statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn));
                            Long generationAdded = statement.isNull(generationAddedColumn) ? null : Long.valueOf(statement.getLong(generationAddedColumn));
                            Long generationModified = statement.isNull(generationModifiedColumn) ? null : Long.valueOf(statement.getLong(generationModifiedColumn));
                            String titleSortKey = statement.getText(titleSortKeyColumn);
                            String titleSection = statement.getText(titleSectionColumn);
                            String qualityBadge = statement.isNull(qualityBadgeColumn) ? null : statement.getText(qualityBadgeColumn);
                            long indexedAt = statement.getLong(indexedAtColumn);
                            // Here valid can be false, since invalid rows are not filtered out.
                            boolean valid = (int) statement.getLong(validColumn) != 0;
                            list.add(new LibraryIndexEntry(mediaId, stableKey, uri, title, artist, album, albumArtist, albumId,
                                    durationMs, track, year, volumeName, relativePath, displayName, mimeType, dateAdded,
                                    dateModified, generationAdded, generationModified, titleSortKey, titleSection,
                                    qualityBadge, indexedAt, valid));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 21: {
                    ((Long) p1).getClass();
                    // Ignores the value and returns the fixed text "?" after the null check.
                    return "?";
                }
                case 22: {
                    final String trackId = (String) p1;
                    trackId.getClass();
                    // Trims before parsing, so " 42 " is read as 42. A null parse result, or one
                    // of zero or less, gives null, so only positive ids are returned.
                    final Number stringOrNull = StringUtil.parseLongOrNull(StringsKt.trim((CharSequence) trackId).toString());
                    return (stringOrNull == null || stringOrNull.longValue() <= 0L) ? null : stringOrNull;
                }
                case 23: {
                    // Holds key, label and count as the three fields to join.
                    final String[] array = new String[3];
                    final Map.Entry entry = (Map.Entry) p1;
                    entry.getClass();
                    // The key is cast to String; an entry with another key type throws
                    // ClassCastException.
                    array[0] = (String) entry.getKey();
                    final Labeled labeled = (Labeled) entry.getValue();
                    array[1] = labeled.label;
                    // The count becomes text through String.valueOf. For example, key "k", label
                    // "L" and count 12 give the fields k, L and 12.
                    array[2] = String.valueOf(labeled.count);
                    // fields are joined with the unit separator character
                    return CollectionsKt.joinToString(CollectionsKt.listOf(array), "\u001f", "", "", -1, "...", null);
                }
                case 24: {
                    final EmbeddedLyricsToken embeddedLyricsToken = (EmbeddedLyricsToken) p1;
                    embeddedLyricsToken.getClass();
                    // Cases 24 and 25 are identical: both null-check the token and return its text
                    // field.
                    return embeddedLyricsToken.text;
                }
                case 25: {
                    final EmbeddedLyricsToken embeddedLyricsToken2 = (EmbeddedLyricsToken) p1;
                    embeddedLyricsToken2.getClass();
                    return embeddedLyricsToken2.text;
                }
                case 26: {
                    ((Long) p1).getClass();
                    // Cases 26 and 27 are null-checking callbacks that do nothing else and return
                    // Unit.
                    return Unit.INSTANCE;
                }
                case 27: {
                    ((Boolean) p1).getClass();
                    return Unit.INSTANCE;
                }
                case 28: {
                    final Interval stableId = (Interval) p1;
                    // Writes the interval in half-open notation, e.g. lower 3 and upper 8 give
                    // "[3, 8)". A null interval throws on the field read.
                    return new StringBuilder("[").append(stableId.lower).append(", ").append(stableId.upper).append(')').toString();
                }
                // Formats one preferences entry as an indented "name = value" line.
                default: {
                    final Map.Entry entry2 = (Map.Entry) p1;
                    entry2.getClass();
                    final Object value = entry2.getValue();
                    String string;
                    // Byte arrays are written out element by element, because String.valueOf on an
                    // array gives only its type and identity hash; e.g. bytes {1, -2} give "[1,
                    // -2]".
                    if (value instanceof byte[]) {
                        final byte[] bytes = (byte[]) value;
                        final StringBuilder builder = new StringBuilder();
                        builder.append("[");
                        int count = 0;
                        for (final byte element : bytes) {
                            // The counter is incremented before the test, so a separator precedes
                            // every element but the first; an empty array gives "[]".
                            if (++count > 1) {
                                builder.append(", ");
                            }
                            builder.append(String.valueOf(element));
                        }
                        builder.append("]");
                        string = builder.toString();
                    } else {
                        // All other values, including null, go through String.valueOf, so a null
                        // value prints as "null".
                        string = String.valueOf(entry2.getValue());
                    }
                    // Each line starts with two spaces, for example "  name = 7". The key must be
                    // a Preferences.Key, or the cast throws.
                    return "  " + ((Preferences.Key) entry2.getKey()).getName() + " = " + string;
                }
            }

        }
        catch (final Throwable t) {
            // rethrow always throws. Writing throw before the call ends this path, so invoke needs
            // no return statement after the catch.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T
    {
        // Erasure leaves no real cast to T at run time, so a checked throwable escapes as is,
        // without invoke having to declare it.
        throw (T) t;
    }

}

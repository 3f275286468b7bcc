/*
 * A one-argument function whose behavior is picked by an opcode fixed at construction. The input's
 * type depends on the opcode: a SQLite connection for the favorite, play-statistics and playlist
 * queries, a MediaItem for relative-path matching, a semantics receiver or Context for image
 * accessibility, or a String for numbered-name parsing and text joining. The string argument
 * serves as the query parameter, path, description or prefix. Every prepared statement is closed
 * in a finally block, and any throwable is rethrown unchanged from invoke.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.widget.ImageView;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.common.MediaItem;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class QueryTask implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0 through 13 takes the default
     * text-joining branch.
     */
    public final int opcode;
    /**
     * Serves every branch: it is bound as the single SQL parameter, compared as a path, set as a
     * content description, or used as a name prefix.
     */
    public final String argument;

    public QueryTask(String arg, int op) {
        this.opcode = op;
        this.argument = arg;
    }

    /**
     * Casts the input to the type its opcode expects, so a mismatched input throws
     * ClassCastException. Branches 0 and 11 leave the switch and return the boolean found; all
     * others return directly.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            String argument = this.argument;
            // Stays false unless the EXISTS query in branch 0 or 11 reports a match.
            boolean found = false;
            switch (this.opcode) {
                case 0:
                    {
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("SELECT EXISTS(SELECT 1 FROM favorite_songs WHERE mediaId = ?)");
                        try {
                            stmt.bindText(1, argument);
                            // EXISTS yields one row holding 0 or 1, and a missing row also leaves
                            // found false.
                            if (stmt.step() && (int) stmt.getLong(0) != 0) {
                                found = true;
                            }
                        } finally {
                            stmt.close();
                        }
                        break;
                    }
                case 1:
                    {
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("DELETE FROM favorite_songs WHERE mediaId = ?");
                        try {
                            stmt.bindText(1, argument);
                            // Deletes every favorite row for this media id. Zero matches is not an
                            // error and still returns Unit.
                            stmt.step();
                        } finally {
                            stmt.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        MediaItem entry = (MediaItem) input;
                        BaseBundle extras = entry.mediaMetadata.extras;
                        String relativePath;
                        // Items without extras, or whose extras lack the relative-path key, get a
                        // null path and so never match.
                        if (extras != null) {
                            relativePath = extras.getString("com.draberen.music.extra.RELATIVE_PATH");
                        } else {
                            relativePath = null;
                        }
                        String normalized = PathUtils.normalize(argument);
                        // An argument that normalizes to an empty string matches nothing.
                        // Otherwise both sides go through the same normalization before comparing,
                        // and a null item path is unequal to any non-empty one.
                        return normalized.length() != 0
                                ? Intrinsics.areEqual(relativePath != null ? PathUtils.normalize(relativePath) : null, normalized)
                                : false;
                    }
                // Performs the same path match as branch 2 under a second opcode.
                case 3:
                    {
                        MediaItem entry = (MediaItem) input;
                        BaseBundle extras = entry.mediaMetadata.extras;
                        String relativePath;
                        if (extras != null) {
                            relativePath = extras.getString("com.draberen.music.extra.RELATIVE_PATH");
                        } else {
                            relativePath = null;
                        }
                        String normalized = PathUtils.normalize(argument);
                        return normalized.length() != 0
                                ? Intrinsics.areEqual(relativePath != null ? PathUtils.normalize(relativePath) : null, normalized)
                                : false;
                    }
                case 4:
                    {
                        SemanticsPropertyReceiver writer = (SemanticsPropertyReceiver) input;
                        // Sets the content description to a one-element list holding the argument,
                        // then marks the role as image via GraphicsBridges.
                        writer.set(SemanticsProperties.INSTANCE.getContentDescription(), CollectionsKt.listOf(argument));
                        GraphicsBridges.setRoleImage(writer);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        Context context = (Context) input;
                        ImageView view = new ImageView(context);
                        // FIT_XY stretches the image to fill the view regardless of aspect ratio.
                        // The argument becomes the view's accessibility description.
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        view.setContentDescription(argument);
                        return view;
                    }
                case 6:
                    {
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("SELECT playCount FROM playback_stats WHERE mediaId = ?");
                        try {
                            stmt.bindText(1, argument);
                            // Returns null both when no stats row exists and when playCount is
                            // NULL, so callers cannot tell these two cases apart.
                            return stmt.step() && !stmt.isNull(0) ? Long.valueOf(stmt.getLong(0)) : null;
                        } finally {
                            stmt.close();
                        }
                    }
                case 7:
                    {
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("SELECT score FROM playback_stats WHERE mediaId = ?");
                        try {
                            stmt.bindText(1, argument);
                            // The score is read as a long and narrowed to int, so values outside
                            // the int range wrap.
                            return stmt.step() && !stmt.isNull(0) ? Integer.valueOf((int) stmt.getLong(0)) : null;
                        } finally {
                            stmt.close();
                        }
                    }
                case 8:
                    {
                        // Returns the playlist's media ids ordered by sortOrder. An unknown
                        // playlist gives an empty list, not null.
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("\n        SELECT mediaId FROM user_playlist_entries\n        WHERE playlistId = ?\n        ORDER BY sortOrder ASC\n        ");
                        ArrayList list;
                        try {
                            stmt.bindText(1, argument);
                            list = new ArrayList<>();
                            while (stmt.step()) {
                                list.add(stmt.getText(0));
                            }
                        } finally {
                            stmt.close();
                        }
                        return list;
                    }
                case 9:
                    {
                        // Removes all entries of this playlist from user_playlist_entries;
                        // user_playlists is not touched.
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("DELETE FROM user_playlist_entries WHERE playlistId = ?");
                        try {
                            stmt.bindText(1, argument);
                            stmt.step();
                        } finally {
                            stmt.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("\n        SELECT * FROM user_playlist_entries\n        WHERE playlistId = ?\n        ORDER BY sortOrder ASC\n        ");
                        ArrayList list;
                        try {
                            stmt.bindText(1, argument);
                            // Column positions are looked up by name once, before stepping, since
                            // SELECT * takes its column order from the table. A missing column
                            // throws.
                            int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                            int mediaIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mediaId");
                            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortOrder");
                            int addedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "addedAt");
                            list = new ArrayList<>();
                            while (stmt.step()) {
                                String playlistId = stmt.getText(playlistIdIndex);
                                String mediaId = stmt.getText(mediaIdIndex);
                                // sortOrder is narrowed from long to int.
                                int sortOrder = (int) stmt.getLong(sortOrderIndex);
                                long addedAt = stmt.getLong(addedAtIndex);
                                list.add(new PlaylistEntryEntity(playlistId, mediaId, sortOrder, addedAt));
                            }
                        } finally {
                            stmt.close();
                        }
                        return list;
                    }
                case 11:
                    {
                        // Matches on playlist name, not id, and is true when any playlist has
                        // exactly this name.
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("SELECT EXISTS(SELECT 1 FROM user_playlists WHERE name = ?)");
                        try {
                            stmt.bindText(1, argument);
                            if (stmt.step() && (int) stmt.getLong(0) != 0) {
                                found = true;
                            }
                        } finally {
                            stmt.close();
                        }
                        break;
                    }
                case 12:
                    {
                        // LIMIT 1 and a single step yield at most one UserPlaylist, or null when
                        // the id is unknown.
                        SQLiteStatement stmt = ((SQLiteConnection) input).prepare("SELECT * FROM user_playlists WHERE playlistId = ? LIMIT 1");
                        Object playlist = null;
                        try {
                            stmt.bindText(1, argument);
                            int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
                            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "createdAt");
                            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updatedAt");
                            if (stmt.step()) {
                                String playlistId = stmt.getText(playlistIdIndex);
                                String name = stmt.getText(nameIndex);
                                long createdAt = stmt.getLong(createdAtIndex);
                                long updatedAt = stmt.getLong(updatedAtIndex);
                                playlist = new UserPlaylist(playlistId, name, createdAt, updatedAt);
                            }
                        } finally {
                            stmt.close();
                        }
                        return playlist;
                    }
                case 13:
                    {
                        String text = (String) input;
                        Object result = null;
                        // Accepts names that are the argument alone or the argument plus a space
                        // and a positive number. With argument "Mix", "Mix" gives 1 and "Mix 3"
                        // gives 3, while "Mix 0", "Mix -2", "Mix x", "Mix " and "Mixer" give null.
                        if (text.equals(argument)) {
                            result = 1;
                        } else if (text.startsWith(argument.concat(" "))) {
                            String prefix = argument.concat(" ");
                            if (text.startsWith(prefix)) {
                                text = text.substring(prefix.length());
                            }
                            CharsKt.checkRadix(10);
                            // Parses the remainder as a base-10 integer, null when it is not one
                            int length = text.length();
                            Integer number;
                            parsed: {
                                invalid: {
                                    if (length != 0) {
                                        char first = text.charAt(0);
                                        // Digits are accumulated as a negative number against this
                                        // lower bound, which is minus Integer.MAX_VALUE for
                                        // unsigned or '+' input.
                                        int limit = -2147483647;
                                        int index = 1;
                                        boolean negative;
                                        // A first char below '0' can only be a sign and needs at
                                        // least one char after it; '-' widens the bound to
                                        // Integer.MIN_VALUE, and index 1 skips the sign. Any other
                                        // first char starts parsing at index 0 and is checked as a
                                        // digit.
                                        if (first < '0') {
                                            if (length == 1) {
                                                break invalid;
                                            }
                                            if (first != '+') {
                                                if (first != '-') {
                                                    break invalid;
                                                }
                                                limit = Integer.MIN_VALUE;
                                                negative = true;
                                            } else {
                                                negative = false;
                                            }
                                        } else {
                                            negative = false;
                                            index = 0;
                                        }
                                        int limitBeforeMultiply = -59652323;
                                        int value = 0;
                                        while (true) {
                                            // Once all chars are consumed, the accumulator holds
                                            // the negated value, so it is kept as is for '-' input
                                            // and negated otherwise.
                                            if (index >= length) {
                                                if (negative) {
                                                    number = value;
                                                    break parsed;
                                                }
                                                number = -value;
                                                break parsed;
                                            }
                                            int digit = Character.digit((int) text.charAt(index), 10);
                                            if (digit < 0) {
                                                break;
                                            }
                                            // The initial limitBeforeMultiply is only a coarse
                                            // bound. The first time value drops below it, the
                                            // exact bound limit / 10 replaces it, and any value
                                            // below that would overflow when multiplied by 10, so
                                            // parsing stops.
                                            if (value < limitBeforeMultiply) {
                                                if (limitBeforeMultiply != -59652323) {
                                                    break;
                                                }
                                                limitBeforeMultiply = limit / 10;
                                                if (value < limitBeforeMultiply) {
                                                    break;
                                                }
                                            }
                                            // Catches overflow before the digit is subtracted.
                                            // With "-2147483648" the last step has value
                                            // -214748364, scaled -2147483640 and limit + digit
                                            // -2147483640, so it passes and value becomes
                                            // Integer.MIN_VALUE. With "2147483648", limit + digit
                                            // is -2147483639, scaled falls below it, and the
                                            // result is null.
                                            int scaled = value * 10;
                                            if (scaled < limit + digit) {
                                                break;
                                            }
                                            value = scaled - digit;
                                            index++;
                                        }
                                    }
                                }
                                // Reached on empty text, a lone sign, a non-digit char or
                                // overflow.
                                number = null;
                            }
                            // Only positive numbers count, so a zero or negative suffix leaves the
                            // result null.
                            if (number != null && number.intValue() > 0) {
                                result = number;
                            }
                        }
                        return result;
                    }
                default:
                    {
                        // Joins argument and text. Non-blank text is appended, so "Song" with " 2"
                        // gives "Song 2". Blank text is never appended but replaces the argument
                        // when it is at least as long, so "ab" with "   " gives "   " and "ab"
                        // with " " gives "ab".
                        String text = (String) input;
                        String combined = argument;
                        if (StringsKt.isBlank(text)) {
                            if (text.length() >= combined.length()) {
                                combined = text;
                            }
                        } else {
                            combined = combined.concat(text);
                        }
                        return combined;
                    }
            }
            return found;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only ends control flow in the catch block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

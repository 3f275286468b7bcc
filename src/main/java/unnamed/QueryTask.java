package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.widget.ImageView;

import java.util.ArrayList;

public final class QueryTask implements Invokable {
    public final int opcode;
    public final String argument;

    public QueryTask(String arg, int op) {
        this.opcode = op;
        this.argument = arg;
    }

    @Override
    public final Object execute(Object input) {
        try {
            String argument = this.argument;
            boolean found = false;
            switch (this.opcode) {
                case 0:
                    {
                        SqlStatement stmt = ((SqlConnection) input).prepare("SELECT EXISTS(SELECT 1 FROM favorite_songs WHERE mediaId = ?)");
                        try {
                            stmt.bindString(argument, 1);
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
                        SqlStatement stmt = ((SqlConnection) input).prepare("DELETE FROM favorite_songs WHERE mediaId = ?");
                        try {
                            stmt.bindString(argument, 1);
                            stmt.step();
                        } finally {
                            stmt.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        MediaEntry entry = (MediaEntry) input;
                        BaseBundle extras = entry.metadata.extras;
                        String relativePath;
                        if (extras != null) {
                            relativePath = extras.getString("com.draberen.music.extra.RELATIVE_PATH");
                        } else {
                            relativePath = null;
                        }
                        String normalized = MusicAction.normalizePath(argument);
                        return normalized.length() != 0
                                ? Equality.isEqual(relativePath != null ? MusicAction.normalizePath(relativePath) : null, normalized)
                                : false;
                    }
                case 3:
                    {
                        MediaEntry entry = (MediaEntry) input;
                        BaseBundle extras = entry.metadata.extras;
                        String relativePath;
                        if (extras != null) {
                            relativePath = extras.getString("com.draberen.music.extra.RELATIVE_PATH");
                        } else {
                            relativePath = null;
                        }
                        String normalized = MusicAction.normalizePath(argument);
                        return normalized.length() != 0
                                ? Equality.isEqual(relativePath != null ? MusicAction.normalizePath(relativePath) : null, normalized)
                                : false;
                    }
                case 4:
                    {
                        EntryWriter writer = (EntryWriter) input;
                        writer.write(Keys.DESCRIPTION, CollectionUtils.wrap(argument));
                        Tokens.write(writer);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        Context context = (Context) input;
                        ImageView view = new ImageView(context);
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        view.setContentDescription(argument);
                        return view;
                    }
                case 6:
                    {
                        SqlStatement stmt = ((SqlConnection) input).prepare("SELECT playCount FROM playback_stats WHERE mediaId = ?");
                        try {
                            stmt.bindString(argument, 1);
                            return stmt.step() && !stmt.isNull(0) ? Long.valueOf(stmt.getLong(0)) : null;
                        } finally {
                            stmt.close();
                        }
                    }
                case 7:
                    {
                        SqlStatement stmt = ((SqlConnection) input).prepare("SELECT score FROM playback_stats WHERE mediaId = ?");
                        try {
                            stmt.bindString(argument, 1);
                            return stmt.step() && !stmt.isNull(0) ? Integer.valueOf((int) stmt.getLong(0)) : null;
                        } finally {
                            stmt.close();
                        }
                    }
                case 8:
                    {
                        SqlStatement stmt = ((SqlConnection) input).prepare("\n        SELECT mediaId FROM user_playlist_entries\n        WHERE playlistId = ?\n        ORDER BY sortOrder ASC\n        ");
                        ArrayList list;
                        try {
                            stmt.bindString(argument, 1);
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
                        SqlStatement stmt = ((SqlConnection) input).prepare("DELETE FROM user_playlist_entries WHERE playlistId = ?");
                        try {
                            stmt.bindString(argument, 1);
                            stmt.step();
                        } finally {
                            stmt.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        SqlStatement stmt = ((SqlConnection) input).prepare("\n        SELECT * FROM user_playlist_entries\n        WHERE playlistId = ?\n        ORDER BY sortOrder ASC\n        ");
                        ArrayList list;
                        try {
                            stmt.bindString(argument, 1);
                            int playlistIdIndex = StatementUtils.columnIndex(stmt, "playlistId");
                            int mediaIdIndex = StatementUtils.columnIndex(stmt, "mediaId");
                            int sortOrderIndex = StatementUtils.columnIndex(stmt, "sortOrder");
                            int addedAtIndex = StatementUtils.columnIndex(stmt, "addedAt");
                            list = new ArrayList<>();
                            while (stmt.step()) {
                                String playlistId = stmt.getText(playlistIdIndex);
                                String mediaId = stmt.getText(mediaIdIndex);
                                int sortOrder = (int) stmt.getLong(sortOrderIndex);
                                long addedAt = stmt.getLong(addedAtIndex);
                                list.add(new PlaylistEntry(playlistId, mediaId, sortOrder, addedAt));
                            }
                        } finally {
                            stmt.close();
                        }
                        return list;
                    }
                case 11:
                    {
                        SqlStatement stmt = ((SqlConnection) input).prepare("SELECT EXISTS(SELECT 1 FROM user_playlists WHERE name = ?)");
                        try {
                            stmt.bindString(argument, 1);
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
                        SqlStatement stmt = ((SqlConnection) input).prepare("SELECT * FROM user_playlists WHERE playlistId = ? LIMIT 1");
                        Object playlist = null;
                        try {
                            stmt.bindString(argument, 1);
                            int playlistIdIndex = StatementUtils.columnIndex(stmt, "playlistId");
                            int nameIndex = StatementUtils.columnIndex(stmt, "name");
                            int createdAtIndex = StatementUtils.columnIndex(stmt, "createdAt");
                            int updatedAtIndex = StatementUtils.columnIndex(stmt, "updatedAt");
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
                        if (text.equals(argument)) {
                            result = 1;
                        } else if (text.startsWith(argument.concat(" "))) {
                            String prefix = argument.concat(" ");
                            if (text.startsWith(prefix)) {
                                text = text.substring(prefix.length());
                            }
                            CharUtils.checkRadix(10);
                            // Parses the remainder as a base-10 integer, null when it is not one
                            int length = text.length();
                            Integer number;
                            parsed: {
                                invalid: {
                                    if (length != 0) {
                                        char first = text.charAt(0);
                                        int limit = -2147483647;
                                        int index = 1;
                                        boolean negative;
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
                                            if (value < limitBeforeMultiply) {
                                                if (limitBeforeMultiply != -59652323) {
                                                    break;
                                                }
                                                limitBeforeMultiply = limit / 10;
                                                if (value < limitBeforeMultiply) {
                                                    break;
                                                }
                                            }
                                            int scaled = value * 10;
                                            if (scaled < limit + digit) {
                                                break;
                                            }
                                            value = scaled - digit;
                                            index++;
                                        }
                                    }
                                }
                                number = null;
                            }
                            if (number != null && number.intValue() > 0) {
                                result = number;
                            }
                        }
                        return result;
                    }
                default:
                    {
                        String text = (String) input;
                        String combined = argument;
                        if (StringUtils.isBlank(text)) {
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Groups unrelated helpers behind one class whose variant number picks the behavior of
 * resolveSansSerif and mapKeyEvent. Static parts do odd-symmetric piecewise-linear lookup and
 * build Android typefaces from a family, a Compose FontWeight and a style. The PassHandler and
 * ExtractorOutput methods give fixed answers or delegate to semantics checks and hit testing. Two
 * Room databases are created lazily with double-checked locking on this instance and stored in
 * static fields on their database classes, so the first caller builds each one and later callers
 * share it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNodeKt;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.draberen.music.data.playback.PlaybackStatsDatabase;
import com.draberen.music.data.playlist.PlaylistDatabase;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class TextHelper implements PassHandler, ExtractorOutput {
    /**
     * Only 25 changes resolveSansSerif and only 6 changes mapKeyEvent; every other value takes
     * their default branches.
     */
    public final int variant;

    public TextHelper(int v) {
        this.variant = v;
    }

    /**
     * Maps value through the curve given by the points (xs[i], ys[i]) using |value| and then
     * restores the sign, so f(-v) = -f(v), and a zero value gives zero for finite ys. xs must be
     * sorted ascending, as binarySearch requires, and non-empty, and ys at least as long. Below
     * xs[0] it interpolates from the origin; past the last point it extrapolates along the line
     * through the origin and that point.
     */
    public static final float interpolate(float value, float[] xs, float[] ys) {
        float absVal = Math.abs(value);
        float sign = Math.signum(value);
        int idx = Arrays.binarySearch(xs, absVal);

        if (idx >= 0) {
            return sign * ys[idx];
        }

        // binarySearch returned -(insertion point) - 1, so high is the first index whose x exceeds
        // |value| and low the one before it. Example: xs = {1, 2}, ys = {10, 30}, value -1.5 gives
        // idx -2, high 1, low 0, t 0.5, y 20, result -20.
        int high = -(idx + 1);
        int low = high - 1;

        // Past the last breakpoint the signed value is scaled by yLast / xLast, e.g. value 4 with
        // the points above gives 4 * 15 = 60; a last x of 0 returns 0 instead of dividing by zero.
        if (low >= xs.length - 1) {
            float xLast = xs[xs.length - 1];
            float yLast = ys[xs.length - 1];
            if (xLast == 0f) return 0f;
            return value * (yLast / xLast);
        }

        float x0, x1, y0, y1;
        // Below xs[0] the segment starts at the origin; value 0.5 with the points above gives t
        // 0.5 and result 5.
        if (low == -1) {
            x0 = 0f;
            y0 = 0f;
            x1 = xs[0];
            y1 = ys[0];
        } else {
            x0 = xs[low];
            x1 = xs[high];
            y0 = ys[low];
            y1 = ys[high];
        }

        float range = x1 - x0;
        // t is 0 when both x are equal, which avoids dividing by zero; the clamp then holds t
        // within [0, 1].
        float t = (x0 == x1) ? 0f : (absVal - x0) / range;
        t = Math.max(0f, Math.min(1f, t));
        return (y0 + (y1 - y0) * t) * sign;
    }

    /**
     * Returns Typeface.DEFAULT for style 0, normal weight and no family name. Otherwise it starts
     * from the named family, or the default for a null name, and asks the three-argument
     * Typeface.create for the exact numeric weight, italic only when style is 1. Example: family
     * null, weight 600, style 1 gives the default family at weight 600, italic. An empty but
     * non-null name with another weight or style goes to Typeface.create as given.
     */
    public static Typeface createStyledTypeface(String family, FontWeight weight, int style) {
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Companion.getNormal()) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface base = (family == null) ? Typeface.DEFAULT : Typeface.create(family, 0);
        return Typeface.create(base, weight.getWeight(), style == 1);
    }

    /**
     * Same fast path as createStyledTypeface. After it, weight and style are folded into one style
     * value by the Android typeface style, and a null or empty family uses the default family for
     * that style.
     */
    public static Typeface createFontFromWeight(String family, FontWeight weight, int style) {
        if (style == 0 && Intrinsics.areEqual(weight, FontWeight.Companion.getNormal()) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int typefaceStyle = AppDataBridges.typefaceStyleOf(weight, style);
        if (family == null || family.length() == 0) {
            return Typeface.defaultFromStyle(typefaceStyle);
        }
        return Typeface.create(family, typefaceStyle);
    }

    /**
     * Linear search of TabType.entries for the first entry whose key equals name; null when none
     * matches. A null name throws NullPointerException at the first line.
     */
    public static TabType findFontFamily(String name) {
        name.getClass();
        EnumEntries entries = TabType.entries;
        entries.getClass();
        Iterator generator = entries.iterator();
        Object result = null;
        while (generator.hasNext()) {
            Object item = generator.next();
            if (Intrinsics.areEqual(((TabType) item).key, name)) {
                result = item;
                break;
            }
        }
        return (TabType) result;
    }

    /**
     * Rejects every node without looking at it.
     */
    @Override
    public boolean accepts(Modifier.Node ambiguity) {
        return false;
    }

    /**
     * Constant 8, independent of variant.
     */
    @Override
    public int getCount() {
        return 8;
    }

    /**
     * Nothing to finish, since outputs from track are not kept; seekMap likewise ignores its
     * argument.
     */
    @Override
    public void endTracks() {
    }

    /**
     * True when the node's own (unmerged) semantics are important for accessibility.
     */
    @Override
    public boolean acceptsNode(Modifier.Node ambiguity) {
        return SemanticsOwnerKt.isImportantForAccessibility(SemanticsNodeKt.SemanticsNode(DelegatableNodeKt.requireLayoutNode(ambiguity), false));
    }

    /**
     * Hit-tests the node's semantics (the position converted from parent coordinates into the
     * outer coordinator's own) with pointer type 1 (touch). parameter is passed through unchanged.
     */
    @Override
    public void process(LayoutNode viewport, long matrix, HitTestResult renderExpression, int ambiguityIndex, boolean parameter) {
        AppDataBridges.hitTestSemanticsOf(viewport, matrix, renderExpression, 1, parameter);
    }

    @Override
    public boolean matches(HitTestResult gridLayoutManager, LayoutNode node) {
        return false;
    }

    /**
     * True unless the node has a semantics configuration that clears semantics; a node with no
     * configuration counts as handled.
     */
    @Override
    public boolean handles(LayoutNode node) {
        SemanticsConfiguration data = node.getSemanticsConfiguration();
        boolean clearing = false;
        if (data != null && data.isClearingSemantics()) {
            clearing = true;
        }
        return !clearing;
    }

    /**
     * Each call returns a new NullTrackOutput; id and type are ignored and nothing is kept for
     * later calls.
     */
    @Override
    public TrackOutput track(int id, int type) {
        return new NullTrackOutput();
    }

    /**
     * Picks a sans-serif typeface for the weight and style; the GenericFontFamily argument is only
     * null-checked. Variant 25 passes sans-serif straight to createStyledTypeface; every other
     * variant tries a weight-specific family name and falls back to plain sans-serif.
     */
    public Typeface resolveSansSerif(GenericFontFamily cache, FontWeight targetWeight, int style) {
        switch (this.variant) {
            case 25: {
                cache.getClass();
                return createStyledTypeface("sans-serif", targetWeight, style);
            }
            default: {
                cache.getClass();
                // Buckets by hundreds with integer division: 0-199 thin, 200-399 light, 400-499
                // and 600-799 plain, 500-599 medium, 800-1099 black, anything else plain. Example:
                // weight 350 gives 3, so sans-serif-light.
                int weightVal = targetWeight.getWeight() / 100;
                String searchFamily;
                if (weightVal >= 0 && weightVal < 2) {
                    searchFamily = "sans-serif-thin";
                } else if (2 <= weightVal && weightVal < 4) {
                    searchFamily = "sans-serif-light";
                } else if (weightVal == 4) {
                    searchFamily = "sans-serif";
                } else if (weightVal == 5) {
                    searchFamily = "sans-serif-medium";
                } else if (6 <= weightVal && weightVal < 8) {
                    searchFamily = "sans-serif";
                } else if (8 <= weightVal && weightVal < 11) {
                    searchFamily = "sans-serif-black";
                } else {
                    searchFamily = "sans-serif";
                }

                Typeface result = null;
                if (searchFamily.length() != 0) {
                    // The named family is kept only when its typeface differs from both the
                    // default typeface at the same style and the typeface createFontFromWeight
                    // gives for a null name; equal to either, it is dropped.
                    Typeface match = createFontFromWeight(searchFamily, targetWeight, style);
                    Typeface compare = Typeface.create(Typeface.DEFAULT, AppDataBridges.typefaceStyleOf(targetWeight, style));
                    if (!Intrinsics.areEqual(match, compare) && !Intrinsics.areEqual(match, createFontFromWeight(null, targetWeight, style))) {
                        result = match;
                    }
                }

                // No distinct match: plain sans-serif with the same weight and style.
                if (result == null) {
                    return createFontFromWeight("sans-serif", targetWeight, style);
                }
                return result;
            }
        }
    }

    /**
     * Returns the shared PlaybackStatsDatabase, built on first use. The unlocked read skips the
     * lock once the static field is set; inside the lock the field is read again, so two threads
     * that both saw null build only one database.
     */
    public PlaybackStatsDatabase getPlaybackStatsDatabase(Context context) {
        PlaybackStatsDatabase instance = PlaybackStatsDatabase.instance;
        if (instance == null) {
            synchronized(this) {
                instance = PlaybackStatsDatabase.instance;
                if (instance == null) {
                    // Uses the application context; getClass throws if it is null.
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    RoomDatabase.Builder builder = Room.databaseBuilder(appContext, PlaybackStatsDatabase.class, "playback_stats.db");
                    // Registers PlaybackStatsDatabase.migrations so Room can upgrade an existing
                    // playback_stats.db across schema versions.
                    builder.addMigrations(PlaybackStatsDatabase.migrations);
                    instance = (PlaybackStatsDatabase) builder.build();
                    PlaybackStatsDatabase.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Same double-checked lazy build as getPlaybackStatsDatabase, for user_playlists.db, but with
     * no migrations added to the builder.
     */
    public PlaylistDatabase getPlaylistDatabase(Context context) {
        PlaylistDatabase instance = PlaylistDatabase.instance;
        if (instance == null) {
            synchronized(this) {
                instance = PlaylistDatabase.instance;
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    RoomDatabase.Builder queryBuilder = Room.databaseBuilder(appContext, PlaylistDatabase.class, "user_playlists.db");
                    
                    instance = (PlaylistDatabase) queryBuilder.build();
                    PlaylistDatabase.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * The pressed modifier keys as one value: alt 1, ctrl 2, meta 4 and shift 8. For example, ctrl
     * with shift gives 10.
     */
    private static int metaStateOf(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }

    /**
     * Maps a key event to a KeyCommand, or null when nothing matches. Meta states are compared
     * as exact values, not as bit tests.
     */
    public KeyCommand mapKeyEvent(KeyEvent event) {
        int variant = this.variant;
        switch (variant) {
            // Variant 6: one table per exact modifier value, ctrl+shift, ctrl, shift or none; any
            // other combination, such as alt, reaches the break and returns null. Numpad digits
            // stand in for the keys laid out on them, e.g. numpad 4 for left and numpad 7 for
            // Home.
            case 6: {
                int metaState = metaStateOf(event);
                long keyId = Key_androidKt.Key(event.getKeyCode());
                
                // Ctrl+shift maps only Z, to REDO; every other key gives null here without trying
                // the other tables.
                if (metaState == 10) {
                    if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_Z)) return KeyCommand.REDO;
                    return null;
                }

                KeyCommand shiftCmd = KeyCommand.SELECT_LINE_START;
                KeyCommand altShiftCmd = KeyCommand.SELECT_LINE_END;

                // Ctrl: clipboard, select-all, undo and redo; Insert and numpad 0 copy as well as
                // C. An unlisted key leaves the chain and returns null after the switch.
                if (metaState == 2) {
                    if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_C) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_INSERT) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_0)) {
                        return KeyCommand.COPY;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_V)) {
                        return KeyCommand.PASTE;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_X)) {
                        return KeyCommand.CUT;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_A)) {
                        return KeyCommand.SELECT_ALL;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_Y)) {
                        return KeyCommand.REDO;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_Z)) {
                        return KeyCommand.UNDO;
                    }
                } else if (metaState == 8) {
                    if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_4)) {
                        return KeyCommand.SELECT_LEFT_CHAR;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_6)) {
                        return KeyCommand.SELECT_RIGHT_CHAR;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_8)) {
                        return KeyCommand.SELECT_UP;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_2)) {
                        return KeyCommand.SELECT_DOWN;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_9)) {
                        return KeyCommand.SELECT_PAGE_UP;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_3)) {
                        return KeyCommand.SELECT_PAGE_DOWN;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_7)) {
                        return shiftCmd;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_1)) {
                        return altShiftCmd;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_INSERT) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_0)) {
                        return KeyCommand.PASTE;
                    }
                    return null;
                } else if (metaState == 0) {
                    if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_4)) {
                        return KeyCommand.LEFT_CHAR;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_6)) {
                        return KeyCommand.RIGHT_CHAR;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_8)) {
                        return KeyCommand.UP;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_2)) {
                        return KeyCommand.DOWN;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER)) {
                        return KeyCommand.CENTER;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_9)) {
                        return KeyCommand.PAGE_UP;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_3)) {
                        return KeyCommand.PAGE_DOWN;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_7)) {
                        return KeyCommand.LINE_START;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_1)) {
                        return KeyCommand.LINE_END;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || keyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                        return KeyCommand.NEW_LINE;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DEL)) {
                        return KeyCommand.DELETE_PREV_CHAR;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL)) {
                        return KeyCommand.DELETE_NEXT_CHAR;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_PASTE)) {
                        return KeyCommand.PASTE;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_CUT)) {
                        return KeyCommand.CUT;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_COPY)) {
                        return KeyCommand.COPY;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_TAB)) {
                        return KeyCommand.TAB;
                    }
                    return null;
                }
                break;
            }
            // Default variant: tables are tried in order and the first hit wins: alt and
            // alt+shift, then Backspace and Enter, then ctrl+shift, ctrl, shift and alt, and last
            // the shared default mapping. Example: ctrl+Backspace is meta value 2, misses the alt
            // tables and becomes DELETE_PREV_WORD at the Backspace step.
            default: {
                int metaState = metaStateOf(event);
                KeyCommand resultCommand = null;
                long keyId = Key_androidKt.Key(event.getKeyCode());
                
                // Alt+shift: left and right give SELECT_LINE_LEFT and SELECT_LINE_RIGHT, up and
                // down SELECT_HOME and SELECT_END; alt alone gives the moving forms, and
                // alt+Backspace deletes from line start.
                if (metaState == 9) {
                    if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
                        resultCommand = KeyCommand.SELECT_LINE_LEFT;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                        resultCommand = KeyCommand.SELECT_LINE_RIGHT;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                        resultCommand = KeyCommand.SELECT_HOME;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                        resultCommand = KeyCommand.SELECT_END;
                    }
                } else if (metaState == 1) {
                    if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT)) {
                        resultCommand = KeyCommand.LINE_LEFT;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                        resultCommand = KeyCommand.LINE_RIGHT;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP)) {
                        resultCommand = KeyCommand.HOME;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN)) {
                        resultCommand = KeyCommand.END;
                    } else if (keyId == Key_androidKt.Key(KeyEvent.KEYCODE_DEL)) {
                        resultCommand = KeyCommand.DELETE_FROM_LINE_START;
                    }
                }

                if (resultCommand == null) {
                    int compositeMeta = metaStateOf(event);

                    long innerKeyId = Key_androidKt.Key(event.getKeyCode());
                    KeyCommand deleteCmd = null;
                    // Backspace: none, shift, or meta+shift (12) delete one character, ctrl or
                    // ctrl+shift delete a word; other modifiers leave deleteCmd null so the later
                    // tables are tried. Enter and numpad Enter insert a line with none, shift,
                    // ctrl or ctrl+shift.
                    if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DEL)) {
                        if (compositeMeta == 0 || compositeMeta == 8) {
                            deleteCmd = KeyCommand.DELETE_PREV_CHAR;
                        } else {
                            if (compositeMeta == 12) {
                                deleteCmd = KeyCommand.DELETE_PREV_CHAR;
                            } else if (compositeMeta == 2 || compositeMeta == 10) {
                                deleteCmd = KeyCommand.DELETE_PREV_WORD;
                            }
                        }
                    } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                        if (compositeMeta == 0 || compositeMeta == 8 || compositeMeta == 2 || compositeMeta == 10) {
                            deleteCmd = KeyCommand.NEW_LINE;
                        }
                    }

                    if (deleteCmd != null) {
                        resultCommand = deleteCmd;
                    } else {
                        int scope = metaStateOf(event);
                        // Ctrl+shift: word and paragraph selection; ctrl: word and paragraph moves
                        // plus ctrl+H as Backspace, ctrl+forward-delete for the next word and
                        // ctrl+backslash to deselect; shift: Home and End selection; alt:
                        // forward-delete to line end.
                        if (scope == 10) {
                            if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_4)) {
                                resultCommand = KeyCommand.SELECT_LEFT_WORD;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_6)) {
                                resultCommand = KeyCommand.SELECT_RIGHT_WORD;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_8)) {
                                resultCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_2)) {
                                resultCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                            }
                        } else if (scope == 2) {
                            if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_4)) {
                                resultCommand = KeyCommand.LEFT_WORD;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_6)) {
                                resultCommand = KeyCommand.RIGHT_WORD;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_8)) {
                                resultCommand = KeyCommand.PREV_PARAGRAPH;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_2)) {
                                resultCommand = KeyCommand.NEXT_PARAGRAPH;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_H)) {
                                resultCommand = KeyCommand.DELETE_PREV_CHAR;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL)) {
                                resultCommand = KeyCommand.DELETE_NEXT_WORD;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_BACKSLASH)) {
                                resultCommand = KeyCommand.DESELECT;
                            }
                        } else if (scope == 8) {
                            if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_7)) {
                                resultCommand = KeyCommand.SELECT_LINE_START;
                            } else if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END) || innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_1)) {
                                resultCommand = KeyCommand.SELECT_LINE_END;
                            }
                        } else if (scope == 1) {
                            if (innerKeyId == Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL)) {
                                resultCommand = KeyCommand.DELETE_TO_LINE_END;
                            }
                        }

                        // Anything still unmapped goes to the shared default key mapping, and its
                        // answer, null included, is returned as is.
                        if (resultCommand == null) {
                            return (KeyCommand) AppDataBridges.defaultKeyCommandOf(event);
                        }
                    }
                }
                // Reached when an earlier table matched, so a hit in the alt or Backspace and
                // Enter tables is returned without consulting the default mapping.
                return resultCommand;
            }
        }
        // Only variant 6 comes here, for modifier combinations and keys its tables do not list.
        return null;
    }

    @Override
    public void seekMap(SeekMap codecAdapter) {
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.KeyEvent;

import com.draberen.music.data.playback.PlaybackStatsDatabase;
import com.draberen.music.data.playlist.PlaylistDatabase;

import java.util.Arrays;

/**
 * Each instance picks its behaviour by variant: resolveSansSerif treats 25 specially and
 * mapKeyEvent treats 6 specially, and any other value takes the default branch.
 */
public final class TextHelper implements FontResolver, PassHandler, KeyCommandMapper, OutputSink {
    public final int variant;

    public TextHelper(int v) {
        this.variant = v;
    }

    /**
     * Piecewise-linear lookup that is symmetric around zero: the curve is read at |value| and the
     * sign is put back. xs must be non-empty and sorted ascending for binarySearch, and ys at
     * least as long. Example: xs={10,20}, ys={1,3} gives -2 for -15, 0.5 for 5 and 6 for 40.
     */
    public static final float interpolate(float value, float[] xs, float[] ys) {
        float absVal = Math.abs(value);
        float sign = Math.signum(value);
        int idx = Arrays.binarySearch(xs, absVal);

        if (idx >= 0) {
            return sign * ys[idx];
        }

        // On a miss binarySearch returns -(insertion point)-1, so high is the first index above
        // |value|.
        int high = -(idx + 1);
        int low = high - 1;

        // Past the last point, the line through the origin and the last point is extended. value
        // already carries its sign, so it is not multiplied by sign again. A last x of zero would
        // divide by zero, hence the 0 result.
        if (low >= xs.length - 1) {
            float xLast = xs[xs.length - 1];
            float yLast = ys[xs.length - 1];
            if (xLast == 0f) return 0f;
            return value * (yLast / xLast);
        }

        float x0, x1, y0, y1;
        // Below the first point, the segment starts at the origin.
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
        // Duplicate neighbouring xs would give 0/0, and the clamp keeps t within [0,1].
        float t = (x0 == x1) ? 0f : (absVal - x0) / range;
        t = Math.max(0f, Math.min(1f, t));
        return (y0 + (y1 - y0) * t) * sign;
    }

    /**
     * Returns the shared default when nothing differs from it. Otherwise a null family starts from
     * the default typeface and an empty one is still created by name. Weight goes through the
     * weight-aware create overload, which needs API 28. Style 1 means italic and any other value
     * upright.
     */
    public static Typeface createStyledTypeface(String family, TextWeight weight, int style) {
        if (style == 0 && ViewUtils.areEqual(weight, TextWeight.NORMAL) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface base = (family == null) ? Typeface.DEFAULT : Typeface.create(family, 0);
        return Typeface.create(base, weight.weight, style == 1);
    }

    /**
     * Same fast path as createStyledTypeface. After it, weight and style are folded into one style
     * value by Helpers.typefaceStyle, and a null or empty family uses the default family for that
     * style.
     */
    public static Typeface createFontFromWeight(String family, TextWeight weight, int style) {
        if (style == 0 && ViewUtils.areEqual(weight, TextWeight.NORMAL) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int typefaceStyle = Helpers.typefaceStyle(weight, style);
        if (family == null || family.length() == 0) {
            return Typeface.defaultFromStyle(typefaceStyle);
        }
        return Typeface.create(family, typefaceStyle);
    }

    /**
     * Linear scan that returns the first TabType whose key equals name, or null when none matches.
     * A null name throws NullPointerException before the scan.
     */
    public static TabType findFontFamily(String name) {
        name.getClass();
        EntryList entries = TabType.entries;
        entries.getClass();
        EntryIterator generator = new EntryIterator(0, entries);
        Object result = null;
        while (generator.hasNext()) {
            Object item = generator.next();
            if (ViewUtils.areEqual(((TabType) item).key, name)) {
                result = item;
                break;
            }
        }
        return (TabType) result;
    }

    @Override
    public boolean accepts(ModifierNode ambiguity) {
        return false;
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean acceptsNode(ModifierNode ambiguity) {
        return Predicates.test(NodeSearch.find(FocusTraversal.requireNode(ambiguity), false));
    }

    /**
     * Converts the position from parent coordinates into the outer coordinator's own, then
     * hit-tests that coordinator against the semantics source. parameter is passed through
     * unchanged.
     */
    @Override
    public void process(LayoutElement viewport, long matrix, Buffer2 renderExpression, int ambiguityIndex, boolean parameter) {
        NodeChain nodes = viewport.nodes;
        ScreenHost screenshotHost = (ScreenHost) nodes.outerCoordinator;
        PointerSource trackID = ScreenHost.POINTER_SOURCE;
        long appSharedTransform = screenshotHost.fromParentPosition(matrix);
        ((ScreenHost) nodes.outerCoordinator).hitTest(ScreenHost.SEMANTICS_SOURCE, appSharedTransform, renderExpression, 1, parameter);
    }

    @Override
    public boolean matches(Buffer2 gridLayoutManager, LayoutElement node) {
        return false;
    }

    /**
     * True unless the node's collapsed config clears semantics. A node with no collapsed config
     * counts as handled.
     */
    @Override
    public boolean handles(LayoutElement node) {
        SemanticsConfig data = node.getCollapsedConfig();
        boolean clearing = false;
        if (data != null && data.isClearingSemantics) {
            clearing = true;
        }
        return !clearing;
    }

    /**
     * Every id and type gets a fresh NullTrackOutput, so no track data is kept.
     */
    @Override
    public TrackSink createBuffer(int id, int type) {
        return new NullTrackOutput();
    }

    /**
     * cache is only checked for null and not otherwise used.
     */
    public Typeface resolveSansSerif(FontSpec cache, TextWeight targetWeight, int style) {
        switch (this.variant) {
            case 25: {
                cache.getClass();
                return createStyledTypeface("sans-serif", targetWeight, style);
            }
            default: {
                cache.getClass();
                // Integer division truncates toward zero, so 350 gives 3 (light) and 550 gives 5
                // (medium). Weights from -99 to 199 give 0 or 1 and land on thin. Anything from
                // 1100 up or from -100 down uses plain sans-serif.
                int weightVal = targetWeight.weight / 100;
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
                // Every branch above assigns a non-empty name, so this check always passes.
                if (searchFamily.length() != 0) {
                    Typeface match = createFontFromWeight(searchFamily, targetWeight, style);
                    Typeface compare = Typeface.create(Typeface.DEFAULT, Helpers.typefaceStyle(targetWeight, style));
                    // A family that resolves to the same typeface as the default family with this
                    // style is treated as unavailable and replaced by the plain sans-serif lookup
                    // below.
                    if (!ViewUtils.areEqual(match, compare) && !ViewUtils.areEqual(match, createFontFromWeight(null, targetWeight, style))) {
                        result = match;
                    }
                }

                if (result == null) {
                    return createFontFromWeight("sans-serif", targetWeight, style);
                }
                return result;
            }
        }
    }

    /**
     * Lazily creates the database once and stores it in the static PlaybackStatsDatabase.instance.
     * The second null check, under this object's lock, keeps two callers of the same TextHelper
     * from both building it.
     */
    public PlaybackStatsDatabase getPlaybackStatsDatabase(Context context) {
        PlaybackStatsDatabase instance = PlaybackStatsDatabase.instance;
        if (instance == null) {
            synchronized(this) {
                instance = PlaybackStatsDatabase.instance;
                if (instance == null) {
                    // The application context is used so the cached database does not keep the
                    // caller's context alive.
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    DbBuilder builder = Helper.databaseBuilder(appContext, PlaybackStatsDatabase.class, "playback_stats.db");
                    builder.addMigrations(PlaybackStatsDatabase.migrations);
                    instance = (PlaybackStatsDatabase) builder.build();
                    PlaybackStatsDatabase.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Same double-checked creation as getPlaybackStatsDatabase, for user_playlists.db, built
     * without registering any migrations.
     */
    public PlaylistDatabase getPlaylistDatabase(Context context) {
        PlaylistDatabase instance = PlaylistDatabase.instance;
        if (instance == null) {
            synchronized(this) {
                instance = PlaylistDatabase.instance;
                if (instance == null) {
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    DbBuilder queryBuilder = Helper.databaseBuilder(appContext, PlaylistDatabase.class, "user_playlists.db");
                    
                    instance = (PlaylistDatabase) queryBuilder.build();
                    PlaylistDatabase.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Maps a key event to an EditCommand, or null when nothing matches. Meta states are compared
     * as exact values, not as bit tests.
     */
    public EditCommand mapKeyEvent(KeyEvent event) {
        int variant = this.variant;
        switch (variant) {
            // In variant 6, a meta state other than 10, 2, 8 or 0, or a key with no entry under 2,
            // ends at the null return at the bottom.
            case 6: {
                int metaState = AppUtilsKt.getMetaState(event);
                long keyId = Helpers.packHighBits(event.getKeyCode());
                
                // Under meta state 10 only Z is mapped, and every other key returns null here.
                if (metaState == 10) {
                    if (KeyCodes.same(keyId, KeyCodes.KEY_Z)) return EditCommand.REDO;
                    return null;
                }

                EditCommand shiftCmd = EditCommand.SELECT_LINE_START;
                EditCommand altShiftCmd = EditCommand.SELECT_LINE_END;

                if (metaState == 2) {
                    // Insert copies here but pastes under meta state 8.
                    if (KeyCodes.same(keyId, KeyCodes.KEY_C) || KeyCodes.same(keyId, KeyCodes.INSERT) || KeyCodes.same(keyId, KeyCodes.NUMPAD_INSERT)) {
                        return EditCommand.COPY;
                    } else if (KeyCodes.same(keyId, KeyCodes.KEY_V)) {
                        return EditCommand.PASTE;
                    } else if (KeyCodes.same(keyId, KeyCodes.KEY_X)) {
                        return EditCommand.CUT;
                    } else if (KeyCodes.same(keyId, KeyCodes.KEY_A)) {
                        return EditCommand.SELECT_ALL;
                    } else if (KeyCodes.same(keyId, KeyCodes.KEY_Y)) {
                        return EditCommand.REDO;
                    } else if (KeyCodes.same(keyId, KeyCodes.KEY_Z)) {
                        return EditCommand.UNDO;
                    }
                } else if (metaState == 8) {
                    if (KeyCodes.same(keyId, KeyCodes.LEFT) || KeyCodes.same(keyId, KeyCodes.NUMPAD_LEFT)) {
                        return EditCommand.SELECT_LEFT_CHAR;
                    } else if (KeyCodes.same(keyId, KeyCodes.RIGHT) || KeyCodes.same(keyId, KeyCodes.NUMPAD_RIGHT)) {
                        return EditCommand.SELECT_RIGHT_CHAR;
                    } else if (KeyCodes.same(keyId, KeyCodes.UP) || KeyCodes.same(keyId, KeyCodes.NUMPAD_UP)) {
                        return EditCommand.SELECT_UP;
                    } else if (KeyCodes.same(keyId, KeyCodes.DOWN) || KeyCodes.same(keyId, KeyCodes.NUMPAD_DOWN)) {
                        return EditCommand.SELECT_DOWN;
                    } else if (KeyCodes.same(keyId, KeyCodes.PAGE_UP) || KeyCodes.same(keyId, KeyCodes.NUMPAD_PAGE_UP)) {
                        return EditCommand.SELECT_PAGE_UP;
                    } else if (KeyCodes.same(keyId, KeyCodes.PAGE_DOWN) || KeyCodes.same(keyId, KeyCodes.NUMPAD_PAGE_DOWN)) {
                        return EditCommand.SELECT_PAGE_DOWN;
                    } else if (KeyCodes.same(keyId, KeyCodes.HOME) || KeyCodes.same(keyId, KeyCodes.NUMPAD_HOME)) {
                        return shiftCmd;
                    } else if (KeyCodes.same(keyId, KeyCodes.END) || KeyCodes.same(keyId, KeyCodes.NUMPAD_END)) {
                        return altShiftCmd;
                    } else if (KeyCodes.same(keyId, KeyCodes.INSERT) || KeyCodes.same(keyId, KeyCodes.NUMPAD_INSERT)) {
                        return EditCommand.PASTE;
                    }
                    return null;
                } else if (metaState == 0) {
                    if (KeyCodes.same(keyId, KeyCodes.LEFT) || KeyCodes.same(keyId, KeyCodes.NUMPAD_LEFT)) {
                        return EditCommand.LEFT_CHAR;
                    } else if (KeyCodes.same(keyId, KeyCodes.RIGHT) || KeyCodes.same(keyId, KeyCodes.NUMPAD_RIGHT)) {
                        return EditCommand.RIGHT_CHAR;
                    } else if (KeyCodes.same(keyId, KeyCodes.UP) || KeyCodes.same(keyId, KeyCodes.NUMPAD_UP)) {
                        return EditCommand.UP;
                    } else if (KeyCodes.same(keyId, KeyCodes.DOWN) || KeyCodes.same(keyId, KeyCodes.NUMPAD_DOWN)) {
                        return EditCommand.DOWN;
                    } else if (KeyCodes.same(keyId, KeyCodes.CENTER)) {
                        return EditCommand.CENTER;
                    } else if (KeyCodes.same(keyId, KeyCodes.PAGE_UP) || KeyCodes.same(keyId, KeyCodes.NUMPAD_PAGE_UP)) {
                        return EditCommand.PAGE_UP;
                    } else if (KeyCodes.same(keyId, KeyCodes.PAGE_DOWN) || KeyCodes.same(keyId, KeyCodes.NUMPAD_PAGE_DOWN)) {
                        return EditCommand.PAGE_DOWN;
                    } else if (KeyCodes.same(keyId, KeyCodes.HOME) || KeyCodes.same(keyId, KeyCodes.NUMPAD_HOME)) {
                        return EditCommand.LINE_START;
                    } else if (KeyCodes.same(keyId, KeyCodes.END) || KeyCodes.same(keyId, KeyCodes.NUMPAD_END)) {
                        return EditCommand.LINE_END;
                    } else if (KeyCodes.same(keyId, KeyCodes.ENTER) || KeyCodes.same(keyId, KeyCodes.NUMPAD_ENTER)) {
                        return EditCommand.NEW_LINE;
                    } else if (KeyCodes.same(keyId, KeyCodes.BACKSPACE)) {
                        return EditCommand.DELETE_PREV_CHAR;
                    } else if (KeyCodes.same(keyId, KeyCodes.DELETE)) {
                        return EditCommand.DELETE_NEXT_CHAR;
                    } else if (KeyCodes.same(keyId, KeyCodes.PASTE)) {
                        return EditCommand.PASTE;
                    } else if (KeyCodes.same(keyId, KeyCodes.CUT)) {
                        return EditCommand.CUT;
                    } else if (KeyCodes.same(keyId, KeyCodes.COPY)) {
                        return EditCommand.COPY;
                    } else if (KeyCodes.same(keyId, KeyCodes.TAB)) {
                        return EditCommand.TAB;
                    }
                    return null;
                }
                break;
            }
            // Default variant: meta states 9 and 1 are checked first, on the non-numpad arrows
            // plus backspace under 1. A hit there is returned without consulting the later tables.
            default: {
                int metaState = AppUtilsKt.getMetaState(event);
                int l = KeyEventKinds.PRESS;
                EditCommand resultCommand = null;
                long keyId = Helpers.packHighBits(event.getKeyCode());
                
                if (metaState == 9) {
                    if (KeyCodes.same(keyId, KeyCodes.LEFT)) {
                        resultCommand = EditCommand.SELECT_LINE_LEFT;
                    } else if (KeyCodes.same(keyId, KeyCodes.RIGHT)) {
                        resultCommand = EditCommand.SELECT_LINE_RIGHT;
                    } else if (KeyCodes.same(keyId, KeyCodes.UP)) {
                        resultCommand = EditCommand.SELECT_HOME;
                    } else if (KeyCodes.same(keyId, KeyCodes.DOWN)) {
                        resultCommand = EditCommand.SELECT_END;
                    }
                } else if (metaState == 1) {
                    if (KeyCodes.same(keyId, KeyCodes.LEFT)) {
                        resultCommand = EditCommand.LINE_LEFT;
                    } else if (KeyCodes.same(keyId, KeyCodes.RIGHT)) {
                        resultCommand = EditCommand.LINE_RIGHT;
                    } else if (KeyCodes.same(keyId, KeyCodes.UP)) {
                        resultCommand = EditCommand.HOME;
                    } else if (KeyCodes.same(keyId, KeyCodes.DOWN)) {
                        resultCommand = EditCommand.END;
                    } else if (KeyCodes.same(keyId, KeyCodes.BACKSPACE)) {
                        resultCommand = EditCommand.DELETE_FROM_LINE_START;
                    }
                }

                // Backspace and Enter are resolved before the per-meta tables, so when their meta
                // state is listed below they never reach those tables or the fallback.
                if (resultCommand == null) {
                    LazyHolder basicMap = KeyMappings.DEFAULT;
                    int m = KeyEventKinds.RELEASE;
                    int compositeMeta = AppUtilsKt.getMetaState(event);

                    long innerKeyId = Helpers.packHighBits(event.getKeyCode());
                    EditCommand deleteCmd = null;
                    if (KeyCodes.same(innerKeyId, KeyCodes.BACKSPACE)) {
                        // Backspace deletes a character under 0, 8 and 12 and a word under 2 and
                        // 10. Any other state leaves it to the tables below.
                        if (compositeMeta == 0 || compositeMeta == 8) {
                            deleteCmd = EditCommand.DELETE_PREV_CHAR;
                        } else {
                            int n = KeyEventKinds.REPEAT;
                            if (compositeMeta == 12) {
                                deleteCmd = EditCommand.DELETE_PREV_CHAR;
                            } else if (compositeMeta == 2 || compositeMeta == 10) {
                                deleteCmd = EditCommand.DELETE_PREV_WORD;
                            }
                        }
                    } else if (KeyCodes.same(innerKeyId, KeyCodes.ENTER) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_ENTER)) {
                        if (compositeMeta == 0 || compositeMeta == 8 || compositeMeta == 2 || compositeMeta == 10) {
                            deleteCmd = EditCommand.NEW_LINE;
                        }
                    }

                    if (deleteCmd != null) {
                        resultCommand = deleteCmd;
                    } else {
                        int scope = AppUtilsKt.getMetaState(event);
                        if (scope == 10) {
                            if (KeyCodes.same(innerKeyId, KeyCodes.LEFT) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_LEFT)) {
                                resultCommand = EditCommand.SELECT_LEFT_WORD;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.RIGHT) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_RIGHT)) {
                                resultCommand = EditCommand.SELECT_RIGHT_WORD;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.UP) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_UP)) {
                                resultCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.DOWN) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_DOWN)) {
                                resultCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                            }
                        } else if (scope == 2) {
                            if (KeyCodes.same(innerKeyId, KeyCodes.LEFT) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_LEFT)) {
                                resultCommand = EditCommand.LEFT_WORD;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.RIGHT) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_RIGHT)) {
                                resultCommand = EditCommand.RIGHT_WORD;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.UP) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_UP)) {
                                resultCommand = EditCommand.PREV_PARAGRAPH;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.DOWN) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_DOWN)) {
                                resultCommand = EditCommand.NEXT_PARAGRAPH;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.KEY_H)) {
                                resultCommand = EditCommand.DELETE_PREV_CHAR;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.DELETE)) {
                                resultCommand = EditCommand.DELETE_NEXT_WORD;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.BACKSLASH)) {
                                resultCommand = EditCommand.DESELECT;
                            }
                        } else if (scope == 8) {
                            if (KeyCodes.same(innerKeyId, KeyCodes.HOME) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_HOME)) {
                                resultCommand = EditCommand.SELECT_LINE_START;
                            } else if (KeyCodes.same(innerKeyId, KeyCodes.END) || KeyCodes.same(innerKeyId, KeyCodes.NUMPAD_END)) {
                                resultCommand = EditCommand.SELECT_LINE_END;
                            }
                        } else if (scope == 1) {
                            if (KeyCodes.same(innerKeyId, KeyCodes.DELETE)) {
                                resultCommand = EditCommand.DELETE_TO_LINE_END;
                            }
                        }

                        // Anything still unmapped goes to the shared mapper in
                        // KeyMappings.DEFAULT, and its answer, null included, is returned as is.
                        if (resultCommand == null) {
                            return ((TextHelper) basicMap.value).mapKeyEvent(event);
                        }
                    }
                }
                return resultCommand;
            }
        }
        // Reached only from variant 6.
        return null;
    }

    @Override
    public void onLoad(SeekInfo codecAdapter) {
    }
}

package unnamed;

import android.content.Context;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.draberen.music.data.favorite.FavoriteSongEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Its behaviour is picked by caseIndex. Cases 0 to 28 are listed, and any other index falls
 * through to the default, which returns its Integer argument unchanged.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Each call casts its argument to the type its case expects, so a wrong argument type throws
     * ClassCastException.
     */
    public final int caseIndex;

    /**
     * The int argument is ignored, and case 18 is always chosen, which returns Unit.
     */
    public DispatchFunction(int i, DefaultConstructorMarker j) {
        this.caseIndex = 18;
    }

    public DispatchFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Context context;
            switch (this.caseIndex) {
                case 0:
                    // Returns true for any annotation whose item is not a ParagraphStyle.
                    return !((AnnotatedString.Annotation) obj instanceof ParagraphStyle);
                case 1:
                    String it = (String) obj;
                    return TitleSortKeys.compareKey(it);
                case 2:
                    String text = (String) obj;
                    return TitleSortKeys.compareKey(text);
                case 3:
                    String it2 = (String) obj;
                    return TitleSortKeys.sortKey(it2);
                case 4: {
                    String s = (String) obj;
                    // Trims the string and returns null when nothing is left. For example, "  abc
                    // " gives "abc" and "   " gives null.
                    String cleaned = StringsKt.trim((CharSequence) s).toString();
                    return cleaned.length() > 0 ? cleaned : null;
                }
                case 5:
                    return Unit.INSTANCE;
                case 6:
                    CompositionLocalAccessorScope locals = (CompositionLocalAccessorScope) obj;
                    Object style;
                    // Devices that report the leanback (TV) feature get the pivot bring-into-view
                    // spec, and all others get the default one.
                    if (!((Context) locals.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        style = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
                    } else {
                        style = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                    }
                    return style;
                case 7:
                    CoroutineContext.Element it3 = (CoroutineContext.Element) obj;
                    // Keeps the element only if it is a CoroutineDispatcher; any other element
                    // maps to null.
                    return it3 instanceof CoroutineDispatcher ? (CoroutineDispatcher) it3 : null;
                case 8:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Returns rows newest first by likedAt. Column positions are looked up once by
                    // name, and the lookup throws if a column is missing.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM favorite_songs ORDER BY likedAt DESC");
                    try {
                        int n = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                        int n2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likedAt");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String mediaId = statement.getText(n);
                            long likedAt = statement.getLong(n2);
                            // The entity constructor takes likedAt first and mediaId second.
                            arrayList.add(new FavoriteSongEntity(likedAt, mediaId));
                        }
                        return arrayList;
                    } finally {
                        // The finally block closes the statement even when stepping or reading
                        // throws.
                        statement.close();
                    }
                case 9:
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    SQLiteStatement statement2 = connection2.prepare("SELECT mediaId FROM favorite_songs");
                    try {
                        ArrayList arrayList2 = new ArrayList();
                        while (statement2.step()) {
                            // Column 0 is mediaId, the only selected column.
                            arrayList2.add(statement2.getText(0));
                        }
                        return arrayList2;
                    } finally {
                        statement2.close();
                    }
                case 10:
                    File file = (File) obj;
                    // The canonical path makes different spellings of one file yield the same key,
                    // for example "a/../b" and "b". This call can throw IOException, which the
                    // catch below rethrows.
                    File canonicalFile = file.getCanonicalFile();
                    String diskKey = canonicalFile.getAbsolutePath();
                    return new ExclusiveRunner(diskKey);
                case 11:
                    // The prefix keeps ids of different kinds distinct, for example album 7
                    // becomes "album-7" and artist 7 becomes "artist-7".
                    return "album-" + ((MediaItem) obj).id;
                case 12:
                    return "artist-" + ((ArtistEntry) obj).id;
                case 13:
                    androidx.media3.common.MediaItem it4 = (androidx.media3.common.MediaItem) obj;
                    return "suggested-" + it4.mediaId;
                case 14:
                    // Every observer receives obj while the snapshot lock is held.
                    synchronized (SnapshotKt.getLock()) {
                        // Reads the globalWriteObservers list of SnapshotKt by class and field
                        // name, then calls each observer in index order.
                        List list = (List) AppDataBridges.readHiddenStaticField("androidx.compose.runtime.snapshots.SnapshotKt", "globalWriteObservers");
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) list.get(i)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    return Unit.INSTANCE;
                case 16:
                    return null;
                case 17:
                    List bounds = (List) obj;
                    // Turns the first two numbers into an inclusive range, so [2, 5] gives 2..5. A
                    // list with fewer than two elements throws.
                    return new IntRange(((Number) bounds.get(0)).intValue(), ((Number) bounds.get(1)).intValue());
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    context = (Context) obj;
                    return new AnimatedView(context);
                case 20:
                    return Unit.INSTANCE;
                case 21:
                    context = (Context) obj;
                    return new LibraryPageView(context);
                case 22:
                    context = (Context) obj;
                    return new LibraryContentView(context);
                case 23:
                    context = (Context) obj;
                    return new AlbumListContainer(context);
                case 24:
                    return Unit.INSTANCE;
                case 25:
                    return Unit.INSTANCE;
                case 26:
                    return Unit.INSTANCE;
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    return Unit.INSTANCE;
                default:
                    // Case 29, which ContentSlotsLambda uses for slide offsets, lands here as an
                    // identity on Integer.
                    Integer value2 = (Integer) obj;
                    return value2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This method never returns normally. Its RuntimeException return type only lets the catch
        // block be written as a throw statement, and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}

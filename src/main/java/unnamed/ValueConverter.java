/*
 * Converts values for the app's Compose UI, playback queue and Room database. It restores saved
 * text styles, links, scroll positions and similar from their saved forms, reads playlist and
 * playback statistics rows, builds views and picks screen transitions. The Context constructor
 * always selects the Room open-helper case, which throws. The int constructor takes any type, and
 * unknown types fall to the ScrollState restore. Slot-based restores index fixed positions of a
 * saved List and throw when a required slot is null or missing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.OwnedLayer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One Function1 whose conversion is picked by the integer type fixed at construction. Each case
 * casts its argument to the type it expects, so passing anything else throws ClassCastException.
 */
public final class ValueConverter implements Function1 {
    /**
     * Fixed per instance, so one ValueConverter performs the same conversion on every invoke.
     */
    public final int type;

    /**
     * The Context is not kept or read. This constructor always selects case 15, so invoke on such
     * an instance always throws NotImplementedError.
     */
    public ValueConverter(Context context) {
        super();
        this.type = 15;
    }

    @Override
    public final Object invoke(Object obj) {
        // The type chosen at construction selects which conversion runs
        return switch (this.type) {
            case 0 -> {
                ((Integer) obj).getClass();
                yield Unit.INSTANCE;
            }
            case 1 -> {
                // NodeCoordinator's onCommitAffectingLayer: the coordinator's layer, if it has one,
                // is invalidated.
                OwnedLayer layer = ((NodeCoordinator) obj).getLayer();
                // A coordinator without a layer has nothing to redraw, so it is skipped.
                if (layer != null) {
                    layer.invalidate();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                CompositionLocalConsumerModifierNode localScope = (CompositionLocalConsumerModifierNode) obj;
                ProvidableCompositionLocal cache = AndroidCompositionLocals_androidKt.getLocalContext();
                localScope.getClass();
                // Context, density and overscroll settings are read at the node's current position
                // in the composition, so the result follows the nearest provided values.
                Context context = (Context) CompositionLocalConsumerModifierNodeKt.currentValueOf(localScope, cache);
                Density density = (Density) CompositionLocalConsumerModifierNodeKt.currentValueOf(localScope, CompositionLocalsKt.getLocalDensity());
                androidx.compose.foundation.OverscrollConfiguration overscrollConfiguration = (androidx.compose.foundation.OverscrollConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(localScope, OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                // With no overscroll configuration provided, the node gets null and has no
                // overscroll effect. Otherwise the glow color and draw padding come from that
                // configuration.
                yield (overscrollConfiguration != null) ? OverscrollBridges.newEdgeEffectOverscrollEffect(context, density, OverscrollBridges.overscrollGlowColor(overscrollConfiguration), overscrollConfiguration.getDrawPadding()) : null;
            }
            case 3 -> {
                Context context = (Context) obj;
                context.getClass();
                ProgressBar progressBar = new ProgressBar(context, null, 0);
                progressBar.setIndeterminate(false);
                // Progress runs from 0 to 10000, so setProgress(2500) fills a quarter of the bar.
                progressBar.setMax(10000);
                progressBar.setProgressDrawable(context.getDrawable(R.drawable.seekbar_progress));
                // Zero minimum height and zero padding let the progress drawable fill the view's
                // full bounds.
                progressBar.setMinimumHeight(0);
                progressBar.setPadding(0, 0, 0, 0);
                yield progressBar;
            }
            case 4 -> {
                Long value = (Long) obj;
                // Unboxing makes a null Long throw; otherwise the same object is returned.
                value.longValue();
                yield value;
            }
            case 5 -> {
                PlaybackQueueSnapshotItem playbackQueueSnapshotItem = (PlaybackQueueSnapshotItem) obj;
                playbackQueueSnapshotItem.getClass();
                // True only when mediaId has a non-whitespace character; both "" and "  " give
                // false.
                yield !StringsKt.isBlank(playbackQueueSnapshotItem.mediaId);
            }
            case 6 -> {
                // A row holds the media id and an optional second column, separated by a tab
                String str = (String) obj;
                str.getClass();
                // With limit 2, only the first tab splits: for the row id1<tab>7<tab>x, the item
                // after trimming is (id1, 7<tab>x).
                List parts = StringsKt.split(str, new String[]{"\t"}, false, 2);
                String firstColumn = (String) CollectionsKt.getOrNull(parts, 0);
                String mediaId = firstColumn != null ? StringsKt.trim((CharSequence) firstColumn).toString() : null;
                if (mediaId == null) {
                    mediaId = "";
                }
                // A blank or missing first column drops the row with null, for example a row that
                // starts with a tab.
                if (StringsKt.isBlank(mediaId)) {
                    yield null;
                }
                String secondColumn = (String) CollectionsKt.getOrNull(parts, 1);
                String value = secondColumn != null ? StringsKt.trim((CharSequence) secondColumn).toString() : null;
                // A row without a tab gets an empty second value.
                yield new PlaybackQueueSnapshotItem(mediaId, value != null ? value : "");
            }
            // Converts the Float to its Java string form, for example 1.5f gives "1.5"; a null
            // argument throws.
            case 7 -> String.valueOf(((Float) obj).floatValue());
            case 8 -> {
                SQLiteConnection frame = (SQLiteConnection) obj;
                frame.getClass();
                SQLiteStatement cursor = frame.prepare("SELECT mediaId, playCount, score FROM playback_stats");
                try {
                    ArrayList stats = new ArrayList();
                    while (cursor.step()) {
                        // Column indexes follow the SELECT list: 0 is mediaId, 1 is playCount and
                        // 2 is score, which is narrowed from long to int.
                        PlaybackStatSummary playbackStat = new PlaybackStatSummary(
                                (int) cursor.getLong(2),
                                cursor.getLong(1),
                                cursor.getText(0));
                        stats.add(playbackStat);
                    }
                    // An empty table yields an empty list; the finally block closes the statement
                    // whether stepping succeeds or throws.
                    yield stats;
                } finally {
                    cursor.close();
                }
            }
            case 9 -> {
                Context context = (Context) obj;
                context.getClass();
                FrameLayout frameLayout = new FrameLayout(context);
                // Children may draw outside the frame and into its padding.
                frameLayout.setClipChildren(false);
                frameLayout.setClipToPadding(false);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setBackgroundResource(R.drawable.playing_stylus_lp_bg_original);
                ImageView imageView2 = new ImageView(context);
                imageView2.setScaleType(ImageView.ScaleType.FIT_END);
                imageView2.setImageResource(R.drawable.needle_shadow2);
                ImageView imageView3 = new ImageView(context);
                imageView3.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView3.setImageResource(R.drawable.playing_stylus_lp_original);
                ImageView imageView4 = new ImageView(context);
                imageView4.setScaleType(ImageView.ScaleType.FIT_START);
                imageView4.setImageResource(R.drawable.playing_stylus_lp_top_original);
                // The tag keeps the four image views so that code holding only the frame can reach
                // them.
                frameLayout.setTag(new OriginalNeedleViews(imageView, imageView2, imageView3, imageView4));
                // Add order is draw order: background, shadow, stylus, then the top image drawn
                // over all.
                frameLayout.addView(imageView);
                frameLayout.addView(imageView2);
                frameLayout.addView(imageView3);
                frameLayout.addView(imageView4);
                yield frameLayout;
            }
            case 10 -> {
                AnimatedContentTransitionScope pageState = (AnimatedContentTransitionScope) obj;
                pageState.getClass();
                // Direction and scale flip with the target. Going to Lyrics, the new page enters
                // with direction 1 and scale 0.985 while the old one exits with -1 and 1.015;
                // leaving Lyrics mirrors both.
                boolean toLyrics = pageState.getTargetState() == PlaybackPage.Lyrics;
                int enterDirection = toLyrics ? 1 : -1;
                int exitDirection = toLyrics ? -1 : 1;
                float enterScale = toLyrics ? 0.985F : 1.015F;
                float exitScale = toLyrics ? 1.015F : 0.985F;
                Easing easing = SubtitleDimens.cardShape;
                // Enter parts run 240 ms after a 40 ms delay, while exit parts run 180 ms at once.
                // The old page therefore starts leaving before the new one appears, and they
                // finish at 180 ms and 280 ms.
                EnterTransition fadeAndScaleIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(240, 40, easing), 0.0F).plus(GraphicsBridges.scaleInTransition(AnimationSpecKt.tween(240, 40, easing), enterScale));
                TweenSpec slideInSpec = AnimationSpecKt.tween(240, 40, easing);
                EnterTransition enter = fadeAndScaleIn.plus(EnterExitTransitionKt.slideIn(slideInSpec, new OffsetFunction(enterDirection, 5)));
                ExitTransition fadeAndScaleOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(180, 0, easing), 0.0F).plus(GraphicsBridges.scaleOutTransition(AnimationSpecKt.tween(180, 0, easing), exitScale));
                TweenSpec slideOutSpec = AnimationSpecKt.tween(180, 0, easing);
                ExitTransition exit = fadeAndScaleOut.plus(EnterExitTransitionKt.slideOut(slideOutSpec, new OffsetFunction(exitDirection, 6)));
                yield AnimatedContentKt.togetherWith(enter, exit);
            }
            case 11 -> {
                SQLiteConnection frame = (SQLiteConnection) obj;
                frame.getClass();
                // LEFT JOIN with COUNT(e.mediaId) keeps playlists that have no entries, giving
                // them a songCount of 0; rows come oldest first by createdAt.
                SQLiteStatement cursor = frame.prepare(
                        "\n        SELECT p.playlistId, p.name, p.createdAt, p.updatedAt, COUNT(e.mediaId) AS songCount\n        FROM user_playlists AS p\n        LEFT JOIN user_playlist_entries AS e ON e.playlistId = p.playlistId\n        GROUP BY p.playlistId\n        ORDER BY p.createdAt ASC\n        ");
                try {
                    ArrayList playlists = new ArrayList();
                    while (cursor.step()) {
                        // Constructor order differs from column order: songCount (column 4),
                        // createdAt, updatedAt, then playlistId and name.
                        PlaylistSummary userPlaylist = new PlaylistSummary(
                                (int) cursor.getLong(4),
                                cursor.getLong(2),
                                cursor.getLong(3),
                                cursor.getText(0),
                                cursor.getText(1));
                        playlists.add(userPlaylist);
                    }
                    yield playlists;
                } finally {
                    cursor.close();
                }
            }
            case 12 -> {
                SQLiteConnection frame = (SQLiteConnection) obj;
                frame.getClass();
                // Returns only names, oldest playlist first; duplicate names are kept as separate
                // entries.
                SQLiteStatement cursor = frame.prepare("SELECT name FROM user_playlists ORDER BY createdAt ASC");
                try {
                    ArrayList names = new ArrayList();
                    while (cursor.step()) {
                        names.add(cursor.getText(0));
                    }
                    yield names;
                } finally {
                    cursor.close();
                }
            }
            case 13 -> {
                Context context = (Context) obj;
                context.getClass();
                // Always empty, whatever the context; only a null context throws.
                yield EmptyList.INSTANCE;
            }
            case 14 -> {
                Context context = (Context) obj;
                // Finds activities that handle PROCESS_TEXT for plain text, the text-selection
                // actions offered by installed apps.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, the most entries the filter can keep.
                ArrayList filtered = new ArrayList(activities.size());
                // Own activities always qualify; others must be exported and launchable with our permissions
                for (ResolveInfo resolveInfo : activities) {
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == PackageManager.PERMISSION_GRANTED))) {
                        filtered.add(resolveInfo);
                    }
                }
                yield filtered;
            }
            case 15 -> {
                // Room's open-helper factory for a database that supplies no open helper.
                DatabaseConfiguration receiver = (DatabaseConfiguration) obj;
                receiver.getClass();
                // Always throws for a non-null configuration; a null one throws
                // NullPointerException first.
                throw new NotImplementedError();
            }
            case 16 -> {
                // SaveableStateHolderImpl's Saver: a holder over the restored states.
                Map map = (Map) obj;
                yield OverscrollBridges.newSaveableStateHolder(map);
            }
            // Identity: the argument is returned as is, including null.
            case 17 -> obj;
            case 18 -> {
                List values = (List) obj;
                Saver itemSaver = SaversKt.getSpanStyleSaver();
                // Slots 0 to 3 map in order to the plain, focused, hovered and pressed styles.
                // FALSE or null in a slot means no style there, and a list shorter than four
                // throws.
                yield new TextLinkStyles(
                        !Intrinsics.areEqual(values.get(0), Boolean.FALSE) && values.get(0) != null ? (SpanStyle) itemSaver.restore(values.get(0)) : null,
                        !Intrinsics.areEqual(values.get(1), Boolean.FALSE) && values.get(1) != null ? (SpanStyle) itemSaver.restore(values.get(1)) : null,
                        !Intrinsics.areEqual(values.get(2), Boolean.FALSE) && values.get(2) != null ? (SpanStyle) itemSaver.restore(values.get(2)) : null,
                        !Intrinsics.areEqual(values.get(3), Boolean.FALSE) && values.get(3) != null ? (SpanStyle) itemSaver.restore(values.get(3)) : null);
            }
            case 19 -> {
                List values = (List) obj;
                // The annotation-range list saver is private in the library.
                Saver entry = (Saver) AppDataBridges.readHiddenStaticField("androidx.compose.ui.text.SaversKt", "AnnotationRangeListSaver");
                // Slot 1 holds the saved annotations, with FALSE or null meaning none; slot 0 must
                // hold a non-null String or getClass throws.
                List annotations = !Intrinsics.areEqual(values.get(1), Boolean.FALSE) && values.get(1) != null ? (List) entry.restore(values.get(1)) : null;
                Object first = values.get(0);
                String text = first != null ? (String) first : null;
                text.getClass();
                yield new AnnotatedString(annotations, text);
            }
            case 20 -> {
                int intValue = (Integer) obj;
                // The saved int is the decoration mask itself, rebuilt unchanged.
                yield new TextDecoration(intValue);
            }
            case 21 -> {
                List values = (List) obj;
                // Slots 0 and 1 accept any Number, for example Integer 1 becomes 1.0f; a null or
                // non-Number slot throws.
                yield new TextGeometricTransform(
                        ((Number) values.get(0)).floatValue(),
                        ((Number) values.get(1)).floatValue());
            }
            case 22 -> {
                List values = (List) obj;
                Object defaultIndent = TextIndent.DEFAULT;
                Object first = values.get(0);
                Saver textUnitSaver = SaversKt.getSaver(androidx.compose.ui.unit.TextUnit.Companion);
                Boolean falseValue = Boolean.FALSE;
                Intrinsics.areEqual(first, falseValue);
                // Each slot is restored by Compose's TextUnit Saver and packed into a long; a null
                // slot throws at getClass.
                Object firstUnit = first != null ? textUnitSaver.restore(first) : null;
                firstUnit.getClass();
                long firstValue = AppRepoBridges.textUnitPacked(firstUnit);
                Object second = values.get(1);
                Intrinsics.areEqual(second, falseValue);
                Object secondUnit = second != null ? textUnitSaver.restore(second) : null;
                secondUnit.getClass();
                yield new TextIndent(firstValue, AppRepoBridges.textUnitPacked(secondUnit));
            }
            case 23 -> {
                Object defaultFamily = FontWeight.Companion;
                int value = (Integer) obj;
                // The saved int is the weight, for example 700 for bold; FontWeight rejects values
                // outside 1..1000.
                yield new FontWeight(value);
            }
            case 24 -> {
                float floatValue = (Float) obj;
                // The saved Float is unboxed, so null throws.
                yield AppRepoBridges.baselineShiftOf(floatValue);
            }
            case 25 -> {
                List values = (List) obj;
                int start = (int) ((Integer) values.get(0));
                // Slot 0 is the start and slot 1 the end; both must be Integers.
                yield GraphicsBridges.boxedTextRange(start, (int) ((Integer) values.get(1)));
            }
            case 26 -> {
                List values = (List) obj;
                Object first = values.get(0);
                Boolean falseValue = Boolean.FALSE;
                Intrinsics.areEqual(first, falseValue);
                Long color;
                if (first != null) {
                    // In the color slot, Boolean.FALSE restores the unspecified color and an
                    // Integer is converted with Color(int). Null fails at getClass below.
                    if (Intrinsics.areEqual(first, Boolean.FALSE)) {
                        color = AppRepoBridges.unspecifiedColor();
                    } else {
                        color = ColorKt.Color((Integer) first);
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorValue = color;
                Object second = values.get(1);
                Saver settingsEntry = SaversKt.getSaver(Offset.Companion);
                Intrinsics.areEqual(second, falseValue);
                // Slot 1 is restored by the Offset Saver and kept as its packed long; a null slot
                // throws.
                Offset settings = second != null ? (Offset) settingsEntry.restore(second) : null;
                settings.getClass();
                long settingsValue = settings.getPackedValue();
                Object third = values.get(2);
                Float floatValue = third != null ? (Float) third : null;
                // Slot 2 must hold a non-null Float: the blur radius, after the color and the
                // offset.
                floatValue.getClass();
                yield AppRepoBridges.shadowOf(colorValue, settingsValue, floatValue.floatValue());
            }
            case 27 -> {
                // LineBreak's Saver: the saved mask back into a LineBreak.
                int intValue = (Integer) obj;
                // The Integer is unboxed and boxed again before restore, so null throws here.
                yield Savers_androidKt.getSaver(LineBreak.Companion).restore(Integer.valueOf(intValue));
            }
            case 28 -> {
                List values = (List) obj;
                Object first = values.get(0);
                // Slot 0 is the url and must be a non-null String.
                String name = first != null ? (String) first : null;
                name.getClass();
                Object second = values.get(1);
                // No link interaction listener is restored; the third argument is always null.
                yield new LinkAnnotation.Url(
                        name,
                        (Intrinsics.areEqual(second, Boolean.FALSE) || second == null) ? null : (TextLinkStyles) SaversKt.getTextLinkStylesSaver().restore(second),
                        null);
            }
            // Every other type, including negative values and values above 28, restores a
            // ScrollState (ScrollState's Saver) at the saved Integer position.
            default -> {
                // The saved Integer is the initial scroll position, for example 120 restores 120
                // px of scroll.
                int intValue = (Integer) obj;
                yield new ScrollState(intValue);
            }
        };
    }

    /**
     * Any int is accepted; invoke decides which values select a case.
     */
    public ValueConverter(int type) {
        this.type = type;
    }
}

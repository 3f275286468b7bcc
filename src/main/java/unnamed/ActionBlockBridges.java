package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.media3.common.MediaItem;

import app.smartisanmusic.revived.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;

/**
 * Helpers of ActionBlock that the tree calls but defines nowhere.
 */
public final class ActionBlockBridges {
    private ActionBlockBridges() {
    }

    /**
     * The albums of an artist, in the order their first song appears among the artist's tracks.
     * Songs without an album title go to one "Unknown album". The artist's tracks were already
     * picked with the artist separators of settings, so the grouping itself does not split names.
     */
    public static List albumsFor(ArtistEntry artist, Context context, ArtistSettings settings) {
        settings.getClass();
        String unknownAlbum = context.getString(R.string.unknown_album);
        LinkedHashMap<String, ArrayList<MediaItem>> byTitle = new LinkedHashMap<>();
        for (Object track : (Iterable<?>) artist.tracks) {
            MediaItem song = (MediaItem) track;
            CharSequence albumTitle = song.mediaMetadata.albumTitle;
            String title = albumTitle == null || albumTitle.toString().trim().isEmpty() ? unknownAlbum : albumTitle.toString().trim();
            ArrayList<MediaItem> songs = byTitle.get(title);
            if (songs == null) {
                songs = new ArrayList<>();
                byTitle.put(title, songs);
            }
            songs.add(song);
        }
        ArrayList albums = new ArrayList(byTitle.size());
        for (Map.Entry<String, ArrayList<MediaItem>> entry : byTitle.entrySet()) {
            // The album is named and keyed by its title within this artist.
            albums.add(new unnamed.MediaItem(entry.getKey(), artist.id + "/" + entry.getKey(), entry.getKey(), entry.getValue()));
        }
        return albums;
    }

    /**
     * The custom equalizer gains as the curve view keeps them: one Float per band of
     * AudioSettingsKt.frequencyLabels, a missing band as 0 dB, each clamped to the +/-12 dB the
     * curve can show.
     */
    public static ArrayList toGainPoints(List gains) {
        int bands = AudioSettingsKt.frequencyLabels.size();
        ArrayList points = new ArrayList(bands);
        for (int i = 0; i < bands; i++) {
            float gain = i < gains.size() ? ((Number) gains.get(i)).floatValue() : 0.0f;
            points.add(Float.valueOf(RangesKt.coerceIn(gain, -12.0f, 12.0f)));
        }
        return points;
    }

    /**
     * Animatable's private clampToBounds(value): the value held inside the animatable's lower and
     * upper bounds. Reached by reflection, since the library keeps it private.
     */
    public static Object clampToBounds(Animatable animatable, Object value) {
        try {
            Method method = Animatable.class.getDeclaredMethod("clampToBounds", Object.class);
            method.setAccessible(true);
            return method.invoke(animatable, value);
        } catch (InvocationTargetException e) {
            throw ReflectiveCalls.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * MouseWheelScrollable.kt's private isLowScrollingDelta(delta): whether a wheel scroll delta
     * is too small to dispatch. Reached by reflection, since the library keeps it private.
     */
    public static boolean isLowScrollingDelta(float delta) {
        try {
            Method method = Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollableKt")
                    .getDeclaredMethod("isLowScrollingDelta", float.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(null, delta);
        } catch (InvocationTargetException e) {
            throw ReflectiveCalls.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * MouseWheelScrollingLogic's private dispatchMouseWheelScroll(delta) on a nested scroll
     * scope: scrolls by delta and returns the part consumed. Reached by reflection, since the
     * library keeps it private.
     */
    public static float dispatchMouseWheelScroll(MouseWheelScrollingLogic logic, NestedScrollScope scope, float delta) {
        try {
            Method method = MouseWheelScrollingLogic.class.getDeclaredMethod("dispatchMouseWheelScroll", NestedScrollScope.class, float.class);
            method.setAccessible(true);
            return (Float) method.invoke(logic, scope, delta);
        } catch (InvocationTargetException e) {
            throw ReflectiveCalls.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Packs seven captured values and a kind tag into one BinaryOperation, so a single class serves as
 * three different callbacks. apply copies every slot into a local, then the kind's case casts them
 * back to the types its constructor stored. Kinds 0 and 1 forward them to a composable with the
 * Composer taken from the first argument, while kind 2 reads a track id and a rating from the two
 * arguments. For kind 2 the change is written to two MutableStates and the caller's callback
 * first, and only then is a RatingUpdateTask launched in the captured coroutine scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * `kind` picks one of three two-argument actions. The seven slots hold different types per kind,
 * and each constructor fixes the kind and slot layout. Kind 0 restarts LibrarySections.artistList,
 * kind 1 restarts NowPlayingQueue.queueList, and kind 2 is the play queue's rating change (a song's
 * media id and its new rating).
 */
public final class ActionFunction2 implements BinaryOperation {
    /**
     * Set only by the constructors, to 0, 1 or 2; apply treats any value other than 0 and 1 as the
     * rating kind, so only the rating constructor reaches the default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Slot order differs from the parameter order here: `function1` goes in `fifth`, which kind 1
     * reads back as the Function1.
     */
    public ActionFunction2(PlaylistSnapshot songInfo, Function1 function1, Function0 function0, BinaryOperation function2, Function0 function02, BinaryOperation function22, Modifier constraints2, int i) {
        this.kind = 1;
        this.first = songInfo;
        this.fifth = function1;
        this.second = function0;
        this.third = function2;
        this.fourth = function02;
        this.sixth = function22;
        this.seventh = constraints2;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        // Every slot is read up front, and each case casts only its own layout, so a slot holding
        // the wrong type for the kind fails with ClassCastException.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object seventhValue = this.seventh;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                ViewMode playlist = (ViewMode) firstValue;
                List list = (List) secondValue;
                Player listenerRegistry = (Player) thirdValue;
                ItemCallbacks actions = (ItemCallbacks) fourthValue;
                Function1 invokable = (Function1) fifthValue;
                AlbumAnimationTarget albumAnimationTarget = (AlbumAnimationTarget) sixthValue;
                Modifier constraints2 = (Modifier) seventhValue;
                Composer composer = (Composer) arg0;
                // The second argument is not read here; the composable gets recompose flags
                // computed by updateChangedFlags from a fixed constant.
                LibrarySections.artistList(playlist, list, listenerRegistry, actions, invokable, albumAnimationTarget, constraints2, composer, RecomposeScopeImplKt.updateChangedFlags(1835017));
                return unit;
            case 1:
                PlaylistSnapshot songInfo = (PlaylistSnapshot) firstValue;
                Function1 invokable2 = (Function1) fifthValue;
                Function0 function0 = (Function0) secondValue;
                BinaryOperation function2 = (BinaryOperation) thirdValue;
                Function0 function02 = (Function0) fourthValue;
                BinaryOperation function22 = (BinaryOperation) sixthValue;
                Modifier constraints22 = (Modifier) seventhValue;
                Composer composer2 = (Composer) arg0;
                NowPlayingQueue.queueList(songInfo, invokable2, function0, function2, function02, function22, constraints22, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                MediaController ratingStore = (MediaController) firstValue;
                Map map = (Map) secondValue;
                BinaryOperation callback = (BinaryOperation) thirdValue;
                CoroutineScope coroutineScope = (CoroutineScope) fourthValue;
                MutableState songState = (MutableState) fifthValue;
                MutableState ratingsState = (MutableState) sixthValue;
                Context context = (Context) seventhValue;
                String trackId = (String) arg0;
                int newRating = ((Integer) arg1).intValue();
                // A blank track id, empty or whitespace only, makes the call return Unit without
                // touching any state.
                if (!StringsKt.isBlank(trackId)) {
                    int previousRating;
                    // The rating before the change comes from the playing track when its media id
                    // equals trackId, else from the map, with 0 when the map has no entry. For
                    // example, for a queued song that is not current and a map holding 3 for its
                    // id, previousRating is 3.
                    QueueTrack current = ((PlaylistSnapshot) songState.getValue()).current;
                    if (current == null) {
                        Integer stored = (Integer) map.get(trackId);
                        previousRating = stored != null ? stored.intValue() : 0;
                    } else if (Intrinsics.areEqual(((MediaItem) current.media.cover).mediaId, trackId)) {
                        // The current track's stored rating is narrowed to int by the cast.
                        previousRating = (int) current.media.rating;
                    } else {
                        Integer stored = (Integer) map.get(trackId);
                        previousRating = stored != null ? stored.intValue() : 0;
                    }
                    // Without a MediaController nothing happens: the states, the callback and the
                    // task are all left untouched.
                    if (ratingStore != null) {
                        Map ratings = (Map) ratingsState.getValue();
                        Map updated;
                        // An empty ratings map becomes an immutable one-entry map. Otherwise the
                        // map is copied into a LinkedHashMap before the put, so the map the state
                        // held is not modified and the existing entries keep their order.
                        if (ratings.isEmpty()) {
                            updated = Collections.singletonMap(trackId, Integer.valueOf(newRating));
                        } else {
                            LinkedHashMap linkedHashMap = new LinkedHashMap(ratings);
                            linkedHashMap.put(trackId, Integer.valueOf(newRating));
                            updated = linkedHashMap;
                        }
                        ratingsState.setValue(updated);
                        // The ratings map, the callback and the song snapshot all carry the new
                        // rating before the launch. previousRating, captured before any of these
                        // changes, goes to the task together with both states, the callback and
                        // the controller.
                        callback.apply(trackId, Integer.valueOf(newRating));
                        songState.setValue(PlaylistSnapshot.withRating((PlaylistSnapshot) songState.getValue(), trackId, newRating));
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatingUpdateTask(trackId, newRating, callback, previousRating, ratingStore, context, ratingsState, songState, null));
                    }
                }
                return unit;
        }
    }

    /**
     * Kind-0 layout; the trailing int is not stored.
     */
    public ActionFunction2(ViewMode playlist, List list, Player listenerRegistry, ItemCallbacks actions, Function1 function1, AlbumAnimationTarget albumAnimationTarget, Modifier constraints2, int i) {
        this.kind = 0;
        this.first = playlist;
        this.second = list;
        this.third = listenerRegistry;
        this.fourth = actions;
        this.fifth = function1;
        this.sixth = albumAnimationTarget;
        this.seventh = constraints2;
    }

    /**
     * Kind-2 layout; ratingStore may be null, which makes apply do nothing after the blank check.
     */
    public ActionFunction2(MediaController ratingStore, Map map, BinaryOperation function2, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context) {
        this.kind = 2;
        this.first = ratingStore;
        this.second = map;
        this.third = function2;
        this.fourth = coroutineScope;
        this.fifth = mutableState;
        this.sixth = mutableState2;
        this.seventh = context;
    }
}

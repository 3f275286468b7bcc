package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.room.util.DBUtil;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks that ActionBlock and FavoriteToggleAction launch on a screen's scope, chosen by
 * kind. Kind 5 appends songs to a playlist: first is the PlaylistManager, second the playlist id, third
 * the media ids to append, fourth the context, fifth the state holding the songs waiting to be
 * added (cleared once they are in). Kind 20 saves the artist separators: first is the
 * ArtworkPreferences, second the separator set. Kind 21 removes a set of media ids from the loved
 * songs (FavoriteToggleAction's removeFavoriteMediaIds): first is the id set, second the
 * FavoriteSongsRepository.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    // The state machine's resume point: 0 before the first call, then one step per suspension.
    public int label;
    // Kind 5: the new playlist entries, kept across the suspensions.
    public List entries;
    public long now;

    public CoroutineTask(Object first, Object second, Continuation continuation, int kind) {
        this(first, second, null, null, null, continuation, kind);
    }

    public CoroutineTask(Object first, Object second, Object third, Object fourth, Object fifth,
            Continuation continuation, int kind) {
        // The arity is 2 because invoke takes the scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineTask(this.first, this.second, this.third, this.fourth, this.fifth, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.kind == 20 || this.kind == 21) {
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    Object done = this.kind == 20
                            ? ((ArtworkPreferences) this.first).saveSeparators((Set) this.second, this)
                            : ((FavoriteSongsRepository) this.second).deleteByMediaIds((Set) this.first, this);
                    if (done == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        // Kind 5.
        PlaylistManager manager = (PlaylistManager) this.first;
        String playlistId = (String) this.second;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The playlist's current entries, in sort order: the new songs go after them.
                this.label = 1;
                result = DBUtil.performSuspending(manager.playlistDao.database, true, false, new QueryTask(playlistId, 10), this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1: {
                ResultKt.throwOnFailure(result);
                int position = ((List) result).size();
                List ids = (List) this.third;
                this.now = System.currentTimeMillis();
                ArrayList added = new ArrayList(ids.size());
                for (Object id : ids) {
                    added.add(new PlaylistEntryEntity(playlistId, (String) id, position, this.now));
                    position++;
                }
                this.entries = added;
                this.label = 2;
                if (manager.playlistDao.removeMissing(added, this) == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 2: {
                ResultKt.throwOnFailure(result);
                this.label = 3;
                if (manager.playlistDao.touchEntry(playlistId, this.now, this) == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 3: {
                ResultKt.throwOnFailure(result);
                // The songs are in: the picker's pending songs are cleared and the user told.
                ((MutableState) this.fifth).setValue(null);
                if (!this.entries.isEmpty()) {
                    Toast.makeText((Context) this.fourth, R.string.core11_added_to_playlist, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

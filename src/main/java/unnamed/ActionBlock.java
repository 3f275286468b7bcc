/*
 * Bundles up to four captured objects with a case index so that one Function1 can serve many
 * unrelated callbacks. invoke casts the fields and its single argument to the types the chosen
 * case expects, then runs that case. Cases 0, 2 and 12 step animation frames. Cases 4, 6, 7, 8 and
 * 9 update Compose state for artwork, artists, playlists and selection. Cases 1, 3, 5, 11 and the
 * default build disposable effects, case 13 drives the sleep timer and case 10 binds the audio
 * effects panel. The fields are final, so a case and its values are fixed at construction, and a
 * mismatch between index and field types only shows as a ClassCastException when invoke runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionCommand;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.legacy.MenuDialogTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Cases 0 to 13 each have their own branch, and any other index falls through to the default
 * branch, which expects a controller and three states.
 */
public final class ActionBlock implements Function1 {
    /**
     * Chooses the branch of invoke. Two constructors fix it at 10 or 6, and the five-argument
     * constructor takes it from the caller.
     */
    public final int caseIndex;
    /**
     * The meaning of first to fourth changes with caseIndex. For example, first is an Animatable
     * in case 0, a CoroutineScope in cases 7 and 8, and a Context in cases 6 and 11.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds case 10. Each argument goes to the field of the same name, so second is the preset
     * callback, third the custom curve callback and fourth the switch callback, matching how case
     * 10 reads them.
     */
    public ActionBlock(PlaybackSettings first, Function1 fourth, Function1 second, Function1 third) {
        this.caseIndex = 10;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * The third argument lands in field fourth and the fourth argument in field third. Callers
     * must pass those two in crossed order: for case 7, which reads field third as a Context and
     * field fourth as a PlaylistManager, the PlaylistManager is the third argument and the Context
     * the fourth.
     */
    public ActionBlock(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.fourth = third;
        this.third = fourth;
    }

    /**
     * Builds case 6, with each argument stored in the field of the same name.
     */
    public ActionBlock(Context first, ArtistSettings second, String third, Function1 fourth) {
        this.caseIndex = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Callback cases return Unit. The effect cases 1, 3, 5, 11 and the default return an object
     * built for the effect's disposal. Case 6 hands its entry to the callback and itself returns
     * Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        Object result = null;
        Unit unit = Unit.INSTANCE;

        // The four fields are copied once into locals, and each case then casts only the ones it
        // uses.
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;

        switch (caseIndex) {
            case 0: {
                Animatable spec = (Animatable) first;
                AnimationState holder = (AnimationState) second;
                Function1 callback = (Function1) fourth;
                Ref.BooleanRef flag = (Ref.BooleanRef) third;
                AnimationScope state = (AnimationScope) p1;

                // The frame's values are first copied into the Animatable's internal state, so the
                // bounds check below works on the latest frame.
                SuspendAnimationKt.updateState(state, spec.getInternalState$animation_core());
                AnimationScope e = state;
                // A clampToBounds result that differs from the frame value means the frame went
                // past a bound.
                Object value = ActionBlockBridges.clampToBounds(spec, e.getValue());
                // On the clamped path the clamped value is written to both the internal state and
                // holder before the callback runs, so the callback sees the clamped value.
                if (!Intrinsics.areEqual(value, e.getValue())) {
                    spec.getInternalState$animation_core().setValue$animation_core(value);
                    holder.setValue$animation_core(value);
                    if (callback != null) {
                        callback.invoke(spec);
                    }

                    // flag.element is set only on this path, so after the run it records whether
                    // the animation was stopped at a bound.
                    state.cancelAnimation();
                    flag.element = true;
                } else {
                    if (callback != null) {
                        callback.invoke(spec);
                    }
                }

                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) first;
                ArtworkPreferences repository = (ArtworkPreferences) second;
                MutableState hovered = (MutableState) third;
                MutableState dialogOpen = (MutableState) fourth;
                Set result2 = (Set) p1;
                // getClass() acts as a null check here, so a null set throws before anything is
                // launched.
                result2.getClass();

                // The task is only scheduled on scope. Both states below are cleared at once
                // without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(repository, result2, null, 20));
                dialogOpen.setValue(null);
                hovered.setValue(null);
                return unit;
            }
            case 9: {
                Function0 action = (Function0) first;
                State selectMode = (MutableState) second;
                MutableState actionRequest = (MutableState) third;
                MutableState pending = (MutableState) fourth;
                NamedKey button = (NamedKey) p1;
                // A null NamedKey throws here, before selection mode is read.
                button.getClass();

                String key = button.key;
                boolean isSelecting = ((Boolean) selectMode.getValue()).booleanValue();
                // In selection mode a tap only updates the pending set: the key is removed when it
                // is already present and added otherwise. No request is published.
                if (isSelecting) {
                    Set loadedSongs = (Set) pending.getValue();
                    loadedSongs.getClass();
                    // Example: with pending {a, b}, key b leaves {a}, while key c gives {a, b, c}.
                    pending.setValue(loadedSongs.contains(key)
                            ? SetsKt.minus(loadedSongs, key)
                            : SetsKt.plus(loadedSongs, key));
                    return unit;
                }

                // Outside selection mode, action runs first, then a LegacyPlaylistTarget made from
                // the key and its value is published to actionRequest.
                action.invoke();
                actionRequest.setValue(new LegacyPlaylistTarget(key, (String) button.value));
                return unit;
            }
            case 12: {
                Ref.FloatRef numKey = (Ref.FloatRef) first;
                MouseWheelScrollingLogic flingController = (MouseWheelScrollingLogic) second;
                NestedScrollScope density = (NestedScrollScope) fourth;
                Function1 minDelta = (Function1) third;
                AnimationScope state = (AnimationScope) p1;

                // numKey.element holds the part of the animation already dispatched. Example:
                // value 30 after 20 gives a delta of 10 still to scroll.
                float deltaFromLast = ((Number) state.getValue()).floatValue() - numKey.element;
                // A delta that is not too low to scroll goes to dispatchMouseWheelScroll. If the
                // unconsumed remainder is not low either, the state stops and numKey.element keeps
                // its old value. Otherwise numKey.element advances by the whole delta.
                if (!ActionBlockBridges.isLowScrollingDelta(deltaFromLast)) {
                    if (!ActionBlockBridges.isLowScrollingDelta(deltaFromLast - ActionBlockBridges.dispatchMouseWheelScroll(flingController, density, deltaFromLast))) {
                        state.cancelAnimation();
                        return unit;
                    }
                    numKey.element += deltaFromLast;
                }
                // minDelta is asked with the running total on every frame that reaches this point,
                // even when a low delta left the total unchanged. A true result stops the
                // animation.
                if ((Boolean) minDelta.invoke(numKey.element)) {
                    state.cancelAnimation();
                }
                return unit;
            }
            case 2: {
                Ref.FloatRef delayOffset = (Ref.FloatRef) first;
                ScrollScope curve = (ScrollScope) second;
                Ref.FloatRef scale = (Ref.FloatRef) fourth;
                DefaultFlingBehavior callback = (DefaultFlingBehavior) third;

                AnimationScope state = (AnimationScope) p1;
                // delayOffset.element must be read here, before it is overwritten with the current
                // value two lines below.
                float delta = ((Number) state.getValue()).floatValue() - delayOffset.element;
                // scrollBy returns the amount the scroll actually consumed, which may be less than
                // delta.
                float eased = curve.scrollBy(delta);
                delayOffset.element = ((Number) state.getValue()).floatValue();
                // The velocity vector is converted back to a float, so scale.element always holds
                // the velocity of the latest frame.
                scale.element = ((Number) state.getTypeConverter().getConvertFromVector().invoke(state.getVelocityVector())).floatValue();

                // More than half a pixel left unconsumed stops the fling. Example: delta 10 with
                // 9.2 consumed leaves 0.8 and cancels, while 9.6 consumed leaves 0.4 and
                // continues.
                if (Math.abs(delta - eased) > 0.5f) {
                    state.cancelAnimation();
                }

                callback.getClass();
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) first;
                State supporters = (MutableState) second;
                PlaylistManager playlistManager = (PlaylistManager) fourth;
                Context context = (Context) third;

                String playlistId = (String) p1;
                playlistId.getClass();

                // The media ids are collected in song order into a list presized to the song
                // count.
                List songs = (List) supporters.getValue();
                Object songIds = null;
                if (songs != null) {
                    List ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(songs, 10));
                    songIds = ids;
                    for (androidx.media3.common.MediaItem song : (Iterable<androidx.media3.common.MediaItem>) songs) {
                        ids.add(song.mediaId);
                    }
                }

                // A null song list is replaced by the empty list, so the task is never given null
                // ids.
                Object idsList = songIds != null ? songIds : EmptyList.INSTANCE;
                // The task receives the playlist manager, playlist id, ids, context and the song
                // state, and runs on scope without blocking this callback.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CoroutineTask(playlistManager, playlistId, idsList, context, supporters, null, 5));
                return unit;
            }
            case 6: {
                Context context = (Context) first;
                ArtistSettings artistSettingsRef = (ArtistSettings) second;
                String availableVersions = (String) third;
                Function1 callback = (Function1) fourth;

                ArtistEntry artist2 = (ArtistEntry) p1;
                artist2.getClass();

                String artistId = artist2.id;
                // Only the size and first element of this list are used, and they choose among the
                // three entry types below.
                List filtered = ActionBlockBridges.albumsFor(artist2, context, artistSettingsRef);

                // More than one album gives an artist pair. One album gives that album's entry.
                // When there is no first album, the result is the all-songs entry.
                if (filtered.size() > 1) {
                    result = new StringPairValue(artist2.name, artistId);
                } else {
                    MediaItem album = (MediaItem) CollectionsKt.firstOrNull(filtered);
                    if (album == null) {
                        result = new AllSongsEntry(artist2.name, artistId, availableVersions);
                    } else {
                        result = new AlbumEntry(artist2.name, artist2.id, album.id, album.title, false);
                    }
                }

                // Every branch above assigns a new entry, so the callback never receives null.
                callback.invoke(result);
                return unit;
            }
            case 4: {
                AlbumArtwork artwork = (AlbumArtwork) first;
                Function0 onClick = (Function0) second;
                AlbumArtwork pendingArtwork = (AlbumArtwork) fourth;
                MutableState loadState = (MutableState) third;
                AlbumCoverView view = (AlbumCoverView) p1;
                view.getClass();

                // The load state listener is replaced on every bind, so only the latest loadState
                // receives changes.
                view.onStateChange = new LoadStateCallback(loadState, 6);
                onClick.getClass();
                // currentId is the album id of the artwork bound before this call, or null when
                // none was bound.
                AlbumArtwork current = view.artwork;
                MediaItem currentAlbum;
                String currentId;
                if (current != null && (currentAlbum = current.album) != null) {
                    currentId = currentAlbum.id;
                } else {
                    currentId = null;
                }
                // A different album invalidates the previously loaded image
                if (!Intrinsics.areEqual(currentId, artwork.album.id)) {
                    view.loadedImage = null;
                }
                // The artwork and click handler are stored before bindArtwork runs, so it reads
                // the new values.
                view.artwork = artwork;
                view.onClick = onClick;
                view.bindArtwork();

                // A null pendingArtwork means hide. A view neither shown nor fading out is hidden
                // at once, a shown view starts a fade-out, and a view already fading out is left
                // alone.
                if (pendingArtwork == null) {
                    if (!view.shown && !view.hiding) {
                        view.hideImmediately();
                    } else if (!view.hiding) {
                        view.cancelFade();
                        view.hiding = true;
                        // Each fade increments fadeGeneration and posts a FadeStep carrying that
                        // number. The last argument is 0 for this fade-out and 1 for the fade-in
                        // below.
                        int generation = ++view.fadeGeneration;
                        view.post(new FadeStep(generation, view, 0));
                    }
                } else {
                    View placeholder = view.placeholderView;
                    // A non-null pendingArtwork shows the view, but only a hidden or fading-out
                    // view is reset and faded in. A view already shown keeps its current state.
                    if (!view.shown || view.hiding) {
                        view.cancelFade();
                        view.shown = true;
                        view.hiding = false;
                        view.fadeProgress = 0.0F;
                        view.setVisibility(0);
                        view.imageView.setAlpha(0.0F);
                        placeholder.setAlpha(1.0F);
                        // The placeholder starts opaque but INVISIBLE (4), and the image fully
                        // transparent, so the fade begins from an empty frame.
                        placeholder.setVisibility(4);
                        int generation = ++view.fadeGeneration;
                        view.post(new FadeStep(generation, view, 1));
                    }
                }
                return unit;
            }
            case 5: {
                FadeToken master = (FadeToken) first;
                Context context = (Context) second;
                MutableState isDeleting = (MutableState) fourth;
                MutableState playlist = (MutableState) third;

                ((DisposableEffectScope) p1).getClass();

                // A null master shows no dialog and returns NoOpEffect(4).
                if (master == null) {
                    result = new NoOpEffect(4);
                } else {
                    // A new dialog is built and shown each time the effect starts.
                    ConfirmDialog builder = new ConfirmDialog(context);

                    int titleRes;
                    // Each of the first three ordinals selects a title. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    switch (master.ordinal()) {
                        case 0:
                            titleRes = R.string.playlist_delete_confirm;
                            break;
                        case 1:
                            titleRes = R.string.playlist_delete_single_confirm;
                            break;
                        case 2:
                            titleRes = R.string.playlist_remove_song_confirm;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    builder.setTitle(titleRes);
                    // The confirm button's handler captures master and isDeleting, while both
                    // title bar buttons and cancelling the dialog use handlers built on playlist.
                    builder.setConfirmButton(R.string.dialog_delete_conform, new ClickHandler(6, master, isDeleting));

                    // One listener instance serves both the right and left title bar buttons.
                    StateActionClickListener cancelAction = new StateActionClickListener(playlist, 0);
                    MenuDialogTitleBar view = builder.titleBar;
                    view.setOnRightButtonClickListener(cancelAction);
                    view.setOnLeftButtonClickListener(cancelAction);

                    builder.setOnCancelListener(new CancelActionListener(playlist, 0));

                    builder.show();

                    // The effect result holds the shown dialog.
                    result = new DialogDismisser(builder, 0);
                }

                return result;
            }
            case 13: {
                MediaController controller = (MediaController) first;
                Context context = (Context) second;
                MutableState sleepTimerMillis = (MutableState) fourth;
                State playbackState = (MutableState) third;

                long ms = (Long) p1;
                // sleepTimerMillis is set to FALSE on every call, before the duration is even
                // checked.
                sleepTimerMillis.setValue(Boolean.FALSE);

                // A zero or negative duration cancels the timer. The cancel command is sent only
                // when there is a controller, and the toast appears only when the timer state
                // reports it was running. With a null controller and a stopped timer, nothing else
                // happens.
                if (ms <= 0L) {
                    if (controller != null) {
                        controller.sendCustomCommand(SessionCommands.cancelCommand, Bundle.EMPTY);
                    }
                    if (((SleepTimerState) playbackState.getValue()).isRunning()) {
                        Toast.makeText(context, R.string.sleep_timer_stopped, Toast.LENGTH_SHORT).show();
                    }
                    return unit;
                }

                if (controller != null) {
                    SessionCommand command = SessionCommands.startCommand;
                    Bundle args = new Bundle();
                    // The duration travels in the bundle under sleep_timer_duration_ms, for
                    // example 1800000 for thirty minutes.
                    args.putLong("sleep_timer_duration_ms", ms);
                    controller.sendCustomCommand(command, args);
                }

                return unit;
            }
            case 11: {
                Context context = (Context) first;
                State selectedSongs = (MutableState) second;
                MutableState isSelecting = (MutableState) fourth;
                MutableState showRedirectDialog = (MutableState) third;

                ((DisposableEffectScope) p1).getClass();

                // The dialog receives the current selected set and two callbacks built on
                // isSelecting, the second also on showRedirectDialog.
                SeparatorsDialog dialog = new SeparatorsDialog(
                        context,
                        (Set) selectedSongs.getValue(),
                        new DialogStateCallback(isSelecting, 13),
                        new DialogStateCallback(isSelecting, showRedirectDialog, 7)
                );

                Dialog window = (Dialog) dialog.dialog;
                window.show();

                Window w = window.getWindow();
                if (w != null) {
                    // A transparent background, dim amount 0.54 and flag 2 (FLAG_DIM_BEHIND) give
                    // a dimmed backdrop around the dialog's own content.
                    w.setBackgroundDrawable(new ColorDrawable(0));
                    w.setDimAmount(0.54f);
                    w.addFlags(2);

                    Resources res = w.getContext().getResources();
                    int contentWidth = res.getDimensionPixelSize(R.dimen.revone_global_dialog_content_width);
                    // The width is the content width dimension and the height wraps content (-2).
                    // Soft input mode 48 is SOFT_INPUT_ADJUST_NOTHING, so the window is not
                    // resized when the keyboard opens.
                    w.setLayout(contentWidth, -2);
                    w.setSoftInputMode(48);
                }

                ((EditText) dialog.nameInput).postDelayed(new DelayedAction(23, dialog), 300L);
                // The name field's delayed action runs 300 ms after the call above. The returned
                // DisposeAction holds the dialog for the effect's dispose step.
                return new DisposeAction(12, dialog);
            }
            case 3: {
                LazyLayoutPrefetchState prefetch = (LazyLayoutPrefetchState) first;
                LazyLayoutItemContentFactory storagePaths = (LazyLayoutItemContentFactory) second;
                SubcomposeLayoutState playlistManager = (SubcomposeLayoutState) fourth;
                PrefetchScheduler callback = (PrefetchScheduler) third;

                // Replaces the prefetch handle provider with a new one built from the three
                // captured values.
                prefetch.setPrefetchHandleProvider$foundation_release(new PrefetchHandleProvider(storagePaths, playlistManager, callback));
                // The returned DisposeAction holds prefetch for the effect's dispose step.
                result = new DisposeAction(8, prefetch);
                return result;
            }
            case 1: {
                LegacyTextFieldState fieldState = (LegacyTextFieldState) first;
                TextInputService inputService = (TextInputService) second;
                TextFieldValue textValue = (TextFieldValue) fourth;
                ImeOptions options = (ImeOptions) third;

                // A session starts only when the field has focus. NoOpEffect(1) is returned
                // either way.
                if (fieldState.getHasFocus()) {
                    EditProcessor scope = fieldState.getProcessor();
                    Function1 onValueChange = fieldState.getOnValueChange();
                    Function1 onAction = fieldState.getOnImeActionPerformed();

                    // restartInput starts the platform input with an edit-command callback bound
                    // to the new session and makes that session the service's current one.
                    TextInputSession session = TextFieldDelegate.Companion.restartInput$foundation_release(
                            inputService, textValue, scope, options, onValueChange, onAction);
                    // The session just started is stored on the field state.
                    fieldState.setInputSession(session);
                }

                return new NoOpEffect(1);
            }
            case 10: {
                PlaybackSettings model = (PlaybackSettings) first;
                Function1 onCheckedChange = (Function1) fourth;
                Function1 onPresetChange = (Function1) second;
                Function1 onCustomCurveChange = (Function1) third;

                AudioFxScrollView view = (AudioFxScrollView) p1;
                view.getClass();

                // The view is made visible on every bind, whatever the settings.
                view.setVisibility(0);
                model.getClass();
                onCheckedChange.getClass();
                onPresetChange.getClass();
                onCustomCurveChange.getClass();

                boolean fxEnabled = model.audioFxEnabled;
                // With effects off, the preset used is Original whatever is saved, so the label,
                // curve and check marks all show Original.
                AudioFxPreset preset = fxEnabled ? model.audioFxPreset : AudioFxPreset.Original;

                SettingSwitchRow header = view.header;
                header.getClass();
                header.bind(fxEnabled, true, onCheckedChange);

                EqualizerPanel equalizerView = view.equalizerView;
                List customCurvePoints = model.audioFxCustomGainDbPoints;

                TextView presetNameText = equalizerView.label;
                preset.getClass();
                customCurvePoints.getClass();

                // Effects off dims the icon and label to 0.72 alpha, while preset rows below use
                // 0.62.
                float alpha = fxEnabled ? 1.0f : 0.72f;
                equalizerView.icon.setAlpha(alpha);

                presetNameText.setText(
                        equalizerView.getContext().getString(AudioSettingsKt.getAudioFxTitleRes(preset))
                );
                presetNameText.setAlpha(alpha);

                EqualizerCurveView curveView = equalizerView.curveView;
                curveView.getClass();

                // The converted points are what the curve view compares against and stores.
                ArrayList normalizedGain = ActionBlockBridges.toGainPoints(customCurvePoints);
                boolean needRefresh = true;

                curveView.changeListener = onCustomCurveChange;

                // The curve is updated and invalidated only when the preset, enabled state or
                // points differ. The listener and clickable state are set on every bind.
                if (curveView.curveType == preset
                        && curveView.active == fxEnabled
                        && Intrinsics.areEqual(curveView.customPoints, normalizedGain)) {
                    needRefresh = false;
                }

                // The curve can be tapped only with effects on and the Custom preset selected.
                curveView.setClickable(fxEnabled && preset == AudioFxPreset.Custom);

                if (needRefresh) {
                    curveView.curveType = preset;
                    curveView.active = fxEnabled;
                    curveView.customPoints = normalizedGain;
                    curveView.invalidate();
                }

                // Every preset row is rebound on each call. It gets a new click handler built from
                // onPresetChange and the row's own preset, and is enabled only with effects on.
                ArrayList rows = view.items;
                int size = rows.size();
                int index = 0;
                while (index < size) {
                    Object element = rows.get(index);
                    index++;
                    Pair row = (Pair) element;

                    AudioFxPreset theme = (AudioFxPreset) row.getFirst();
                    EqualizerPresetItemView item = (EqualizerPresetItemView) row.getSecond();
                    boolean selected = theme == preset;
                    BoundAction onClick = new BoundAction(15, onPresetChange, theme);
                    ImageView checkView = item.checkView;

                    float rowAlpha = fxEnabled ? 1.0f : 0.62f;

                    // INVISIBLE (4) rather than GONE keeps the row layout the same whether or not
                    // the row is checked.
                    checkView.setVisibility(selected ? View.VISIBLE : 4);
                    item.titleView.setAlpha(rowAlpha);
                    item.summaryView.setAlpha(rowAlpha);
                    checkView.setAlpha(rowAlpha);

                    item.setEnabled(fxEnabled);
                    item.setOnClickListener(new ClickHandler(2, item, onClick));
                }

                return unit;
            }
            default: {
                MediaController controller = (MediaController) first;
                MutableState pendingQueue = (MutableState) second;
                MutableState pendingDelete = (MutableState) fourth;
                MutableState state = (MutableState) third;

                ((DisposableEffectScope) p1).getClass();

                // A null controller gives NoOpEffect(13). Otherwise the listener is registered,
                // and the result holds both the controller and the listener.
                if (controller == null) {
                    result = new NoOpEffect(13);
                } else {
                    // The listener captures the controller and the three states, and the result
                    // keeps the controller and the listener together.
                    PlayerStateListener listener = new PlayerStateListener(controller, pendingQueue, pendingDelete, state);
                    controller.addListener(listener);
                    result = new SwitchedDisposable(1, controller, listener);
                }

                return result;
            }
        }
    }
}

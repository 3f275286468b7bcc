/*
 * Compose content lambda taking a Composer and a changed-flags int, serving two list screens
 * picked by variant. Variant 0 shows a folder's selectable list through
 * FolderScreenKt.showSelectionList. Variant 1 shows the playlist list through
 * PlaylistScreenBridges.playlistList. Both read the shared selecting and selected states. Each
 * builds its callbacks in the composer's remembered slots and rebuilds a callback only when the
 * inputs it captures change.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class ListContentLambda implements BinaryOperation {
    /**
     * Set to 0 by the folder constructor and to 1 by the playlist constructor; apply treats any
     * value other than 0 as the playlist case.
     */
    public final int variant;
    /**
     * The folder's List in variant 0, the PlaylistManager in variant 1.
     */
    public final Object source;
    /**
     * In variant 1 its value is the list shown. In variant 0 it is only captured by the save
     * lambda and checked for change.
     */
    public final MutableState listState;
    public final CoroutineScope scope;
    /**
     * The SettingsRepository in variant 0, the Function0 handler in variant 1.
     */
    public final Object action;
    /**
     * A Function1 in variant 0; in variant 1, a MutableState passed to the confirm ActionBlock.
     */
    public final Object callback;
    public final MutableState selectingState;
    public final MutableState selectedState;
    public final MutableState pendingState;

    public ListContentLambda(CoroutineScope scope, PlaylistManager playlistManager, Function0 action,
            MutableState listState, MutableState selectingState, MutableState selectedState,
            MutableState pendingState, MutableState callback) {
        this.variant = 1;
        this.scope = scope;
        this.source = playlistManager;
        this.action = action;
        this.listState = listState;
        this.selectingState = selectingState;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
        this.callback = callback;
    }

    public ListContentLambda(List list, MutableState listState, CoroutineScope scope,
            SettingsRepository settingsRepository, Function1 callback, MutableState selectingState,
            MutableState selectedState, MutableState pendingState) {
        this.variant = 0;
        this.source = list;
        this.listState = listState;
        this.scope = scope;
        this.action = settingsRepository;
        this.callback = callback;
        this.selectingState = selectingState;
        this.selectedState = selectedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0: {
                List list = (List) this.source;
                SettingsRepository settingsRepository = (SettingsRepository) this.action;
                Function1 invokable = (Function1) this.callback;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bit 0 and the low two bits of the int argument, checked with the composer,
                // decide whether content is emitted; otherwise only composer.skipToGroupEnd runs.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    MutableState selecting = this.selectingState;
                    boolean booleanValue = FolderScreenKt.getBooleanValue(selecting);
                    MutableState selected = this.selectedState;
                    Set set = (Set) selected.getValue();
                    // Each rememberedValue call reads the next remembered slot in order. The
                    // number and order of these calls must stay the same between compositions, or
                    // values land in the wrong slots.
                    Object toggle = composer.rememberedValue();
                    if (toggle == empty) {
                        // Built only on first composition. It captures the state objects
                        // themselves, which do not change, so later values are read through them.
                        toggle = new SelectionLambda(7, selecting, selected, this.pendingState, false);
                        composer.updateRememberedValue(toggle);
                    }
                    Function1 toggleAction = (Function1) toggle;
                    Object updater = composer.rememberedValue();
                    if (updater == empty) {
                        updater = new StateUpdater(selected, 0);
                        composer.updateRememberedValue(updater);
                    }
                    BinaryOperation binaryOperation = (BinaryOperation) updater;
                    // The non-short-circuiting | makes every changed call run, because each one
                    // records its argument for the next comparison. With || a true result would
                    // skip the rest and leave their records stale.
                    boolean changed = composer.changed(this.listState) | composer.changedInstance(this.scope)
                            | composer.changedInstance(settingsRepository) | composer.changed(invokable);
                    Object saver = composer.rememberedValue();
                    // Rebuilt when any of its four captured inputs changes, so it never keeps an
                    // old scope, list state, repository or callback.
                    if (changed || saver == empty) {
                        saver = new ScopedSaveLambda(this.scope, this.listState, settingsRepository, invokable);
                        composer.updateRememberedValue(saver);
                    }
                    FolderScreenKt.showSelectionList(list, booleanValue, set, toggleAction, binaryOperation,
                            (BinaryOperation) saver, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 12804096);
                } else {
                    // When skipping, the group's content from the last composition is reused.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PlaylistManager playlistManager = (PlaylistManager) this.source;
                Function0 handler = (Function0) this.action;
                MutableState callbackState = (MutableState) this.callback;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Reading the state's value during composition makes this content recompose
                    // when the list changes.
                    List list2 = (List) this.listState.getValue();
                    State selecting = this.selectingState;
                    boolean booleanValue2 = (Boolean) selecting.getValue();
                    MutableState selected = this.selectedState;
                    Set set2 = (Set) selected.getValue();
                    // The dialog action depends only on scope and manager; pending is captured as
                    // a state object and needs no check.
                    boolean changed = composer2.changedInstance(this.scope) | composer2.changedInstance(playlistManager);
                    Object playlistAction = composer2.rememberedValue();
                    MutableState pending = this.pendingState;
                    if (changed || playlistAction == empty) {
                        playlistAction = new PlaylistDialogAction(this.scope, playlistManager, pending, 1);
                        composer2.updateRememberedValue(playlistAction);
                    }
                    Function0 onAction = (Function0) playlistAction;
                    Object updateAction = composer2.rememberedValue();
                    if (updateAction == empty) {
                        // Remembered once, because the state holder it captures does not change.
                        updateAction = new StateUpdateAction(pending, 14);
                        composer2.updateRememberedValue(updateAction);
                    }
                    Function1 jq = (Function1) updateAction;
                    boolean handlerChanged = composer2.changed(handler);
                    Object confirm = composer2.rememberedValue();
                    // Rebuilt only when handler changes, since the selecting, selected and
                    // callback states it captures are fixed objects.
                    if (handlerChanged || confirm == empty) {
                        ActionBlock confirmLambda = new ActionBlock(handler, selecting, selected, callbackState, 9);
                        composer2.updateRememberedValue(confirmLambda);
                        confirm = confirmLambda;
                    }
                    Function1 jq2 = (Function1) confirm;
                    Object updater = composer2.rememberedValue();
                    if (updater == empty) {
                        updater = new StateUpdater(selected, 7);
                        composer2.updateRememberedValue(updater);
                    }
                    PlaylistScreenBridges.playlistList(list2, booleanValue2, set2, onAction, jq, jq2, (BinaryOperation) updater,
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer2, 113442816);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

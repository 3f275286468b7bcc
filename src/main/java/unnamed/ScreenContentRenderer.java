/*
 * Composes one screen body as a Function3 that takes a layout scope, the Composer and change
 * flags. When the body must run and itemState holds a target, it emits a full-size column node by
 * hand. Inside it go a title bar driven by a remembered StreamItemState and a weighted song list
 * whose selection comes from selectionState. Remembered helpers sit in the composer's slot table
 * and are read in a fixed order on every pass, and the node opened by startReusableNode has to be
 * closed with endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

/**
 * The song picker (the content of the playlist screen's picker AnimatedVisibility): the title bar
 * for the target playlist in itemState, with done (StreamItemState), above the songs to pick from,
 * those already in the playlist (selectedIds) checked and locked.
 */
public final class ScreenContentRenderer implements Function3 {
    public final MutableState itemState;
    public final CoroutineScope scope;
    public final PlaylistManager dispatcher;
    public final List items;
    public final boolean isLoading;
    public final boolean isSelectable;
    public final Set selectedIds;
    public final MutableState selectionState;
    public final MutableState focusState;
    public final MutableState scrollState;
    public final MutableState expandedState;

    public ScreenContentRenderer(MutableState itemState, CoroutineScope scope, PlaylistManager dispatcher, List items, boolean isLoading, boolean isSelectable, Set selectedIds, MutableState selectionState, MutableState focusState, MutableState scrollState, MutableState expandedState) {
        this.itemState = itemState;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.items = items;
        this.isLoading = isLoading;
        this.isSelectable = isSelectable;
        this.selectedIds = selectedIds;
        this.selectionState = selectionState;
        this.focusState = focusState;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object layoutScope = obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        layoutScope.getClass();
        // flags 16 gives 16 & 0x11 = 16, so the first argument is false and the composer may skip;
        // flags 17 gives 17, which is not 16, so it is true and the body runs.
        boolean shouldExecute = composer.shouldExecute((flags & 0x11) != 16, flags & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            MutableState mutableState = this.itemState;
            LegacyPlaylistTarget legacyPlaylistTarget = (LegacyPlaylistTarget) mutableState.getValue();
            // With no target nothing is emitted and no remembered slot is read, so this body shows
            // content only while itemState is non-null.
            if (legacyPlaylistTarget == null) {
                return unit;
            }
            // The column fills all available space, is painted with Palette.background, and stacks
            // its children from the top, aligned to the start.
            Modifier bothScroll = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier constraints2Modifier = ComposeValueBridges.backgroundColor(Palette.background, bothScroll);
            MeasurePolicy compositionState = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier constraints2ApplyModifier = ComposedModifierKt.materializeModifier(composer, constraints2Modifier);
            ComposeUiNode.Companion composeNodes = ComposeUiNode.Companion;
            composeNodes.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Must be closed by endNode() below. A node is created only while inserting
            // and reused otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These four setters give the node its measure policy, composition locals, composite
            // key hash and materialized modifier on every pass.
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, compositionState);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMapCurrentCompositionLocalMap);
            Integer numValueOf = iHashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, constraints2ApplyModifier);
            CoroutineScope coroutineScope = this.scope;
            boolean zChanged = composer.changed(coroutineScope);
            PlaylistManager playlistManager = this.dispatcher;
            boolean zChanged2 = zChanged | composer.changed(playlistManager);
            Object objRememberedValue = composer.rememberedValue();
            MutableState selectionState = this.selectionState;
            Object empty = Composer.Companion.getEmpty();
            // The done action is rebuilt when scope or playlistManager changes, or when the slot
            // is still empty on first composition; otherwise the stored StreamItemState is reused.
            if (zChanged2 || objRememberedValue == empty) {
                objRememberedValue = new StreamItemState(coroutineScope, mutableState, selectionState, this.focusState, this.scrollState, this.expandedState, playlistManager);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 actionFunction = (Function0) objRememberedValue;
            Modifier horizontalScroll = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            PlaylistScreenBridges.songPickerTitleBar(legacyPlaylistTarget, actionFunction, horizontalScroll, composer, 384);
            // Reading selectionState during composition subscribes this body to selection changes,
            // so picking a song recomposes it.
            Set set = (Set) selectionState.getValue();
            Object objRememberedValue2 = composer.rememberedValue();
            // StateUpdater, ViewFactory and DefaultSelectionPolicy are remembered with no keys, so
            // each is created once and then kept for as long as this slot lives.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StateUpdater(selectionState, 8);
                composer.updateRememberedValue(objRememberedValue2);
            }
            BinaryOperation binaryOperation = (BinaryOperation) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new ViewFactory(26);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 invokable = (Function1) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new DefaultSelectionPolicy(17);
                composer.updateRememberedValue(objRememberedValue4);
            }
            BinaryOperation binaryOperation2 = (BinaryOperation) objRememberedValue4;
            // The list modifier starts from the same fillMaxWidth modifier as the title bar and
            // adds weight 1 with fill, so the list takes whatever height the title bar leaves.
            Modifier weightedModifier = ColumnScopeInstance.INSTANCE.weight(horizontalScroll, 1.0f, true);
            // songPickerList gets the items, the loading and selectable flags, a true flag, the
            // current selection, the locked selectedIds and the three remembered handlers.
            PlaylistScreenBridges.songPickerList(this.items, this.isLoading, this.isSelectable, true, set, this.selectedIds, binaryOperation, invokable, binaryOperation2, 0.0f, weightedModifier, composer, 114822144, 0, 512);
            composer.endNode();
            return unit;
        }
        // When skipped, the composer jumps past this group and keeps what it emitted on the last
        // pass.
        composer.skipToGroupEnd();
        return unit;
    }
}

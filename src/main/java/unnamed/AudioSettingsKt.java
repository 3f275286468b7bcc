/*
 * Builds the audio-settings screens as Compose functions that host classic Android views.
 * EqualizerSection, PresetSection and EffectItemRow share one shape. Each is a full-size column on
 * the background color with a title bar whose action wraps onBack, then an AndroidView that takes
 * the remaining height. That view's factory is remembered once, and its update callback is rebuilt
 * when the inputs it captures change. LegacySettingsPage instead keeps preference, page, selection
 * and dialog state and hands drawing to a page stack with back-gesture handling. The remaining
 * static helpers map presets to title strings, paint list-item backgrounds, convert dp to pixels
 * and set up a view-based title bar.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.collections.EmptySet;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.smartisanmusic.revived.R;

import java.util.List;
import java.util.Set;

public abstract class AudioSettingsKt {
    /**
     * Five labels in ascending order, from "60" to "14k".
     */
    public static final List frequencyLabels = CollectionsKt.listOf(new String[]{"60", "230", "910", "4k", "14k"});

    /**
     * Compose-compiled form: the trailing changed int carries the caller's per-parameter change
     * bits, and the composer holds the slot table. Together they let the body be skipped when
     * nothing it depends on changed.
     */
    public static final void EqualizerSection(PlaybackSettings settings, Function0 onBack, Function1 onToggle,
            Function1 onBandChange, Function1 onPresetChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(891240115);
        // Each parameter gets a 3-bit slot starting at bit 1. The ternaries OR in the "different"
        // bit (for example 32 for settings) or the "same" bit (16) as the composer reports, on top
        // of whatever the caller passed in changed. The first slot is filled from the constant
        // true.
        int flags = changed | (composer.changed(true) ? 4 : 2) | (composer.changed(settings) ? 32 : 16)
                | (composer.changed(onBack) ? 256 : 128) | (composer.changed(onToggle) ? 2048 : 1024)
                | (composer.changed(onBandChange) ? 16384 : 8192)
                | (composer.changed(onPresetChange) ? 131072 : 65536);
        // The body runs unless bit 0 (the force bit) is clear and every slot under mask 0x92493
        // shows its "same" bit, which is the pattern 599186 encodes. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            // Fill-max-size and then the background color are chained after the caller's modifier.
            Modifier sizedModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Modifier backgroundModifier = ComposeValueBridges.backgroundColor(Palette.background, sizedModifier);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The 64-bit composite key is folded to an int before it is stored on the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting), a new layout node is built from the constructor;
            // on recomposition the existing node is reused. The four Updater.set calls then push
            // the measure policy, the composition locals, the key hash and the materialized
            // modifier onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKeyHash = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            Modifier baseModifier = Modifier.Companion;
            // This is true only when the caller flagged onBack as different (slot bits 7-9 equal
            // 256). So the remembered title-bar action is rebuilt exactly when onBack changes or
            // when nothing has been remembered yet.
            int backChanged = (flags & 0x380) == 256 ? 1 : 0;
            // rememberedValue reads slots in call order, so these remember blocks must run in the
            // same sequence on every composition or they would pick up each other's values.
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged != 0 || backAction == empty) {
                backAction = new SwitchingFunction(4, onBack);
                composer.updateRememberedValue(backAction);
            }
            MusicUtils.titleBar(baseModifier, false, true, (Function1) backAction, composer, 390, 2);
            // Weight 1 with fill set to true gives the AndroidView all the column height left
            // below the title bar.
            Modifier contentModifier = ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true);
            // The view factory has no inputs, so it is created once and kept for the life of this
            // group.
            Object viewFactory = composer.rememberedValue();
            if (viewFactory == empty) {
                viewFactory = new ViewFactory(28);
                composer.updateRememberedValue(viewFactory);
            }
            Function1 factoryLambda = (Function1) viewFactory;
            // Set when slot 0, the constant true parameter, is marked different.
            int flagChanged = (flags & 0xe) == 4 ? 1 : 0;
            // A change in slot 0, settings, onToggle, onBandChange or onPresetChange forces a new
            // update callback. For settings, when the flags do not already say different,
            // composer.changed is asked directly. Example: only onBandChange changed, so (flags &
            // 0xe000) == 16384, updateChanged becomes 1 and a new ActionBlock is built.
            int updateChanged = ((flags & 0x70) != 32 && !composer.changed(settings) ? 0 : 1) | flagChanged
                    | ((flags & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & flags) == 16384 ? 1 : 0)
                    | ((flags & 0x70000) == 131072 ? 1 : 0);
            Object update = composer.rememberedValue();
            if (updateChanged != 0 || update == empty) {
                // The update callback captures the current settings and the three callbacks.
                // AndroidView runs it against the hosted view, so keeping an old instance would
                // apply old values.
                update = new ActionBlock(settings, onToggle, onBandChange, onPresetChange);
                composer.updateRememberedValue(update);
            }
            AndroidView_androidKt.AndroidView(factoryLambda, contentModifier, (Function1) update, composer, 6, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it stores an EqualizerRestart holding these same arguments and
        // changed, so this function can be re-run on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EqualizerRestart(settings, onBack, onToggle, onBandChange, onPresetChange, modifier,
                    changed));
        }
    }

    /**
     * Same column, title bar and AndroidView layout as EqualizerSection, but the hosted view is
     * driven by navigation settings and the two-argument onChange.
     */
    public static final void PresetSection(NavigationSettings navigation, Function0 onBack,
            BinaryOperation onChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(136860473);
        // The slots hold the constant true, navigation, onBack and onChange, in that order.
        int flags = changed | (composer.changed(true) ? 4 : 2) | (composer.changed(navigation) ? 32 : 16)
                | (composer.changed(onBack) ? 256 : 128) | (composer.changed(onChange) ? 2048 : 1024);
        int noChange = 0;
        // 0x2493 covers bit 0 plus each slot's "same" bit, and 9362 is that pattern without bit 0.
        // So the body is skipped only when nothing is forced and every covered slot reads
        // unchanged.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Modifier sizedModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Modifier backgroundModifier = ComposeValueBridges.backgroundColor(Palette.background, sizedModifier);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKeyHash = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            Modifier baseModifier = Modifier.Companion;
            int backChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged != 0 || backAction == empty) {
                backAction = new SwitchingFunction(6, onBack);
                composer.updateRememberedValue(backAction);
            }
            MusicUtils.titleBar(baseModifier, false, true, (Function1) backAction, composer, 390, 2);
            Modifier contentModifier = ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true);
            Object viewFactory = composer.rememberedValue();
            if (viewFactory == empty) {
                viewFactory = new SwitchFunction(0);
                composer.updateRememberedValue(viewFactory);
            }
            Function1 factoryLambda = (Function1) viewFactory;
            // The update callback captures navigation and onChange, so it is rebuilt when either
            // of them, or slot 0, is marked different. onBack only feeds the title-bar action.
            int updateChanged = ((flags & 0xe) == 4 ? 1 : 0)
                    | ((flags & 0x70) != 32 && !composer.changed(navigation) ? 0 : 1)
                    | ((flags & 0x1c00) == 2048 ? 1 : noChange);
            Object update = composer.rememberedValue();
            if (updateChanged != 0 || update == empty) {
                update = new SwitchedFunction(24, navigation, onChange);
                composer.updateRememberedValue(update);
            }
            AndroidView_androidKt.AndroidView(factoryLambda, contentModifier, (Function1) update, composer, 6, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestart(navigation, onBack, onChange, modifier, changed, 7));
        }
    }

    /**
     * Stateful settings page. Unlike the sections above, it builds no column itself: it passes a
     * composable page body (PageContent) and an overlay (PageOverlay) to
     * PlaylistScreenBridges.pageStack. While dialogState is true, it also runs a selection dialog
     * effect.
     */
    public static final void LegacySettingsPage(PlaybackSettings settings, ArtistSettings artistSettings,
            NavigationSettings navigation, Function0 onBack, Function1 onToggle, Function1 onBandChange,
            Function1 onPresetChange, Function1 onOverlayOpen, Function1 onOverlayChange, Function1 onOverlayClose,
            Function1 onSelectionConfirm, BinaryOperation onChange, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(491157915);
        int baseFlags = changed | (composer.changed(true) ? 4 : 2) | (composer.changed(settings) ? 32 : 16);
        // Parameter slots run up to bit 29 here. onOverlayClose, onSelectionConfirm and onChange
        // spill into extraFlags, which starts from the constant bits 0xc00.
        int flags = baseFlags | (composer.changed(artistSettings) ? 256 : 128)
                | (composer.changed(navigation) ? 2048 : 1024) | (composer.changed(onToggle) ? 131072 : 65536)
                | (composer.changed(onBandChange) ? 1048576 : 524288)
                | (composer.changed(onPresetChange) ? 8388608 : 4194304)
                | (composer.changed(onOverlayOpen) ? 67108864 : 33554432)
                | (composer.changed(onOverlayChange) ? 536870912 : 268435456);
        int extraFlags = 0xc00 | (composer.changed(onOverlayClose) ? 4 : 2)
                | (composer.changed(onSelectionConfirm) ? 32 : 16) | (composer.changed(onChange) ? 256 : 128);
        // Skips only when both words show no change: flags is checked against 0x12492493 and
        // 306783378, and extraFlags against 0x493 and 1170, with bit 0 of flags as the force bit.
        if (composer.shouldExecute((0x12492493 & flags) != 306783378 || (extraFlags & 0x493) != 1170, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The preferences object is remembered per Context instance, and the preference state
            // per preferences instance. A new Context therefore re-reads preferences through
            // preferences.read() into fresh state.
            boolean contextChanged = composer.changedInstance(context);
            Object preferencesValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || preferencesValue == empty) {
                preferencesValue = new SettingsPreferences(context);
                composer.updateRememberedValue(preferencesValue);
            }
            SettingsPreferences preferences = (SettingsPreferences) preferencesValue;
            boolean preferencesChanged = composer.changedInstance(preferences);
            Object preferenceStateValue = composer.rememberedValue();
            if (preferencesChanged || preferenceStateValue == empty) {
                preferenceStateValue = SnapshotStateKt.mutableStateOf(preferences.read(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(preferenceStateValue);
            }
            MutableState preferenceState = (MutableState) preferenceStateValue;
            // Dialog visibility starts false and the selection starts as an empty set. Both are
            // plain remembered state, unlike the saveable page below.
            Object dialogStateValue = composer.rememberedValue();
            if (dialogStateValue == empty) {
                dialogStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogStateValue);
            }
            MutableState dialogState = (MutableState) dialogStateValue;
            Object selectionStateValue = composer.rememberedValue();
            if (selectionStateValue == empty) {
                selectionStateValue = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionStateValue);
            }
            MutableState selectionState = (MutableState) selectionStateValue;
            Object[] inputs = new Object[0];
            Object pageInit = composer.rememberedValue();
            if (pageInit == empty) {
                pageInit = new DefaultListFactory(25);
                composer.updateRememberedValue(pageInit);
            }
            // The open sub-page is kept through rememberSaveable with no key inputs, so no input
            // change resets it. DefaultListFactory(25) supplies its initial value only when
            // nothing is saved.
            MutableState pageState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) pageInit,
                    composer, 0);
            // rememberUpdatedState gives a stable State whose value tracks the latest
            // onSelectionConfirm. The dialog effect can therefore reach the newest callback
            // without being rebuilt when the lambda changes.
            State latestConfirm = SnapshotStateKt.rememberUpdatedState(onSelectionConfirm, composer, 0);
            SliderValueState backState = BackGestures.rememberSliderState(composer);
            // A non-null page means a sub-page is open. hasPage goes to the gesture handler and
            // its opposite, atRoot, goes to the system BackHandler, so the two handlers always
            // receive opposite flags.
            boolean hasPage = (SettingsSubPage) pageState.getValue() != null;
            boolean pageStateChanged = composer.changedInstance(pageState);
            Object closePage = composer.rememberedValue();
            if (pageStateChanged || closePage == empty) {
                // The close action captures pageState and is rebuilt only when that state object's
                // instance changes.
                closePage = new StateAction(pageState, 10);
                composer.updateRememberedValue(closePage);
            }
            BackGestures.backGestureHandler(hasPage, backState, (Function0) closePage, composer, 0);
            boolean atRoot = (SettingsSubPage) pageState.getValue() == null;
            boolean onBackChanged = composer.changed(onBack);
            Object exitAction = composer.rememberedValue();
            if (onBackChanged || exitAction == empty) {
                exitAction = new SearchActionHandler(5, onBack);
                composer.updateRememberedValue(exitAction);
            }
            // BackHandler is enabled only at the root, where system back runs exitAction, which is
            // built around onBack.
            BackHandlerKt.BackHandler(atRoot, (Function0) exitAction, composer, 0, 0);
            SettingsSubPage page = (SettingsSubPage) pageState.getValue();
            Modifier sizedModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Modifier backgroundModifier = ComposeValueBridges.backgroundColor(Palette.background, sizedModifier);
            // The back state's current value and enabled flag go to pageStack together with reset.
            // reset is a bound reference to SliderValueState.reset, rebuilt whenever backState
            // changes.
            Float progress = backState.getValue();
            boolean active = backState.isEnabled();
            boolean backStateChanged = composer.changed(backState);
            Object resetReference = composer.rememberedValue();
            if (backStateChanged || resetReference == empty) {
                resetReference = new ResetFunction(0, backState, SliderValueState.class, "reset", "reset$app()V", 0,
                        0, 18);
                composer.updateRememberedValue(resetReference);
            }
            Function0 reset = (Function0) resetReference;
            // PageContent receives every page input plus the four state holders (page,
            // preferences, selection, dialog). rememberComposableLambda keeps each wrapped
            // lambda's identity under its fixed key while refreshing the captured block.
            PageContent content = new PageContent(settings, artistSettings, navigation, onBack, onToggle, onBandChange,
                    onPresetChange, pageState, preferenceState, selectionState, dialogState);
            State selectionValue = selectionState;
            State dialogValue = dialogState;
            PlaylistScreenBridges.pageStack(page, backgroundModifier, "legacy settings page stack", progress,
                    active, reset, (Function2) ComposableLambdaKt.rememberComposableLambda(1782714859, true, content, composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1326586075, true, new PageOverlay(settings, pageState, onOverlayOpen,
                            onOverlayChange, onOverlayClose, navigation, onChange, preferences, preferenceState,
                            context), composer, 54),
                    composer, 432);
            // The dialog branch sits in its own replace group and the empty branch in another.
            // Toggling dialogState then swaps whole groups instead of shifting the remembered
            // slots.
            if ((Boolean) dialogValue.getValue()) {
                composer.startReplaceGroup(-862796016);
                Set selected = (Set) selectionValue.getValue();
                boolean dialogInputsChanged = composer.changed(context) | composer.changedInstance(latestConfirm);
                Object dialogResult = composer.rememberedValue();
                if (dialogInputsChanged || dialogResult == empty) {
                    dialogResult = new ActionBlock(context, selectionValue, dialogValue, latestConfirm, 11);
                    composer.updateRememberedValue(dialogResult);
                }
                // DisposableEffect is keyed on the selected set, so while the dialog shows, the
                // effect is disposed and run again whenever the selection changes. The effect
                // itself is built from context, both states and latestConfirm.
                EffectsKt.DisposableEffect(selected, (Function1) dialogResult, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-862189625);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DatabaseTaskFunction(settings, artistSettings, navigation, onBack, onToggle, onBandChange,
                    onPresetChange, onOverlayOpen, onOverlayChange, onOverlayClose, onSelectionConfirm, onChange,
                    modifier, changed));
        }
    }

    /**
     * Same column, title bar and AndroidView layout as EqualizerSection, for content that also
     * carries artist and navigation settings, an AppIconStyle and four click callbacks.
     */
    public static final void EffectItemRow(PlaybackSettings settings, ArtistSettings artistSettings,
            NavigationSettings navigation, AppIconStyle style, Function0 onBack, Function1 onToggle,
            Function1 onBandChange, Function1 onPresetChange, Function0 onArtistClick,
            Function0 onNavigationClick, Function0 onPresetClick, Function0 onResetClick,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1918503094);
        int baseFlags = changed | (composer.changed(true) ? 4 : 2) | (composer.changed(settings) ? 32 : 16);
        // style is compared by its ordinal through composer.changed(int), so passing a different
        // enum constant counts as a change.
        int flags = baseFlags | (composer.changed(artistSettings) ? 256 : 128)
                | (composer.changed(navigation) ? 2048 : 1024)
                | (composer.changed(style.ordinal()) ? 16384 : 8192)
                | (composer.changed(onBack) ? 131072 : 65536) | (composer.changed(onToggle) ? 1048576 : 524288)
                | (composer.changed(onBandChange) ? 8388608 : 4194304)
                | (composer.changed(onPresetChange) ? 67108864 : 33554432)
                | (composer.changed(onArtistClick) ? 536870912 : 268435456);
        int extraFlags = 0xc00 | (composer.changed(onNavigationClick) ? 4 : 2)
                | (composer.changed(onPresetClick) ? 32 : 16) | (composer.changed(onResetClick) ? 256 : 128);
        if (composer.shouldExecute((0x12492493 & flags) != 306783378 || (extraFlags & 0x493) != 1170, flags & 1)) {
            Modifier sizedModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Modifier backgroundModifier = ComposeValueBridges.backgroundColor(Palette.background, sizedModifier);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKeyHash = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
            Modifier baseModifier = Modifier.Companion;
            // onBack sits in slot bits 16-18 here, hence mask 0x70000 and value 131072.
            int backChanged = (0x70000 & flags) == 131072 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged != 0 || backAction == empty) {
                backAction = new SwitchingFunction(5, onBack);
                composer.updateRememberedValue(backAction);
            }
            MusicUtils.titleBar(baseModifier, false, true, (Function1) backAction, composer, 390, 2);
            Modifier contentModifier = ColumnScopeInstance.INSTANCE.weight(baseModifier, 1.0F, true);
            Object viewFactory = composer.rememberedValue();
            if (viewFactory == empty) {
                viewFactory = new ViewFactory(29);
                composer.updateRememberedValue(viewFactory);
            }
            Function1 factoryLambda = (Function1) viewFactory;
            // Every input except onBack feeds this OR. That covers slot 0, settings,
            // artistSettings and navigation (each re-checked with composer.changed when not
            // flagged different), style, onToggle, onBandChange, onPresetChange and the four click
            // callbacks. Any one of them being different builds a new EffectRowUpdate.
            int updateChanged = ((flags & 0x70000000) == 536870912 ? 1 : 0) | (((flags & 0xe) == 4 ? 1 : 0)
                    | ((flags & 0x70) != 32 && !composer.changed(settings) ? 0 : 1)
                    | ((flags & 0x380) != 256 && !composer.changed(artistSettings) ? 0 : 1)
                    | ((flags & 0x1c00) != 2048 && !composer.changed(navigation) ? 0 : 1)
                    | ((0xe000 & flags) == 16384 ? 1 : 0)
                    | ((0x380000 & flags) == 1048576 ? 1 : 0) | ((0x1c00000 & flags) == 8388608 ? 1 : 0)
                    | ((0xe000000 & flags) == 67108864 ? 1 : 0)) | ((extraFlags & 0xe) == 4 ? 1 : 0)
                    | ((extraFlags & 0x70) == 32 ? 1 : 0)
                    | ((extraFlags & 0x380) == 256 ? 1 : 0);
            Object update = composer.rememberedValue();
            if (updateChanged != 0 || update == empty) {
                // The new callback is remembered first and then assigned to update, so AndroidView
                // gets the same instance the slot holds.
                EffectRowUpdate rowUpdate = new EffectRowUpdate(settings, artistSettings, navigation, style, onToggle,
                        onBandChange, onPresetChange, onArtistClick, onNavigationClick, onPresetClick, onResetClick);
                composer.updateRememberedValue(rowUpdate);
                update = rowUpdate;
            }
            AndroidView_androidKt.AndroidView(factoryLambda, contentModifier, (Function1) update, composer, 6, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DatabaseTaskFunction(settings, artistSettings, navigation, style, onBack, onToggle,
                    onBandChange, onPresetChange, onArtistClick, onNavigationClick, onPresetClick, onResetClick,
                    modifier, changed));
        }
    }

    /**
     * Maps preset ordinals 0-5 to title strings; for example, ordinal 3 gives
     * R.string.audio_fx_vocal. Any other ordinal throws NoWhenBranchMatchedException. The mapping
     * follows AudioFxPreset's declaration order, so reordering its constants changes which title
     * each preset gets.
     */
    public static final int getAudioFxTitleRes(AudioFxPreset preset) {
        int ordinal = preset.ordinal();
        if (ordinal == 0) {
            return R.string.audio_fx_original;
        }
        if (ordinal == 1) {
            return R.string.audio_fx_bass;
        }
        if (ordinal == 2) {
            return R.string.audio_fx_clear;
        }
        if (ordinal == 3) {
            return R.string.audio_fx_vocal;
        }
        if (ordinal == 4) {
            return R.string.audio_fx_rock;
        }
        if (ordinal != 5) {
            throw new NoWhenBranchMatchedException();
        }
        return R.string.audio_fx_custom;
    }

    public static final void setItemBackground(View view, ListItemStyle style) {
        // A missing background or shadow drawable aborts with IllegalStateException and leaves the view
        // unchanged.
        Drawable drawable = view.getContext().getDrawable(style.backgroundRes);
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // mutate() gives this drawable its own state, so changes made for this view do not reach
        // other users of the same resource.
        Drawable mutate = drawable.mutate();
        Drawable drawable2 = view.getContext().getDrawable(style.shadowRes);
        if (drawable2 == null) {
            throw new IllegalStateException("Required value was null.");
        }
        Drawable mutate2 = drawable2.mutate();
        // The shadow's padding is read into rect. Only its left and top values go to
        // ShadowedBackground, along with the shadow and background drawables.
        Rect rect = new Rect();
        mutate2.getPadding(rect);
        view.setBackground(new ShadowedBackground(mutate2, mutate, rect.left, rect.top));
    }

    /**
     * Multiplies dp by display density, with no rounding; at density 3.0, 16 dp gives 48.0 px.
     */
    public static final float dpToPx(Context context, float f) {
        return context.getResources().getDisplayMetrics().density * f;
    }

    /**
     * Both sides are cleared and the shadow hidden before exactly one button is added, with i as
     * the center text resource. hk ordinal 0 adds a left back button and ordinal 1 a right
     * complete button, each with a ClickActionListener holding hq. Any other ordinal throws.
     */
    public static final void configureTitleBar(TopBar titleBar, int i, Function0 hq, DialogAction hk) {
        titleBar.clearLeftViews();
        titleBar.clearRightViews();
        titleBar.setShadowVisible(false);
        titleBar.setCenterText(i);
        int ordinal = hk.ordinal();
        if (ordinal == 0) {
            titleBar.addLeftButton(R.drawable.standard_icon_back_selector).setOnClickListener(new ClickActionListener(12, hq));
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            titleBar.addRightButton(R.drawable.standard_icon_complete_selector, -1)
                    .setOnClickListener(new ClickActionListener(13, hq));
        }
    }
}

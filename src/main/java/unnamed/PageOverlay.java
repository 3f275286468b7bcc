/*
 * Draws one settings sub-page as the body of a composable lambda that takes the SettingsSubPage, a
 * Composer and change flags. It remembers one close action shared by all pages, then picks a page
 * by the enum's ordinal, each in its own replace group. The pages are EqualizerSection,
 * PresetSection, or the app icon column that appIconPage builds node by node. Picking an icon
 * style writes it to preferences, switches the launcher alias and updates preferenceState, which
 * changes the update block given to the picker view.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Page content of AudioSettingsKt.LegacySettingsPage's page stack, for the open SettingsSubPage:
 * the audio effects page (EqualizerSection with the three effect callbacks), the bottom tab page
 * (PresetSection) or the app icon page. Each page's back button closes the page.
 */
public final class PageOverlay implements Function3 {
    public final PlaybackSettings settings;
    /**
     * Passed only to the close action built on the first run; nothing here reads it.
     */
    public final MutableState pageState;
    public final Function1 onOverlayOpen;
    public final Function1 onOverlayChange;
    public final Function1 onOverlayClose;
    public final NavigationSettings navigation;
    public final BinaryOperation onChange;
    public final SettingsPreferences preferences;
    /**
     * Holds the selected AppIconStyle; appIconPage reads it on each run and the picker's callback
     * writes it.
     */
    public final MutableState preferenceState;
    public final Context context;

    public PageOverlay(PlaybackSettings settings, MutableState pageState, Function1 onOverlayOpen,
            Function1 onOverlayChange, Function1 onOverlayClose, NavigationSettings navigation,
            BinaryOperation onChange, SettingsPreferences preferences, MutableState preferenceState, Context context) {
        this.settings = settings;
        this.pageState = pageState;
        this.onOverlayOpen = onOverlayOpen;
        this.onOverlayChange = onOverlayChange;
        this.onOverlayClose = onOverlayClose;
        this.navigation = navigation;
        this.onChange = onChange;
        this.preferences = preferences;
        this.preferenceState = preferenceState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object pageArg, Object composerArg, Object changedArg) {
        SettingsSubPage page = (SettingsSubPage) pageArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        int flags = changed;
        // Bits 1-2 of changed describe the page argument. When they are 0 the caller doesn't know,
        // so the page's ordinal is compared with the stored one: 4 means changed and 2 means the
        // same.
        if ((changed & 6) == 0) {
            flags |= composer.changed(page.ordinal()) ? 4 : 2;
        }
        // The body is skipped only when flags & 0x13 equals 0x12, meaning the page is unchanged
        // (2), bit 0x10 is set and the forcing bit 0 is clear. For example, changed = 0x10 with
        // the same page gives 0x12 and skips, while changed = 0 gives 2, so the body runs.
        if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // Built once and stored in this group's first slot, so every page and every run gets
            // the same close action.
            Object closeValue = composer.rememberedValue();
            if (closeValue == empty) {
                closeValue = new StateAction(this.pageState, 10);
                composer.updateRememberedValue(closeValue);
            }
            Function0 closePage = (Function0) closeValue;
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // One replace group per page keeps the slots of different pages apart.
            switch (page.ordinal()) {
                case 0:
                    composer.startReplaceGroup(-1873562301);
                    AudioSettingsKt.EqualizerSection(this.settings, closePage, this.onOverlayOpen, this.onOverlayChange,
                            this.onOverlayClose, fill, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-1873293155);
                    AudioSettingsKt.PresetSection(this.navigation, closePage, this.onChange, fill, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-1873110632);
                    appIconPage(closePage, fill, composer);
                    composer.endReplaceGroup();
                    break;
                // An ordinal with no page still ends its empty group before throwing, which keeps
                // group starts and ends paired.
                default:
                    composer.startReplaceGroup(-1872994110);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout as the other sections: the app icon title bar above an AppIconPicker that fills
     * the rest of the column. Picking a style stores it, shows it as the new choice and switches the
     * launcher to the alias of the same name.
     */
    private void appIconPage(Function0 closePage, Modifier modifier, Composer composer) {
        // Emits the Column's layout node by hand. It builds a measure policy with top arrangement
        // and start alignment, creates the node on first insertion or reuses it, sets its four
        // fields, emits its children, then calls endNode.
        Modifier backgroundModifier = ComposeValueBridges.backgroundColor(Palette.background, modifier);
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // Long.hashCode folds the 64-bit key hash into the int the node takes by XORing its high
        // and low halves.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // When inserting, a new node is made with the factory; otherwise the node already in this
        // slot is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // These are set before any child is emitted and in the same order on each run, so the
        // node's fields match this composition.
        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
        Integer boxedKeyHash = keyHash;
        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
        Object empty = Composer.Companion.getEmpty();
        // Remembered once, so the title bar keeps the closePage given on the first run.
        Object titleAction = composer.rememberedValue();
        if (titleAction == empty) {
            // Kind 2 is the app icon title bar with a back button.
            titleAction = new SwitchingFunction(2, closePage);
            composer.updateRememberedValue(titleAction);
        }
        MusicUtils.titleBar(Modifier.Companion, false, true, (Function1) titleAction, composer, 390, 2);
        // weight(1, fill = true) lets the picker take all the height that the title bar leaves.
        Modifier contentModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        Object pickerFactory = composer.rememberedValue();
        if (pickerFactory == empty) {
            // The factory is stored once, and the picker view is created from it with the view's
            // context.
            pickerFactory = (Function1) context -> new AppIconPicker((Context) context);
            composer.updateRememberedValue(pickerFactory);
        }
        AppIconStyle selected = (AppIconStyle) this.preferenceState.getValue();
        SettingsPreferences preferences = this.preferences;
        MutableState preferenceState = this.preferenceState;
        // The non-short-circuit | runs both changed() calls every time. Each call uses a slot, and
        // skipping the second would shift the slots read after it.
        boolean selectionChanged = composer.changed(selected.ordinal()) | composer.changedInstance(preferences);
        Object update = composer.rememberedValue();
        if (selectionChanged || update == empty) {
            Context context = this.context;
            // The style's name is looked up as a LauncherAlias constant, so each AppIconStyle
            // needs an alias of the same name. Otherwise valueOf throws after the preference is
            // written and before the state changes.
            Function1 onStyleSelected = style -> {
                preferences.write((AppIconStyle) style);
                new LauncherAliasManager(context).enableOnlyAlias(LauncherAlias.valueOf(((AppIconStyle) style).name()));
                preferenceState.setValue(style);
                return Unit.INSTANCE;
            };
            // Kind 14 binds the picker's option rows to the selected style.
            update = new SwitchedFunction(14, selected, onStyleSelected);
            composer.updateRememberedValue(update);
        }
        // A new update instance is built whenever the selected style or the preferences object
        // changes, which makes AndroidView rebind the picker's rows.
        AndroidView_androidKt.AndroidView((Function1) pickerFactory, contentModifier, (Function1) update, composer, 6, 0);
        // Closes the node opened by startReusableNode; its children are the title bar and the
        // picker.
        composer.endNode();
    }
}

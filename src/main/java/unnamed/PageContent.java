/*
 * Draws the settings root page as the body of a restartable composable lambda that is called with
 * a Composer and change flags. When it runs, it remembers four click actions in consecutive
 * composer slots. It passes them to EffectItemRow, which fills the page, along with the held
 * settings, the callbacks and the app icon style read from preferenceState. Otherwise it skips its
 * whole group. The actions only write state: the separator action copies the current separators
 * into selectionState and raises dialogState, and the others put a SettingsSubPage into pageState.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Root content of AudioSettingsKt.LegacySettingsPage's page stack: the settings list
 * (EffectItemRow) with the stored app icon style. Its four entry rows open the artist separator
 * selection dialog (seeded with the current separators), the bottom tab page, the audio effects
 * page and the app icon page.
 */
public final class PageContent implements BinaryOperation {
    public final PlaybackSettings settings;
    public final ArtistSettings artistSettings;
    public final NavigationSettings navigation;
    public final Function0 onBack;
    public final Function1 onToggle;
    public final Function1 onBandChange;
    public final Function1 onPresetChange;
    /**
     * Holds the open SettingsSubPage; the three page openers write it and nothing here reads it.
     */
    public final MutableState pageState;
    /**
     * Holds the current AppIconStyle, which is cast on each run, so any other value makes the cast
     * throw.
     */
    public final MutableState preferenceState;
    /**
     * Receives the separators when the separator dialog is opened.
     */
    public final MutableState selectionState;
    /**
     * Set to true to show the separator dialog; nothing here sets it back.
     */
    public final MutableState dialogState;

    public PageContent(PlaybackSettings settings, ArtistSettings artistSettings, NavigationSettings navigation,
            Function0 onBack, Function1 onToggle, Function1 onBandChange, Function1 onPresetChange,
            MutableState pageState, MutableState preferenceState, MutableState selectionState,
            MutableState dialogState) {
        this.settings = settings;
        this.artistSettings = artistSettings;
        this.navigation = navigation;
        this.onBack = onBack;
        this.onToggle = onToggle;
        this.onBandChange = onBandChange;
        this.onPresetChange = onPresetChange;
        this.pageState = pageState;
        this.preferenceState = preferenceState;
        this.selectionState = selectionState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, changed = 3 has bit 0 set, so the body still runs; changed = 0 also runs it
        // because 0 & 3 is not 2.
        int changed = ((Integer) changedArg).intValue();
        // Skips only when the caller reports no change (bits 0b10) and recomposition is not forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object empty = Composer.Companion.getEmpty();
            MutableState pageState = this.pageState;
            MutableState selectionState = this.selectionState;
            MutableState dialogState = this.dialogState;
            ArtistSettings artistSettings = this.artistSettings;
            // The separator action captures the current separators, so it is rebuilt when they
            // change; the page openers capture only the stable page state.
            boolean separatorsChanged = composer.changed(artistSettings);
            // The four rememberedValue reads take consecutive slots in this fixed order, so
            // moving, adding or dropping one shifts which stored action each read returns.
            Object openSeparators = composer.rememberedValue();
            if (separatorsChanged || openSeparators == empty) {
                // Reads artistSettings.separators when clicked, not when built, from the instance
                // captured at the last rebuild.
                openSeparators = (Function0) () -> {
                    selectionState.setValue(artistSettings.separators);
                    dialogState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(openSeparators);
            }
            Object openTabs = composer.rememberedValue();
            // Built only on the first run and reused afterwards, as are the two openers below.
            if (openTabs == empty) {
                openTabs = (Function0) () -> {
                    pageState.setValue(SettingsSubPage.BottomTabs);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(openTabs);
            }
            Object openAudioFx = composer.rememberedValue();
            if (openAudioFx == empty) {
                openAudioFx = (Function0) () -> {
                    pageState.setValue(SettingsSubPage.AudioFx);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(openAudioFx);
            }
            Object openAppIcon = composer.rememberedValue();
            if (openAppIcon == empty) {
                openAppIcon = (Function0) () -> {
                    pageState.setValue(SettingsSubPage.AppIcon);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(openAppIcon);
            }
            // Passes 0 as its change flags, so EffectItemRow decides whether to skip by comparing
            // its own arguments.
            AudioSettingsKt.EffectItemRow(this.settings, artistSettings, this.navigation,
                    (AppIconStyle) this.preferenceState.getValue(), this.onBack, this.onToggle, this.onBandChange,
                    this.onPresetChange, (Function0) openSeparators, (Function0) openTabs, (Function0) openAudioFx,
                    (Function0) openAppIcon, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 0);
        } else {
            // Leaves the group's slots, including the four stored actions, as the last run wrote
            // them.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.smartisanmusic.revived.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Update block of AudioSettingsKt.EffectItemRow's AndroidView: the settings list. On the first
 * bind it fills the host frame with two grouped sections, the switches (disc scratching, player
 * tonearm, crackle sound) and the entry rows (audio effects, artist separators, bottom tabs, app
 * icon); every bind then writes the current values and callbacks into those rows.
 */
public final class EffectRowUpdate implements Function1 {
    public final PlaybackSettings settings;
    public final ArtistSettings artistSettings;
    public final NavigationSettings navigation;
    public final AppIconStyle style;
    public final Function1 onToggle;
    public final Function1 onBandChange;
    public final Function1 onPresetChange;
    public final Function0 onArtistClick;
    public final Function0 onNavigationClick;
    public final Function0 onPresetClick;
    public final Function0 onResetClick;

    public EffectRowUpdate(PlaybackSettings settings, ArtistSettings artistSettings, NavigationSettings navigation,
            AppIconStyle style, Function1 onToggle, Function1 onBandChange, Function1 onPresetChange,
            Function0 onArtistClick, Function0 onNavigationClick, Function0 onPresetClick, Function0 onResetClick) {
        this.settings = settings;
        this.artistSettings = artistSettings;
        this.navigation = navigation;
        this.style = style;
        this.onToggle = onToggle;
        this.onBandChange = onBandChange;
        this.onPresetChange = onPresetChange;
        this.onArtistClick = onArtistClick;
        this.onNavigationClick = onNavigationClick;
        this.onPresetClick = onPresetClick;
        this.onResetClick = onResetClick;
    }

    @Override
    public final Object invoke(Object p1) {
        FrameLayout host = (FrameLayout) p1;
        host.getClass();
        host.setVisibility(0);
        Context context = host.getContext();
        // The rows are built once per host view and kept in its tag for the later binds.
        Object[] rows = (Object[]) host.getTag();
        if (rows == null) {
            rows = buildRows(host, context);
            host.setTag(rows);
        }
        PlaybackSettings settings = this.settings;
        ((SettingSwitchRow) rows[0]).bind(settings.scratchEnabled, true, this.onToggle);
        ((SettingSwitchRow) rows[1]).bind(settings.hidePlayerAxisEnabled, true, this.onBandChange);
        ((SettingSwitchRow) rows[2]).bind(settings.popcornSoundEnabled, true, this.onPresetChange);
        // With effects off the row shows Off instead of the stored preset.
        String fxValue = settings.audioFxEnabled
                ? context.getString(AudioSettingsKt.getAudioFxTitleRes(settings.audioFxPreset))
                : context.getString(R.string.core6_settings_off);
        ((SettingsRowView) rows[3]).bind(fxValue, this.onPresetClick);
        String separators = this.artistSettings.separators.isEmpty()
                ? context.getString(R.string.core6_settings_none)
                : CollectionsKt.joinToString(this.artistSettings.separators, " ", "", "", -1, "...", null);
        ((SettingsRowView) rows[4]).bind(separators, this.onArtistClick);
        ((SettingsRowView) rows[5]).bind(String.valueOf(this.navigation.layout.pinnedCount), this.onNavigationClick);
        ((SettingsRowView) rows[6]).bind(context.getString(this.style.labelRes), this.onResetClick);
        return Unit.INSTANCE;
    }

    private static Object[] buildRows(FrameLayout host, Context context) {
        SettingSwitchRow scratchRow = new SettingSwitchRow(context, R.string.core6_settings_scratch, 0);
        SettingSwitchRow axisRow = new SettingSwitchRow(context, R.string.core6_settings_hide_player_axis, 0);
        SettingSwitchRow crackleRow = new SettingSwitchRow(context, R.string.core6_settings_popcorn_sound, 0);
        SettingsRowView audioFxRow = new SettingsRowView(context, R.string.audio_fx, true);
        SettingsRowView artistRow = new SettingsRowView(context, R.string.core6_settings_artist_separators, true);
        SettingsRowView tabsRow = new SettingsRowView(context, R.string.bottom_tab_visibility, true);
        SettingsRowView iconRow = new SettingsRowView(context, R.string.app_icon, true);
        LinearLayout container = new LinearLayout(context);
        // 1 is vertical.
        container.setOrientation(1);
        container.setClipChildren(false);
        container.setClipToPadding(false);
        container.addView(AudioFxScrollView.createSpacer(context));
        container.addView(AudioFxScrollView.createSection(context, new Pair(scratchRow, ListItemStyle.Top),
                new Pair(axisRow, ListItemStyle.Middle), new Pair(crackleRow, ListItemStyle.Bottom)));
        container.addView(AudioFxScrollView.createSpacer(context));
        container.addView(AudioFxScrollView.createSection(context, new Pair(audioFxRow, ListItemStyle.Top),
                new Pair(artistRow, ListItemStyle.Middle), new Pair(tabsRow, ListItemStyle.Middle),
                new Pair(iconRow, ListItemStyle.Bottom)));
        container.addView(AudioFxScrollView.createSpacer(context));
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setClipChildren(false);
        scrollView.setClipToPadding(false);
        scrollView.addView(container, new FrameLayout.LayoutParams(-1, -2));
        host.addView(scrollView, new FrameLayout.LayoutParams(-1, -1));
        return new Object[]{scratchRow, axisRow, crackleRow, audioFxRow, artistRow, tabsRow, iconRow};
    }
}

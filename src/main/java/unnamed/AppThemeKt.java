/*
 * Supplies the app's Material 3 theme: DynamicTheme picks a ColorScheme and wraps the given
 * content in MaterialTheme with the shared AppTypography. When dynamicColor is set on API 31 or
 * higher, the scheme comes from the device's colours: from the role-named system colour resources
 * on API 34 and up, otherwise from the dynamic tonal palette. Without dynamic colour it uses one
 * of the two fixed schemes built once in the static block. darkTheme chooses the dark or light
 * variant on every path. The function follows Compose's calling convention, taking the Composer
 * and change bits and registering itself again for recomposition.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TonalPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the two fixed schemes and the themed composable. It has only static members and is used
 * without an instance, so every DynamicTheme call shares the same two fixed ColorScheme objects.
 */
public abstract class AppThemeKt {
    /**
     * Built once when the class loads. Only the primary, secondary and tertiary roles come from
     * AppColors; every other colour argument is passed as 0L.
     */
    public static final ColorScheme ThemeColorScheme;
    /**
     * Light counterpart of ThemeColorScheme, built the same way through lightColorScheme from the
     * light AppColors values with the same two trailing ints. DynamicTheme returns it only when
     * dynamic colour is off or unavailable and darkTheme is false.
     */
    public static final ColorScheme LightThemeColorScheme;

    static {
        // 初始化默认的浅色主题颜色方案
        LightThemeColorScheme = ComposeScreenBridges.lightColorScheme(AppColors.lightPrimary, 0L, 0L, 0L, 0L,
                AppColors.lightSecondary, 0L, 0L, 0L, AppColors.lightTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546,
                65535);

        // 初始化默认的深色主题颜色方案
        ThemeColorScheme = ComposeScreenBridges.darkColorScheme(AppColors.darkPrimary, 0L, 0L, 0L, 0L,
                AppColors.darkSecondary, 0L, 0L, 0L, AppColors.darkTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546,
                65535);
    }

    /**
     * darkTheme selects the dark or light variant, dynamicColor asks for device colours, content
     * is the composable placed inside the theme, and $changed carries the caller's change bits
     * used to decide whether this call may be skipped.
     */
    public static final void DynamicTheme(final boolean darkTheme, final boolean dynamicColor, final Function2 content, Composer $composer, final int $changed) {
        // Assigned on each of the five branches below before MaterialTheme reads it, so it is
        // never read unset.
        ColorScheme colorScheme;
        // The fixed key marks this function's group in the composition. It must be closed by
        // endRestartGroup below, which both the run and the skip path reach.
        $composer.startRestartGroup(2141439251);
        // The test on $changed decides whether the body runs or whether the composition keeps what
        // this call emitted last time; on skip, control goes straight to skipToGroupEnd in the
        // else branch.
        if ($composer.shouldExecute(($changed & 147) != 146, $changed & 1)) {
            $composer.startDefaults();
            // No parameter has a default value here, so the defaults section only pairs
            // startDefaults with endDefaults; the skip inside it runs only when bit 1 of $changed
            // is set and the defaults are still valid.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            int sdkInt;
            // sdkInt is assigned only when dynamicColor is true, because && short-circuits, and it
            // is read only inside this branch. Example: dynamicColor on API 33 with darkTheme true
            // leads to the tonal-palette dark scheme; the same call on API 30 falls through to
            // ThemeColorScheme.
            if (dynamicColor && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
                // Each branch opens a group with its own key, so when darkTheme or dynamicColor
                // changes between recompositions, the runtime sees a different group and does not
                // mix state from the old branch with the new one.
                $composer.startReplaceableGroup(-1827195756);
                // The Context is read from the composition rather than passed in; both the colour
                // resources and the tonal palette need it.
                Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                if (darkTheme) {
                    // Only at API 34 and above does the code read the role-named system colour
                    // resources; lower levels take the tonal palette path.
                    if (sdkInt >= 34) {
                        // Most slots read the matching dark resource, but a few take the other
                        // mode's value: the fifth reads system_primary_light, and the twenty-first
                        // and twenty-second read system_surface_light and system_on_surface_light.
                        // system_primary_dark is passed both first and twentieth, and the
                        // twenty-fifth slot is 0L. The fixed-colour resources at the end carry no
                        // light or dark suffix, so the light branch passes the same ones. The two
                        // trailing ints are passed through as given.
                        colorScheme = ComposeScreenBridges.darkColorScheme(ComposeScreenBridges.colorResource(android.R.color.system_primary_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_primary_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_container_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_primary_container_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_light, context), ComposeScreenBridges.colorResource(android.R.color.system_secondary_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_secondary_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_secondary_container_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_secondary_container_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_tertiary_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_tertiary_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_tertiary_container_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_tertiary_container_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_background_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_background_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_surface_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_variant_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_surface_variant_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_surface_light, context), ComposeScreenBridges.colorResource(android.R.color.system_outline_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_outline_variant_dark, context), 0L, ComposeScreenBridges.colorResource(android.R.color.system_surface_bright_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_high_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_highest_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_low_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_lowest_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_dim_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_fixed_dim, context), ComposeScreenBridges.colorResource(android.R.color.system_on_primary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_on_primary_fixed_variant, context), ComposeScreenBridges.colorResource(android.R.color.system_secondary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_secondary_fixed_dim, context), ComposeScreenBridges.colorResource(android.R.color.system_on_secondary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_on_secondary_fixed_variant, context), ComposeScreenBridges.colorResource(android.R.color.system_tertiary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_tertiary_fixed_dim, context), ComposeScreenBridges.colorResource(android.R.color.system_on_tertiary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_on_tertiary_fixed_variant, context), 331350016, 0);
                    } else {
                        // Before API 34 the scheme is built from the device's tonal palette
                        TonalPalette scheme = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                        // Each role takes one tone from the palette. Example: primary is primary80
                        // and onPrimary is primary20, while the light branch uses primary40 and
                        // primary100. Background and surface both use neutralVariant6. The last
                        // twelve arguments (primary90, primary80, primary10, primary30 and the
                        // same for secondary and tertiary) match the light palette branch exactly.
                        colorScheme = ComposeScreenBridges.darkColorScheme(ComposeScreenBridges.primary80(scheme), ComposeScreenBridges.primary20(scheme), ComposeScreenBridges.primary30(scheme), ComposeScreenBridges.primary90(scheme), ComposeScreenBridges.primary40(scheme), ComposeScreenBridges.secondary80(scheme), ComposeScreenBridges.secondary20(scheme), ComposeScreenBridges.secondary30(scheme), ComposeScreenBridges.secondary90(scheme), ComposeScreenBridges.tertiary80(scheme), ComposeScreenBridges.tertiary20(scheme), ComposeScreenBridges.tertiary30(scheme), ComposeScreenBridges.tertiary90(scheme), ComposeScreenBridges.neutralVariant6(scheme), ComposeScreenBridges.neutralVariant90(scheme), ComposeScreenBridges.neutralVariant6(scheme), ComposeScreenBridges.neutralVariant90(scheme), ComposeScreenBridges.neutralVariant30(scheme), ComposeScreenBridges.neutralVariant80(scheme), ComposeScreenBridges.primary80(scheme), ComposeScreenBridges.neutralVariant90(scheme), ComposeScreenBridges.neutralVariant20(scheme), ComposeScreenBridges.neutralVariant60(scheme), ComposeScreenBridges.neutralVariant30(scheme), ComposeScreenBridges.neutralVariant0(scheme), ComposeScreenBridges.neutralVariant24(scheme), ComposeScreenBridges.neutralVariant12(scheme), ComposeScreenBridges.neutralVariant17(scheme), ComposeScreenBridges.neutralVariant22(scheme), ComposeScreenBridges.neutralVariant10(scheme), ComposeScreenBridges.neutralVariant4(scheme), ComposeScreenBridges.neutralVariant6(scheme), ComposeScreenBridges.primary90(scheme), ComposeScreenBridges.primary80(scheme), ComposeScreenBridges.primary10(scheme), ComposeScreenBridges.primary30(scheme), ComposeScreenBridges.secondary90(scheme), ComposeScreenBridges.secondary80(scheme), ComposeScreenBridges.secondary10(scheme), ComposeScreenBridges.secondary30(scheme), ComposeScreenBridges.tertiary90(scheme), ComposeScreenBridges.tertiary80(scheme), ComposeScreenBridges.tertiary10(scheme), ComposeScreenBridges.tertiary30(scheme), 62914560, 0);
                    }
                } else if (sdkInt >= 34) {
                    // Light mirror of the API 34 dark call: the fifth slot reads
                    // system_primary_dark, and the twenty-first and twenty-second read
                    // system_surface_dark and system_on_surface_dark. The twenty-fifth slot is
                    // again 0L, and the fixed-colour resources are the same as in the dark call.
                    colorScheme = ComposeScreenBridges.lightColorScheme(ComposeScreenBridges.colorResource(android.R.color.system_primary_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_primary_light, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_container_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_primary_container_light, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_secondary_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_secondary_light, context), ComposeScreenBridges.colorResource(android.R.color.system_secondary_container_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_secondary_container_light, context), ComposeScreenBridges.colorResource(android.R.color.system_tertiary_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_tertiary_light, context), ComposeScreenBridges.colorResource(android.R.color.system_tertiary_container_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_tertiary_container_light, context), ComposeScreenBridges.colorResource(android.R.color.system_background_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_background_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_surface_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_variant_light, context), ComposeScreenBridges.colorResource(android.R.color.system_on_surface_variant_light, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_on_surface_dark, context), ComposeScreenBridges.colorResource(android.R.color.system_outline_light, context), ComposeScreenBridges.colorResource(android.R.color.system_outline_variant_light, context), 0L, ComposeScreenBridges.colorResource(android.R.color.system_surface_bright_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_high_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_highest_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_low_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_container_lowest_light, context), ComposeScreenBridges.colorResource(android.R.color.system_surface_dim_light, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_primary_fixed_dim, context), ComposeScreenBridges.colorResource(android.R.color.system_on_primary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_on_primary_fixed_variant, context), ComposeScreenBridges.colorResource(android.R.color.system_secondary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_secondary_fixed_dim, context), ComposeScreenBridges.colorResource(android.R.color.system_on_secondary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_on_secondary_fixed_variant, context), ComposeScreenBridges.colorResource(android.R.color.system_tertiary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_tertiary_fixed_dim, context), ComposeScreenBridges.colorResource(android.R.color.system_on_tertiary_fixed, context), ComposeScreenBridges.colorResource(android.R.color.system_on_tertiary_fixed_variant, context), 331350016, 0);
                } else {
                    // A fresh palette is read from the context on each run of this branch.
                    TonalPalette scheme2 = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                    // Tones mirror the dark palette branch. Example: background and surface take
                    // neutralVariant98 here against neutralVariant6 there, and onBackground takes
                    // neutralVariant10 against neutralVariant90. The surface-container slots run
                    // through neutralVariant94, 92, 90, 96 and 100.
                    colorScheme = ComposeScreenBridges.lightColorScheme(ComposeScreenBridges.primary40(scheme2), ComposeScreenBridges.primary100(scheme2), ComposeScreenBridges.primary90(scheme2), ComposeScreenBridges.primary10(scheme2), ComposeScreenBridges.primary80(scheme2), ComposeScreenBridges.secondary40(scheme2), ComposeScreenBridges.secondary100(scheme2), ComposeScreenBridges.secondary90(scheme2), ComposeScreenBridges.secondary10(scheme2), ComposeScreenBridges.tertiary40(scheme2), ComposeScreenBridges.tertiary100(scheme2), ComposeScreenBridges.tertiary90(scheme2), ComposeScreenBridges.tertiary10(scheme2), ComposeScreenBridges.neutralVariant98(scheme2), ComposeScreenBridges.neutralVariant10(scheme2), ComposeScreenBridges.neutralVariant98(scheme2), ComposeScreenBridges.neutralVariant10(scheme2), ComposeScreenBridges.neutralVariant90(scheme2), ComposeScreenBridges.neutralVariant30(scheme2), ComposeScreenBridges.primary40(scheme2), ComposeScreenBridges.neutralVariant20(scheme2), ComposeScreenBridges.neutralVariant95(scheme2), ComposeScreenBridges.neutralVariant50(scheme2), ComposeScreenBridges.neutralVariant80(scheme2), ComposeScreenBridges.neutralVariant0(scheme2), ComposeScreenBridges.neutralVariant98(scheme2), ComposeScreenBridges.neutralVariant94(scheme2), ComposeScreenBridges.neutralVariant92(scheme2), ComposeScreenBridges.neutralVariant90(scheme2), ComposeScreenBridges.neutralVariant96(scheme2), ComposeScreenBridges.neutralVariant100(scheme2), ComposeScreenBridges.neutralVariant87(scheme2), ComposeScreenBridges.primary90(scheme2), ComposeScreenBridges.primary80(scheme2), ComposeScreenBridges.primary10(scheme2), ComposeScreenBridges.primary30(scheme2), ComposeScreenBridges.secondary90(scheme2), ComposeScreenBridges.secondary80(scheme2), ComposeScreenBridges.secondary10(scheme2), ComposeScreenBridges.secondary30(scheme2), ComposeScreenBridges.tertiary90(scheme2), ComposeScreenBridges.tertiary80(scheme2), ComposeScreenBridges.tertiary10(scheme2), ComposeScreenBridges.tertiary30(scheme2), 62914560, 0);
                }
                // Closes the single group opened for the dynamic path, which holds both API-level
                // sub-branches.
                $composer.endReplaceableGroup();
            } else if (darkTheme) {
                // This group is opened and closed empty. It still gives the static dark path its
                // own key in the composition, distinct from the dynamic and light paths.
                $composer.startReplaceableGroup(633800418);
                $composer.endReplaceableGroup();
                // The shared static dark scheme is reused, so no scheme is built on this path.
                colorScheme = AppThemeKt.ThemeColorScheme;
            } else {
                $composer.startReplaceableGroup(633801443);
                $composer.endReplaceableGroup();
                // Same as the dark case, with the static light scheme.
                colorScheme = AppThemeKt.LightThemeColorScheme;
            }
            // The chosen scheme and the shared typography wrap content. The second argument is
            // left null, and bit 1 of the default mask gives it the default shapes.
            MaterialThemeKt.MaterialTheme(colorScheme, null, AppTypography.typography, content, $composer, 3072, 2);
        } else {
            // Skipping leaves the previously emitted theme and content in place; MaterialTheme is
            // not called again from here.
            $composer.skipToGroupEnd();
        }
        // Lets the runtime restart this function with the same arguments on recomposition
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup gives null when the runtime keeps no restart scope for this call; in
        // that case nothing is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DynamicThemeRestarter(darkTheme, dynamicColor, content, $changed));
        }
    }
}

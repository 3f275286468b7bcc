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
 * Holds the two fixed fallback colour schemes and the composable that chooses between them and the
 * device's dynamic colours.
 */
public abstract class AppThemeKt {
    /**
     * Built once when the class loads. Only the primary, secondary and tertiary roles come from
     * AppColors; every other colour argument is passed as 0L.
     */
    public static final ColorScheme ThemeColorScheme;
    public static final ColorScheme LightThemeColorScheme;

    static {
        // 初始化默认的浅色主题颜色方案
        LightThemeColorScheme = AppCompose2Bridges.lightColorScheme(AppColors.lightPrimary, 0L, 0L, 0L, 0L,
                AppColors.lightSecondary, 0L, 0L, 0L, AppColors.lightTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546,
                65535);

        // 初始化默认的深色主题颜色方案
        ThemeColorScheme = AppCompose2Bridges.darkColorScheme(AppColors.darkPrimary, 0L, 0L, 0L, 0L,
                AppColors.darkSecondary, 0L, 0L, 0L, AppColors.darkTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546,
                65535);
    }

    /**
     * Dynamic colour is used only when dynamicColor is true and the device runs API 31 or later.
     * In every other case the scheme is one of the two fixed ones above, chosen by darkTheme.
     */
    public static final void DynamicTheme(final boolean darkTheme, final boolean dynamicColor, final Function2 content, Composer $composer, final int $changed) {
        ColorScheme colorScheme;
        $composer.startRestartGroup(2141439251);
        // The body runs only when the composer reports changed inputs. Otherwise the whole group
        // is skipped at the else branch below.
        if ($composer.shouldExecute(($changed & 147) != 146, $changed & 1)) {
            $composer.startDefaults();
            // This defaults group computes no defaults, so skipping it here changes nothing but
            // the composer's bookkeeping.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            int sdkInt;
            // sdkInt is assigned only when dynamicColor is true, because && short-circuits. It is
            // read again inside this branch only.
            if (dynamicColor && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
                // Each branch opens a group with its own key and closes it, so the slot table
                // stays consistent when the chosen branch changes between compositions.
                $composer.startReplaceableGroup(-1827195756);
                Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                if (darkTheme) {
                    // The fixed and surface-container system colour resources exist only from API
                    // 34. On API 31–33 the same roles are taken from the tonal palette instead.
                    if (sdkInt >= 34) {
                        // Three arguments read the opposite theme: the fifth argument and the two
                        // after the primary-as-tint argument use the light resources. One slot is
                        // passed 0L.
                        colorScheme = AppCompose2Bridges.darkColorScheme(AppCompose2Bridges.colorResource(android.R.color.system_primary_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_primary_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_container_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_primary_container_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_light, context), AppCompose2Bridges.colorResource(android.R.color.system_secondary_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_secondary_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_secondary_container_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_secondary_container_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_tertiary_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_tertiary_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_tertiary_container_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_tertiary_container_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_background_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_background_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_surface_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_variant_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_surface_variant_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_surface_light, context), AppCompose2Bridges.colorResource(android.R.color.system_outline_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_outline_variant_dark, context), 0L, AppCompose2Bridges.colorResource(android.R.color.system_surface_bright_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_high_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_highest_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_low_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_lowest_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_dim_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_fixed_dim, context), AppCompose2Bridges.colorResource(android.R.color.system_on_primary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_on_primary_fixed_variant, context), AppCompose2Bridges.colorResource(android.R.color.system_secondary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_secondary_fixed_dim, context), AppCompose2Bridges.colorResource(android.R.color.system_on_secondary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_on_secondary_fixed_variant, context), AppCompose2Bridges.colorResource(android.R.color.system_tertiary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_tertiary_fixed_dim, context), AppCompose2Bridges.colorResource(android.R.color.system_on_tertiary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_on_tertiary_fixed_variant, context), 331350016, 0);
                    } else {
                        // Before API 34 the scheme is built from the device's tonal palette
                        TonalPalette scheme = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                        // Dark roles use light tones on dark containers. For example, primary uses
                        // tone 80 and the colour on it uses tone 20, while the surfaces use
                        // neutralVariant tones 4–24.
                        colorScheme = AppCompose2Bridges.darkColorScheme(AppCompose2Bridges.primary80(scheme), AppCompose2Bridges.primary20(scheme), AppCompose2Bridges.primary30(scheme), AppCompose2Bridges.primary90(scheme), AppCompose2Bridges.primary40(scheme), AppCompose2Bridges.secondary80(scheme), AppCompose2Bridges.secondary20(scheme), AppCompose2Bridges.secondary30(scheme), AppCompose2Bridges.secondary90(scheme), AppCompose2Bridges.tertiary80(scheme), AppCompose2Bridges.tertiary20(scheme), AppCompose2Bridges.tertiary30(scheme), AppCompose2Bridges.tertiary90(scheme), AppCompose2Bridges.neutralVariant6(scheme), AppCompose2Bridges.neutralVariant90(scheme), AppCompose2Bridges.neutralVariant6(scheme), AppCompose2Bridges.neutralVariant90(scheme), AppCompose2Bridges.neutralVariant30(scheme), AppCompose2Bridges.neutralVariant80(scheme), AppCompose2Bridges.primary80(scheme), AppCompose2Bridges.neutralVariant90(scheme), AppCompose2Bridges.neutralVariant20(scheme), AppCompose2Bridges.neutralVariant60(scheme), AppCompose2Bridges.neutralVariant30(scheme), AppCompose2Bridges.neutralVariant0(scheme), AppCompose2Bridges.neutralVariant24(scheme), AppCompose2Bridges.neutralVariant12(scheme), AppCompose2Bridges.neutralVariant17(scheme), AppCompose2Bridges.neutralVariant22(scheme), AppCompose2Bridges.neutralVariant10(scheme), AppCompose2Bridges.neutralVariant4(scheme), AppCompose2Bridges.neutralVariant6(scheme), AppCompose2Bridges.primary90(scheme), AppCompose2Bridges.primary80(scheme), AppCompose2Bridges.primary10(scheme), AppCompose2Bridges.primary30(scheme), AppCompose2Bridges.secondary90(scheme), AppCompose2Bridges.secondary80(scheme), AppCompose2Bridges.secondary10(scheme), AppCompose2Bridges.secondary30(scheme), AppCompose2Bridges.tertiary90(scheme), AppCompose2Bridges.tertiary80(scheme), AppCompose2Bridges.tertiary10(scheme), AppCompose2Bridges.tertiary30(scheme), 62914560, 0);
                    }
                } else if (sdkInt >= 34) {
                    // Mirror of the dark call. Here the fifth argument and the inverse-surface
                    // pair read the dark resources.
                    colorScheme = AppCompose2Bridges.lightColorScheme(AppCompose2Bridges.colorResource(android.R.color.system_primary_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_primary_light, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_container_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_primary_container_light, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_secondary_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_secondary_light, context), AppCompose2Bridges.colorResource(android.R.color.system_secondary_container_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_secondary_container_light, context), AppCompose2Bridges.colorResource(android.R.color.system_tertiary_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_tertiary_light, context), AppCompose2Bridges.colorResource(android.R.color.system_tertiary_container_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_tertiary_container_light, context), AppCompose2Bridges.colorResource(android.R.color.system_background_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_background_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_surface_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_variant_light, context), AppCompose2Bridges.colorResource(android.R.color.system_on_surface_variant_light, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_on_surface_dark, context), AppCompose2Bridges.colorResource(android.R.color.system_outline_light, context), AppCompose2Bridges.colorResource(android.R.color.system_outline_variant_light, context), 0L, AppCompose2Bridges.colorResource(android.R.color.system_surface_bright_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_high_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_highest_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_low_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_container_lowest_light, context), AppCompose2Bridges.colorResource(android.R.color.system_surface_dim_light, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_primary_fixed_dim, context), AppCompose2Bridges.colorResource(android.R.color.system_on_primary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_on_primary_fixed_variant, context), AppCompose2Bridges.colorResource(android.R.color.system_secondary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_secondary_fixed_dim, context), AppCompose2Bridges.colorResource(android.R.color.system_on_secondary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_on_secondary_fixed_variant, context), AppCompose2Bridges.colorResource(android.R.color.system_tertiary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_tertiary_fixed_dim, context), AppCompose2Bridges.colorResource(android.R.color.system_on_tertiary_fixed, context), AppCompose2Bridges.colorResource(android.R.color.system_on_tertiary_fixed_variant, context), 331350016, 0);
                } else {
                    TonalPalette scheme2 = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                    // Light roles reverse the tones. For example, primary uses tone 40 and the
                    // colour on it uses tone 100, while the surfaces use neutralVariant tones
                    // 87–100.
                    colorScheme = AppCompose2Bridges.lightColorScheme(AppCompose2Bridges.primary40(scheme2), AppCompose2Bridges.primary100(scheme2), AppCompose2Bridges.primary90(scheme2), AppCompose2Bridges.primary10(scheme2), AppCompose2Bridges.primary80(scheme2), AppCompose2Bridges.secondary40(scheme2), AppCompose2Bridges.secondary100(scheme2), AppCompose2Bridges.secondary90(scheme2), AppCompose2Bridges.secondary10(scheme2), AppCompose2Bridges.tertiary40(scheme2), AppCompose2Bridges.tertiary100(scheme2), AppCompose2Bridges.tertiary90(scheme2), AppCompose2Bridges.tertiary10(scheme2), AppCompose2Bridges.neutralVariant98(scheme2), AppCompose2Bridges.neutralVariant10(scheme2), AppCompose2Bridges.neutralVariant98(scheme2), AppCompose2Bridges.neutralVariant10(scheme2), AppCompose2Bridges.neutralVariant90(scheme2), AppCompose2Bridges.neutralVariant30(scheme2), AppCompose2Bridges.primary40(scheme2), AppCompose2Bridges.neutralVariant20(scheme2), AppCompose2Bridges.neutralVariant95(scheme2), AppCompose2Bridges.neutralVariant50(scheme2), AppCompose2Bridges.neutralVariant80(scheme2), AppCompose2Bridges.neutralVariant0(scheme2), AppCompose2Bridges.neutralVariant98(scheme2), AppCompose2Bridges.neutralVariant94(scheme2), AppCompose2Bridges.neutralVariant92(scheme2), AppCompose2Bridges.neutralVariant90(scheme2), AppCompose2Bridges.neutralVariant96(scheme2), AppCompose2Bridges.neutralVariant100(scheme2), AppCompose2Bridges.neutralVariant87(scheme2), AppCompose2Bridges.primary90(scheme2), AppCompose2Bridges.primary80(scheme2), AppCompose2Bridges.primary10(scheme2), AppCompose2Bridges.primary30(scheme2), AppCompose2Bridges.secondary90(scheme2), AppCompose2Bridges.secondary80(scheme2), AppCompose2Bridges.secondary10(scheme2), AppCompose2Bridges.secondary30(scheme2), AppCompose2Bridges.tertiary90(scheme2), AppCompose2Bridges.tertiary80(scheme2), AppCompose2Bridges.tertiary10(scheme2), AppCompose2Bridges.tertiary30(scheme2), 62914560, 0);
                }
                // Closes the group opened for the dynamic branch, whichever of its four inner
                // paths ran.
                $composer.endReplaceableGroup();
            } else if (darkTheme) {
                // An empty group whose key differs from the light branch's key, so switching
                // themes is seen as a change of structure.
                $composer.startReplaceableGroup(633800418);
                $composer.endReplaceableGroup();
                colorScheme = AppThemeKt.ThemeColorScheme;
            } else {
                $composer.startReplaceableGroup(633801443);
                $composer.endReplaceableGroup();
                colorScheme = AppThemeKt.LightThemeColorScheme;
            }
            // The chosen scheme and the shared typography wrap content. The second argument is
            // left null, and bit 1 of the default mask gives it the default shapes.
            MaterialThemeKt.MaterialTheme(colorScheme, null, AppTypography.typography, content, $composer, 3072, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        // Lets the runtime restart this function with the same arguments on recomposition
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A restart callback is registered only when the composer returns a scope.
        if (endRestartGroup != null) {
            // Captures the same arguments so a restart recomposes with identical inputs.
            endRestartGroup.updateScope(new DynamicThemeRestarter(darkTheme, dynamicColor, content, $changed));
        }
    }
}

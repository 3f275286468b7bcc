package unnamed;

import android.content.Context;
import android.os.Build;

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
     * ColorTokens; every other colour argument is passed as 0L.
     */
    public static final ColorScheme ThemeColorScheme;
    public static final ColorScheme LightThemeColorScheme;

    static {
        // 初始化默认的浅色主题颜色方案
        LightThemeColorScheme = ColorSchemeFactory.lightColorScheme(ColorTokens.lightPrimary, 0L, 0L, 0L, 0L,
                ColorTokens.lightSecondary, 0L, 0L, 0L, ColorTokens.lightTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -546,
                65535);

        // 初始化默认的深色主题颜色方案
        ThemeColorScheme = ColorSchemeFactory.darkColorScheme(ColorTokens.darkPrimary, 0L, 0L, 0L, 0L,
                ColorTokens.darkSecondary, 0L, 0L, 0L, ColorTokens.darkTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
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
                        colorScheme = ColorSchemeFactory.darkColorScheme(ColorResources.getColor(android.R.color.system_primary_dark, context), ColorResources.getColor(android.R.color.system_on_primary_dark, context), ColorResources.getColor(android.R.color.system_primary_container_dark, context), ColorResources.getColor(android.R.color.system_on_primary_container_dark, context), ColorResources.getColor(android.R.color.system_primary_light, context), ColorResources.getColor(android.R.color.system_secondary_dark, context), ColorResources.getColor(android.R.color.system_on_secondary_dark, context), ColorResources.getColor(android.R.color.system_secondary_container_dark, context), ColorResources.getColor(android.R.color.system_on_secondary_container_dark, context), ColorResources.getColor(android.R.color.system_tertiary_dark, context), ColorResources.getColor(android.R.color.system_on_tertiary_dark, context), ColorResources.getColor(android.R.color.system_tertiary_container_dark, context), ColorResources.getColor(android.R.color.system_on_tertiary_container_dark, context), ColorResources.getColor(android.R.color.system_background_dark, context), ColorResources.getColor(android.R.color.system_on_background_dark, context), ColorResources.getColor(android.R.color.system_surface_dark, context), ColorResources.getColor(android.R.color.system_on_surface_dark, context), ColorResources.getColor(android.R.color.system_surface_variant_dark, context), ColorResources.getColor(android.R.color.system_on_surface_variant_dark, context), ColorResources.getColor(android.R.color.system_primary_dark, context), ColorResources.getColor(android.R.color.system_surface_light, context), ColorResources.getColor(android.R.color.system_on_surface_light, context), ColorResources.getColor(android.R.color.system_outline_dark, context), ColorResources.getColor(android.R.color.system_outline_variant_dark, context), 0L, ColorResources.getColor(android.R.color.system_surface_bright_dark, context), ColorResources.getColor(android.R.color.system_surface_container_dark, context), ColorResources.getColor(android.R.color.system_surface_container_high_dark, context), ColorResources.getColor(android.R.color.system_surface_container_highest_dark, context), ColorResources.getColor(android.R.color.system_surface_container_low_dark, context), ColorResources.getColor(android.R.color.system_surface_container_lowest_dark, context), ColorResources.getColor(android.R.color.system_surface_dim_dark, context), ColorResources.getColor(android.R.color.system_primary_fixed, context), ColorResources.getColor(android.R.color.system_primary_fixed_dim, context), ColorResources.getColor(android.R.color.system_on_primary_fixed, context), ColorResources.getColor(android.R.color.system_on_primary_fixed_variant, context), ColorResources.getColor(android.R.color.system_secondary_fixed, context), ColorResources.getColor(android.R.color.system_secondary_fixed_dim, context), ColorResources.getColor(android.R.color.system_on_secondary_fixed, context), ColorResources.getColor(android.R.color.system_on_secondary_fixed_variant, context), ColorResources.getColor(android.R.color.system_tertiary_fixed, context), ColorResources.getColor(android.R.color.system_tertiary_fixed_dim, context), ColorResources.getColor(android.R.color.system_on_tertiary_fixed, context), ColorResources.getColor(android.R.color.system_on_tertiary_fixed_variant, context), 331350016, 0);
                    } else {
                        // Before API 34 the scheme is built from the device's tonal palette
                        TonalPalette scheme = ComposeEffects.dynamicTonalPalette(context);
                        // Dark roles use light tones on dark containers. For example, primary uses
                        // tone 80 and the colour on it uses tone 20, while the surfaces use
                        // neutralVariant tones 4–24.
                        colorScheme = ColorSchemeFactory.darkColorScheme(scheme.primary80, scheme.primary20, scheme.primary30, scheme.primary90, scheme.primary40, scheme.secondary80, scheme.secondary20, scheme.secondary30, scheme.secondary90, scheme.tertiary80, scheme.tertiary20, scheme.tertiary30, scheme.tertiary90, scheme.neutralVariant6, scheme.neutralVariant90, scheme.neutralVariant6, scheme.neutralVariant90, scheme.neutralVariant30, scheme.neutralVariant80, scheme.primary80, scheme.neutralVariant90, scheme.neutralVariant20, scheme.neutralVariant60, scheme.neutralVariant30, scheme.neutralVariant0, scheme.neutralVariant24, scheme.neutralVariant12, scheme.neutralVariant17, scheme.neutralVariant22, scheme.neutralVariant10, scheme.neutralVariant4, scheme.neutralVariant6, scheme.primary90, scheme.primary80, scheme.primary10, scheme.primary30, scheme.secondary90, scheme.secondary80, scheme.secondary10, scheme.secondary30, scheme.tertiary90, scheme.tertiary80, scheme.tertiary10, scheme.tertiary30, 62914560, 0);
                    }
                } else if (sdkInt >= 34) {
                    // Mirror of the dark call. Here the fifth argument and the inverse-surface
                    // pair read the dark resources.
                    colorScheme = ColorSchemeFactory.lightColorScheme(ColorResources.getColor(android.R.color.system_primary_light, context), ColorResources.getColor(android.R.color.system_on_primary_light, context), ColorResources.getColor(android.R.color.system_primary_container_light, context), ColorResources.getColor(android.R.color.system_on_primary_container_light, context), ColorResources.getColor(android.R.color.system_primary_dark, context), ColorResources.getColor(android.R.color.system_secondary_light, context), ColorResources.getColor(android.R.color.system_on_secondary_light, context), ColorResources.getColor(android.R.color.system_secondary_container_light, context), ColorResources.getColor(android.R.color.system_on_secondary_container_light, context), ColorResources.getColor(android.R.color.system_tertiary_light, context), ColorResources.getColor(android.R.color.system_on_tertiary_light, context), ColorResources.getColor(android.R.color.system_tertiary_container_light, context), ColorResources.getColor(android.R.color.system_on_tertiary_container_light, context), ColorResources.getColor(android.R.color.system_background_light, context), ColorResources.getColor(android.R.color.system_on_background_light, context), ColorResources.getColor(android.R.color.system_surface_light, context), ColorResources.getColor(android.R.color.system_on_surface_light, context), ColorResources.getColor(android.R.color.system_surface_variant_light, context), ColorResources.getColor(android.R.color.system_on_surface_variant_light, context), ColorResources.getColor(android.R.color.system_primary_light, context), ColorResources.getColor(android.R.color.system_surface_dark, context), ColorResources.getColor(android.R.color.system_on_surface_dark, context), ColorResources.getColor(android.R.color.system_outline_light, context), ColorResources.getColor(android.R.color.system_outline_variant_light, context), 0L, ColorResources.getColor(android.R.color.system_surface_bright_light, context), ColorResources.getColor(android.R.color.system_surface_container_light, context), ColorResources.getColor(android.R.color.system_surface_container_high_light, context), ColorResources.getColor(android.R.color.system_surface_container_highest_light, context), ColorResources.getColor(android.R.color.system_surface_container_low_light, context), ColorResources.getColor(android.R.color.system_surface_container_lowest_light, context), ColorResources.getColor(android.R.color.system_surface_dim_light, context), ColorResources.getColor(android.R.color.system_primary_fixed, context), ColorResources.getColor(android.R.color.system_primary_fixed_dim, context), ColorResources.getColor(android.R.color.system_on_primary_fixed, context), ColorResources.getColor(android.R.color.system_on_primary_fixed_variant, context), ColorResources.getColor(android.R.color.system_secondary_fixed, context), ColorResources.getColor(android.R.color.system_secondary_fixed_dim, context), ColorResources.getColor(android.R.color.system_on_secondary_fixed, context), ColorResources.getColor(android.R.color.system_on_secondary_fixed_variant, context), ColorResources.getColor(android.R.color.system_tertiary_fixed, context), ColorResources.getColor(android.R.color.system_tertiary_fixed_dim, context), ColorResources.getColor(android.R.color.system_on_tertiary_fixed, context), ColorResources.getColor(android.R.color.system_on_tertiary_fixed_variant, context), 331350016, 0);
                } else {
                    TonalPalette scheme2 = ComposeEffects.dynamicTonalPalette(context);
                    // Light roles reverse the tones. For example, primary uses tone 40 and the
                    // colour on it uses tone 100, while the surfaces use neutralVariant tones
                    // 87–100.
                    colorScheme = ColorSchemeFactory.lightColorScheme(scheme2.primary40, scheme2.primary100, scheme2.primary90, scheme2.primary10, scheme2.primary80, scheme2.secondary40, scheme2.secondary100, scheme2.secondary90, scheme2.secondary10, scheme2.tertiary40, scheme2.tertiary100, scheme2.tertiary90, scheme2.tertiary10, scheme2.neutralVariant98, scheme2.neutralVariant10, scheme2.neutralVariant98, scheme2.neutralVariant10, scheme2.neutralVariant90, scheme2.neutralVariant30, scheme2.primary40, scheme2.neutralVariant20, scheme2.neutralVariant95, scheme2.neutralVariant50, scheme2.neutralVariant80, scheme2.neutralVariant0, scheme2.neutralVariant98, scheme2.neutralVariant94, scheme2.neutralVariant92, scheme2.neutralVariant90, scheme2.neutralVariant96, scheme2.neutralVariant100, scheme2.neutralVariant87, scheme2.primary90, scheme2.primary80, scheme2.primary10, scheme2.primary30, scheme2.secondary90, scheme2.secondary80, scheme2.secondary10, scheme2.secondary30, scheme2.tertiary90, scheme2.tertiary80, scheme2.tertiary10, scheme2.tertiary30, 62914560, 0);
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
            // left null.
            ThemeProvider.provideTheme(colorScheme, null, AppTypography.typography, content, $composer, 3072);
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

/*
 * Compose and View helpers for the music screens. MusicContent is a composable written straight
 * against the Composer API. It keeps the current player's media ID and playing flag in remembered
 * state, holds an item for a sheet with back handling, hosts an Android view filled by
 * MusicContentLambda inside a Box-policy layout node, and shows ItemSheet over it. setupButton,
 * setupTitle and getColorStateList2 style TextViews from resources. findDataAdapter gets a
 * TrackListAdapter from a ListView, unwrapping a header adapter if needed.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ViewStyleUtils {
    public static final int darkColor = Color.rgb(53, 53, 57);
    public static final int lightColor = Color.rgb(164, 167, 172);

    public static final void MusicContent(MediaItem item, Function1 onAlbumClick, Function1 onArtistClick,
                                          Function1 onPlayClick, ArtistSettings style,
                                          Modifier modifier, Composer composer, int changed) {
        item.getClass();
        onAlbumClick.getClass();
        onArtistClick.getClass();
        onPlayClick.getClass();
        composer.startRestartGroup(402827309);

        // Each parameter has a field in changed: 2 means same, 4 means different, and 0 means
        // unknown, in which case the composer is asked. For item, bit 8 set means it is compared
        // by instance, otherwise by equality. For example, an unchanged item with an unknown field
        // adds 2 to mask.
        int mask;
        if ((changed & 6) == 0) {
            mask = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= composer.changedInstance(onAlbumClick) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            mask |= composer.changedInstance(onArtistClick) ? 0x100 : 0x80;
        }
        if ((changed & 0xc00) == 0) {
            mask |= composer.changedInstance(onPlayClick) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            mask |= ((changed & 0x8000) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            mask |= composer.changed(modifier) ? 0x20000 : 0x10000;
        }

        // 0x12493 keeps bit 0 and the low state bit of all six parameter fields. The body may be
        // skipped only when every parameter reports same and bit 0 is clear, which is exactly
        // 0x12492 (2 + 0x10 + 0x80 + 0x400 + 0x2000 + 0x10000).
        if (composer.shouldExecute((mask & 0x12493) != 0x12492, mask & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            // The player comes from a composition local and may be null. Both states below handle
            // a null player.
            Player nowPlaying = (Player) composer.consume(PlayerLocals.LOCAL_PLAYER);

            boolean storedValue = composer.changed(nowPlaying);
            Object storedObj = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The media ID state is rebuilt on first composition and whenever the player changes.
            // It starts from the current item's mediaId, or null when there is no player or no
            // current item.
            if (storedValue || storedObj == empty) {
                androidx.media3.common.MediaItem artwork;
                String artworkId;
                if (nowPlaying != null && (artwork = nowPlaying.getCurrentMediaItem()) != null) {
                    artworkId = artwork.mediaId;
                } else {
                    artworkId = null;
                }
                storedObj = SnapshotStateKt.mutableStateOf(artworkId, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(storedObj);
            }
            MutableState artworkUri = (MutableState) storedObj;

            storedValue = composer.changed(nowPlaying);
            storedObj = composer.rememberedValue();
            if (storedValue || storedObj == empty) {
                // The playing flag starts false when there is no player.
                storedObj = SnapshotStateKt.mutableStateOf(Boolean.valueOf(nowPlaying != null && nowPlaying.isPlaying()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(storedObj);
            }
            MutableState name = (MutableState) storedObj;

            // Unkeyed, so it is created once per slot. It holds the shown AnchoredItem, and null means
            // nothing is shown.
            Object backToken = composer.rememberedValue();
            if (backToken == empty) {
                backToken = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(backToken);
            }
            MutableState isVisible = (MutableState) backToken;

            // BackHandler is enabled only while an item is held. Its callback, StateAction kind 14
            // over the same state, is remembered once without a key.
            boolean artVisible = (AnchoredItem) isVisible.getValue() != null;
            backToken = composer.rememberedValue();
            if (backToken == empty) {
                backToken = new StateAction(isVisible, 14);
                composer.updateRememberedValue(backToken);
            }
            BackHandlerKt.BackHandler(artVisible, (Function0) backToken, composer, 48, 0);

            // The checks are joined with | rather than ||, so each changed call runs and records
            // its value on every composition.
            boolean shouldUpdate = composer.changedInstance(nowPlaying) | composer.changed(artworkUri) | composer.changed(name);
            storedObj = composer.rememberedValue();
            if (shouldUpdate || storedObj == empty) {
                storedObj = new CapturingLambda((Object) nowPlaying, (Object) artworkUri, (Object) name, 6);
                composer.updateRememberedValue(storedObj);
            }
            // The effect is keyed on the player. When the player changes, the old effect is
            // disposed and a new one starts, capturing the new player and both states.
            EffectsKt.DisposableEffect(nowPlaying, (Function1) storedObj, composer, 0);

            // A Box policy aligned to the top start, with false as its second argument, lays out
            // the node's children.
            MeasurePolicy columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int layoutNodeId = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMulticastDispatcher = composer.getCurrentCompositionLocalMap();
            Modifier updatedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

            ComposeUiNode.Companion.getClass();
            Function0 dispatcherFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion the node is created with ComposeUiNode's constructor. On later
            // compositions the existing node is reused.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(dispatcherFactory);
            } else {
                composer.useNode();
            }

            // Measure policy, composition locals, key hash and modifier are written through
            // updater calls, in that order, before the node's children are emitted.
            ComposeScreenBridges.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeScreenBridges.updaterSet(composer, localMulticastDispatcher, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeScreenBridges.setCompositeKeyHash(composer, layoutNodeId);

            // Apply the updated modifier
            ComposeScreenBridges.updaterSet(composer, updatedModifier, ComposeUiNode.Companion.getSetModifier());

            Modifier layoutSpec = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Object layoutFactory = composer.rememberedValue();
            if (layoutFactory == empty) {
                // The factory is remembered once, so AndroidView always gets the same factory
                // instance.
                layoutFactory = new ViewFactory(9);
                composer.updateRememberedValue(layoutFactory);
            }
            Function1 layoutPolicy = (Function1) layoutFactory;

            // item counts as changed when its field says different (4), or when it is compared by
            // instance (bit 8) and the instance has changed.
            boolean itemChanged = (mask & 0xe) == 4 || (mask & 8) != 0 && composer.changedInstance(item);

            // The update lambda is rebuilt when any captured input changes: the player, item, each
            // click callback (for example an onAlbumClick field of 0x20), either state, or style.
            // For style the composer is asked when its field is unknown or bit 0x8000 is set,
            // because then ((mask & 0xe000) ^ 0x6000) is above 0x4000. A style field of 0x4000
            // counts as changed on its own.
            boolean notifyChanged = composer.changedInstance(nowPlaying)
                    | itemChanged
                    | (mask & 0x70) == 0x20
                    | (mask & 0x380) == 0x100
                    | (mask & 0x1c00) == 0x800
                    | composer.changed(artworkUri)
                    | composer.changed(name)
                    | (((mask & 0xe000) ^ 0x6000) > 0x4000 && composer.changedInstance(style) || (mask & 0x6000) == 0x4000);
            storedObj = composer.rememberedValue();

            if (notifyChanged || storedObj == empty) {
                storedObj = new MusicContentLambda(item, onPlayClick, style, isVisible, nowPlaying,
                        onAlbumClick, onArtistClick, artworkUri, name);
                composer.updateRememberedValue(storedObj);
            }

            // AndroidView gets the remembered factory, a fill-max-size modifier and the update
            // lambda, which re-binds the view whenever it is rebuilt.
            AndroidView_androidKt.AndroidView(layoutPolicy, layoutSpec, (Function1) storedObj, composer, 54, 0);

            AnchoredItem visibleHolder = (AnchoredItem) isVisible.getValue();
            Object callbackHolder = composer.rememberedValue();
            if (callbackHolder == empty) {
                // The sheet's dismiss callback, StateAction kind 15 over the same holder state, is
                // remembered once.
                callbackHolder = new StateAction(isVisible, 15);
                composer.updateRememberedValue(callbackHolder);
            }
            ItemSheet.holderSheet(visibleHolder, (Function0) callbackHolder, layoutSpec, composer, 440);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own.
        // RestartLambda then calls MusicContent again with the same arguments and changed.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(item, onAlbumClick, onArtistClick, onPlayClick,
                    style, modifier, changed, 2));
        }
    }


    public static final void setupButton(TextView textView, int id, String label, int iconRes) {
        textView.setId(id);
        textView.setText(label);
        // Gravity 17 is CENTER. Text size unit 0 is pixels, so the dimension is used as given.
        textView.setGravity(17);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setTextSize(0, textView.getResources().getDimension(R.dimen.button_text_size));

        Context context = textView.getContext();
        context.getClass();
        // The text colour comes from a selector list, so it follows the view's pressed and other
        // states.
        ColorStateList textColorStateList = getColorStateList2(R.drawable.text_color_album_action_selector, context);
        textView.setTextColor(textColorStateList);

        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);

        // 7 dp is converted to pixels and truncated. For example, density 2.75 gives 19.25, which
        // becomes 19.
        textView.setCompoundDrawablePadding((int) (7.0f * textView.getResources().getDisplayMetrics().density));
    }

    public static final void setupTitle(TextView textView, int id, float textSize) {
        textView.setId(id);
        // Gravity 16 is CENTER_VERTICAL. Marquee ellipsizing needs the single-line setting below.
        textView.setGravity(16);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        textView.setTextSize(0, textSize);
        textView.setTextColor(textView.getContext().getColor(R.color.title_text_color));
    }

    public static final ColorStateList getColorStateList2(int colorResId, Context context) {

        // The lookup uses the context's theme. The getClass call throws if the result is null.
        ColorStateList colorStateList = context.getResources().getColorStateList(colorResId, context.getTheme());
        colorStateList.getClass();
        return colorStateList;
    }

    /**
     * Returns the adapter itself, or the adapter wrapped inside a HeaderViewListAdapter. Returns
     * null for any other adapter or when the list has none.
     */
    public static final TrackListAdapter findDataAdapter(ListView listView) {
        listView.getClass();
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof TrackListAdapter) {
            return (TrackListAdapter) adapter;
        }
        if (adapter instanceof HeaderViewListAdapter) {
            ListAdapter wrapped = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            if (wrapped instanceof TrackListAdapter) {
                return (TrackListAdapter) wrapped;
            }
        }
        return null;
    }

}

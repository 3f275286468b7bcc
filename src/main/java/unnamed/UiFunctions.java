package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Image and composable-lambda calls that PlayingDiscComposables makes with its own composer. */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void painterImage(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                                    ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, (ColorFilter) null, composer, changed, defaults);
    }

    /** Image(bitmap, null, modifier): the content description is null and the rest are defaults. */
    public static void bitmapImage(ImageBitmap bitmap, Modifier modifier, Composer composer, int changed) {
        // Only the bitmap slot of changed is passed on; the modifier slot is left for the bridge to compare.
        PlayingDiscBridges.bitmapImage(bitmap, modifier, composer, changed & 0xe);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}

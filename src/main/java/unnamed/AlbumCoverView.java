package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.smartisanmusic.revived.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An album cover that fades in and out over a placeholder (ActionBlock kind 4 binds it). The
 * cover is the artwork of the album's first song, loaded off the main thread and kept in
 * loadedImage; onStateChange hears whether a cover was found, and a tap runs onClick.
 */
public final class AlbumCoverView extends FrameLayout {
    public final ImageView imageView;
    public final View placeholderView;
    private final ArtistListHost loader;
    public AlbumArtwork artwork;
    public Function1 onStateChange;
    public Bitmap loadedImage;
    public Function0 onClick;
    // shown: visible or fading in; hiding: fading out.
    public boolean shown;
    public boolean hiding;
    // Bumped for every fade, so the steps of an older fade stop.
    public int fadeGeneration;
    public float fadeProgress;

    public AlbumCoverView(Context context) {
        super(context);
        this.loader = new ArtistListHost(context);
        ImageView placeholder = new ImageView(context);
        placeholder.setScaleType(ImageView.ScaleType.CENTER_CROP);
        placeholder.setImageResource(R.drawable.noalbumcover_220);
        addView(placeholder, new FrameLayout.LayoutParams(-1, -1));
        this.placeholderView = placeholder;
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new FrameLayout.LayoutParams(-1, -1));
        this.imageView = image;
        setOnClickListener(view -> {
            Function0 action = this.onClick;
            if (action != null) {
                action.invoke();
            }
        });
        // Hidden until a bind shows it (4 is INVISIBLE).
        setVisibility(4);
    }

    /**
     * Shows the cover of the bound album: the loaded image at once, otherwise the placeholder
     * while the first song's artwork loads. A load that finishes after the view was bound to
     * another album is dropped.
     */
    public final void bindArtwork() {
        AlbumArtwork bound = this.artwork;
        if (bound == null) {
            return;
        }
        if (this.loadedImage != null) {
            this.imageView.setImageBitmap(this.loadedImage);
            this.placeholderView.setVisibility(4);
            return;
        }
        this.imageView.setImageDrawable(null);
        this.placeholderView.setVisibility(0);
        List songs = bound.album.items;
        if (songs.isEmpty()) {
            notifyState(false);
            return;
        }
        androidx.media3.common.MediaItem song = (androidx.media3.common.MediaItem) songs.get(0);
        int sizePx = getResources().getDimensionPixelSize(R.dimen.gridview_item_ccontainer_height);
        Thread thread = new Thread(() -> {
            Bitmap bitmap = this.loader.loadArtwork(song, new Size(sizePx, sizePx));
            post(() -> {
                if (this.artwork != bound) {
                    return;
                }
                this.loadedImage = bitmap;
                if (bitmap != null) {
                    this.imageView.setImageBitmap(bitmap);
                    this.placeholderView.setVisibility(4);
                }
                notifyState(bitmap != null);
            });
        }, "album-cover");
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    private void notifyState(boolean loaded) {
        Function1 callback = this.onStateChange;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(loaded));
        }
    }

    /** Stops a running fade: its remaining steps see a newer generation and do nothing. */
    public final void cancelFade() {
        this.fadeGeneration++;
    }

    /** Hides the view at once, without a fade. */
    public final void hideImmediately() {
        cancelFade();
        this.shown = false;
        this.hiding = false;
        this.fadeProgress = 0.0f;
        setVisibility(4);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFade();
    }
}

/*
 * Packages an action's icon, title and pending intent with an empty extras bundle, and sets
 * contextual and allowGeneratedReplies to true; when the icon's getType() returns 2, its resource
 * id is copied into iconResId.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class ActionBuilder {
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final boolean contextual;
    public IconCompat icon;
    public boolean allowGeneratedReplies;
    public int iconResId;

    public ActionBuilder(IconCompat icon, CharSequence charSequence, PendingIntent pendingIntent) {
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = icon;
        this.actionIntent = pendingIntent;
        if (icon.getType() == 2) {
            this.iconResId = icon.getResId();
        }

        // Titles over 5120 characters keep only their first 5120, so a 6000-character title is cut
        // to 5120; null and shorter titles pass through unchanged.
        this.title = charSequence != null && charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
        this.extras = bundle;
        this.contextual = true;
        this.allowGeneratedReplies = true;
    }
}

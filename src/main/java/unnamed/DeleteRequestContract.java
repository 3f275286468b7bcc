package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The delete request as an activity result contract. From Android 11 the system shows its own
 * confirmation (MediaStore.createDeleteRequest); below it the items are deleted directly and
 * the result is delivered at once.
 */
public final class DeleteRequestContract extends ActivityResultContract<List<PendingDelete>, Set<String>> {
    // Keys of the request in flight, reported back when the system confirms the deletion.
    private Set<String> pendingKeys = new LinkedHashSet<>();

    @Override
    public Intent createIntent(Context context, List<PendingDelete> input) {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        ArrayList<Uri> uris = new ArrayList<>(input.size());
        for (PendingDelete item : input) {
            keys.add(item.key);
            uris.add(item.uri);
        }
        this.pendingKeys = keys;
        IntentSenderRequest request = new IntentSenderRequest.Builder(
                MediaStore.createDeleteRequest(context.getContentResolver(), uris).getIntentSender()).build();
        return new Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST, request);
    }

    @Override
    public Set<String> parseResult(int resultCode, Intent intent) {
        Set<String> keys = this.pendingKeys;
        this.pendingKeys = new LinkedHashSet<>();
        return resultCode == Activity.RESULT_OK ? keys : null;
    }

    @Override
    public SynchronousResult<Set<String>> getSynchronousResult(Context context, List<PendingDelete> input) {
        if (input.isEmpty()) {
            return new SynchronousResult<>(new LinkedHashSet<>());
        }
        if (Build.VERSION.SDK_INT >= 30) {
            return null;
        }
        // Before Android 11 there is no system request: delete each row, keep the keys of the
        // rows that went away. A refused item (no write access) ends the request; the rows
        // deleted before it are still reported.
        ContentResolver resolver = context.getContentResolver();
        LinkedHashSet<String> deleted = new LinkedHashSet<>();
        try {
            for (PendingDelete item : input) {
                if (resolver.delete(item.uri, null, null) > 0) {
                    deleted.add(item.key);
                }
            }
        } catch (SecurityException e) {
            // The refused item ends the loop; the rows deleted so far are reported below.
        }
        return new SynchronousResult<>(deleted.isEmpty() ? null : deleted);
    }
}

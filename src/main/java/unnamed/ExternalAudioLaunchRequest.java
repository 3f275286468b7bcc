/*
 * Holds one request to play external audio, made of an id, the content Uri and an optional MIME
 * type and display name, and compares and hashes it by value.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalAudioLaunchRequest {
    public final int requestId;
    public final Uri uri;
    public final String mimeType;
    public final String displayName;

    public ExternalAudioLaunchRequest(int requestId, Uri uri, String mimeType, String displayName) {
        this.requestId = requestId;
        this.uri = uri;
        this.mimeType = mimeType;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise all four fields must match, with mimeType and
        // displayName compared null-safely and uri through equals, so a null uri on this side
        // throws NullPointerException.
        if (this != obj) {
            if (obj instanceof ExternalAudioLaunchRequest) {
                ExternalAudioLaunchRequest externalAudioLaunchRequest = (ExternalAudioLaunchRequest) obj;
                if (this.requestId == externalAudioLaunchRequest.requestId && this.uri.equals(externalAudioLaunchRequest.uri) && Intrinsics.areEqual((Object) this.mimeType, (Object) externalAudioLaunchRequest.mimeType) && Intrinsics.areEqual((Object) this.displayName, (Object) externalAudioLaunchRequest.displayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds requestId, uri, mimeType and displayName with base 31, nulls counting as 0; e.g.
        // id 1, uri hash 5 and both strings null give (31+5)*31 = 1116, then 1116*31 = 34596, plus
        // 0.
        int result = Integer.hashCode(this.requestId) * 31;
        int result2 = (this.uri.hashCode() + result) * 31;
        String str = this.mimeType;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayName;
        return result3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExternalAudioLaunchRequest(requestId=");
        sb.append(this.requestId);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(")");
        return sb.toString();
    }
}

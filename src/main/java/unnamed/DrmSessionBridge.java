/*
 * Interface over a DRM backend built on Media3 ExoMediaDrm types. It covers opening sessions,
 * requesting and supplying keys, restoring and removing keys, provisioning, querying key status
 * and setting byte-array properties. Sessions are addressed by byte-array ids.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmSessionBridge {
    int getSecurityLevel();

    SchemeInitData createSession(byte[] sessionId);

    void removeKeys(byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    boolean setPropertyByteArray(String propertyName, byte[] value);

    void setOnEventListener(ExoMediaDrm.OnEventListener mediaDrmCallback);

    /**
     * The default does nothing, so implementations need not override it.
     */
    default void onKeyStatusChange(byte[] sessionId, PlayerId listener) {
    }

    byte[] openSession() throws MediaDrmException;

    byte[] provideKeyResponse(byte[] sessionId, byte[] response) throws DeniedByServerException, NotProvisionedException;

    NamedBytes getProvisionRequest();

    Map queryKeyStatus(byte[] sessionId);

    /**
     * Throws NotProvisionedException when the device must be provisioned first;
     * getProvisionRequest and provideProvisionResponse cover that step.
     */
    ExoMediaDrm.KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) throws NotProvisionedException;

    void reset();

    void provideProvisionResponse(byte[] response) throws DeniedByServerException;
}

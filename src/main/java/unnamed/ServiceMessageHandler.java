/*
 * Routes each message by the mode fixed at construction and acts on Media3 internals through their
 * field and method names. Mode 0 feeds a MediaCodec its input buffers and parameters. Modes 1 and
 * 2 apply DRM provisioning and key responses, and mode 3 turns legacy browser-service requests
 * into tasks run by the service's own handler. Mode 4 calls a session callback's
 * handleMediaPlayPauseIfPendingOnHandler, mode 5 disconnects a controller, and mode 6 forwards a
 * session change. For mode 3, sendMessageAtTime stamps the caller's uid and pid into the message
 * on the sending thread, and handleMessage reads them back when it rebuilds the request.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import android.support.v4.os.ResultReceiver;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.CopyOnWriteMultiset;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.session.MediaSession;
import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.MediaSessionManager;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The handler's behaviour depends on mode, and so does target's type: 0 AsyncCodecAdapter, 1
 * DefaultDrmSession, 2 DefaultDrmSessionManager, 3 MediaBrowserServiceCompat, 4
 * MediaSessionCompat.Callback, 5 ConnectedControllersManager, 6 a WeakReference to a
 * ConnectionCallback. Other modes use Handler's default handling. The Media3 classes are
 * package-private or keep these members package-private: they are reached by their real names
 * through ReflectiveCalls and AppDataBridges. Mode 0 reads the tree's AsyncCodecAdapter by its field
 * names the same way, since that class is not in the build yet.
 */
public final class ServiceMessageHandler extends Handler {
    /**
     * Fixed per instance; selects the branch in dispatchMessage, handleMessage and
     * sendMessageAtTime.
     */
    public final int mode;
    /**
     * The object the mode acts on. The Looper-only constructor leaves it null, and a mode 3
     * handler with a null target clears its whole queue on each message it handles.
     */
    public Object target;

    /**
     * Class name used to read the static LOCK and POOL fields that all codec adapters share.
     */
    private static final String ASYNC_CODEC_ADAPTER = "unnamed.AsyncCodecAdapter";
    // MediaBrowserServiceCompat.ServiceCallbacksCompat (a client's Messenger) and the tasks
    // ServiceBinderImpl posts: $1 addSubscription, $2 removeSubscription, $3 getMediaItem, $4
    // registerCallbacks (connect), $5 unregisterCallbacks (disconnect), $6 search, $7
    // sendCustomAction.
    private static final String SERVICE_CALLBACKS = "androidx.media3.session.legacy.MediaBrowserServiceCompat$ServiceCallbacksCompat";
    /**
     * Completed with a digit from 1 to 7 to name a task class. handleMessage uses the message's
     * what minus 2, so what 3 builds task 1.
     */
    private static final String BINDER_TASK = "androidx.media3.session.legacy.MediaBrowserServiceCompat$ServiceBinderImpl$";

    /**
     * Mode 6 always uses the main looper and holds the callback weakly, so a queued message does
     * not keep the callback reachable.
     */
    public ServiceMessageHandler(ConnectionCallback callback) {
        super(Looper.getMainLooper());
        this.mode = 6;
        this.target = new WeakReference<>(callback);
    }

    @Override
    public void dispatchMessage(Message message) {
        // Only mode 6 bypasses normal dispatch. super is never called for it, so neither posted
        // Runnables nor handleMessage run. Only what 1, with a callback still reachable, reaches
        // onSessionChanged, with obj as the first argument.
        if (this.mode != 6) {
            super.dispatchMessage(message);
            return;
        }
        ConnectionCallback callback = (ConnectionCallback) ((WeakReference) this.target).get();
        if (message.what == 1 && callback != null) {
            callback.onSessionChanged((Boolean) message.obj, false, true);
        }
    }

    @Override
    public void handleMessage(Message message) {
        SampleCryptoInfo sampleCryptoInfo = null;
        switch (this.mode) {
            case 0: {
                Object asyncCodecAdapter = this.target;
                MediaCodec codec = (MediaCodec) AppDataBridges.readHiddenField(asyncCodecAdapter, "codec");
                int what = message.what;
                // what picks the step: 1 queues a plain input buffer, 2 a secure one, 3 opens the
                // adapter's condition variable, and 4 applies codec parameters. Any other value is
                // recorded as an IllegalStateException whose message is that number.
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what != 4) {
                                AtomicReference pendingError = (AtomicReference) AppDataBridges.readHiddenField(asyncCodecAdapter, "pendingError");
                                IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(what));
                                // only the first error is kept
                                while (!pendingError.compareAndSet(null, illegalStateException) && pendingError.get() == null) {
                                }
                            } else {
                                Bundle bundle = (Bundle) message.obj;
                                // A RuntimeException from setParameters is kept in pendingError
                                // with the same first-wins loop instead of escaping the handler
                                // thread.
                                try {
                                    codec.setParameters(bundle);
                                } catch (RuntimeException e) {
                                    AtomicReference pendingError = (AtomicReference) AppDataBridges.readHiddenField(asyncCodecAdapter, "pendingError");
                                    while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                                    }
                                }
                            }
                        } else {
                            ((ConditionVariable) AppDataBridges.readHiddenField(asyncCodecAdapter, "conditionVariable")).open();
                        }
                    } else {
                        // The buffer index comes from subSampleCount and the flags from mode. By
                        // the MediaCodec signature, queued.offset fills the presentation-time
                        // parameter, while the buffer offset passed is always 0.
                        SampleCryptoInfo queued = (SampleCryptoInfo) message.obj;
                        int index = queued.subSampleCount;
                        MediaCodec.CryptoInfo cryptoInfo = queued.cryptoInfo;
                        long offset = queued.offset;
                        int flags = queued.mode;
                        try {
                            // From API 31 the call runs unlocked; below it, calls from all
                            // adapters are serialized on the static LOCK.
                            if (Build.VERSION.SDK_INT >= 31) {
                                codec.queueSecureInputBuffer(index, 0, cryptoInfo, offset, flags);
                            } else {
                                Object lock = AppDataBridges.readHiddenStaticField(ASYNC_CODEC_ADAPTER, "LOCK");
                                synchronized (lock) {
                                    codec.queueSecureInputBuffer(index, 0, cryptoInfo, offset, flags);
                                }
                            }
                        } catch (RuntimeException e) {
                            AtomicReference pendingError = (AtomicReference) AppDataBridges.readHiddenField(asyncCodecAdapter, "pendingError");
                            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                            }
                        }
                        // Assigned after the try, so the object is recycled even when queueing
                        // failed.
                        sampleCryptoInfo = queued;
                    }
                } else {
                    // Same as what 2 without encryption: blockCount gives the byte size, and the
                    // call never takes the lock.
                    SampleCryptoInfo queued = (SampleCryptoInfo) message.obj;
                    int index = queued.subSampleCount;
                    int size = queued.blockCount;
                    long offset = queued.offset;
                    int flags = queued.mode;
                    try {
                        codec.queueInputBuffer(index, 0, size, offset, flags);
                    } catch (RuntimeException e) {
                        AtomicReference pendingError = (AtomicReference) AppDataBridges.readHiddenField(asyncCodecAdapter, "pendingError");
                        while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                        }
                    }
                    sampleCryptoInfo = queued;
                }
                // Only what 1 and what 2 recycle their message object. The static pool is shared
                // by all adapters, so it is filled under its own lock.
                if (sampleCryptoInfo != null) {
                    ArrayDeque pool = (ArrayDeque) AppDataBridges.readHiddenStaticField(ASYNC_CODEC_ADAPTER, "POOL");
                    synchronized (pool) {
                        pool.add(sampleCryptoInfo);
                    }
                }
                break;
            }
            case 1: {
                // obj pairs the token of the request that was sent with its response, which is
                // either a byte array or a thrown Exception or error.
                Pair pair = (Pair) message.obj;
                Object token = pair.first;
                Object response = pair.second;
                int what = message.what;
                // what 1 carries a provisioning response and what 2 a key response; other values
                // are ignored.
                if (what != 1) {
                    if (what == 2) {
                        Object playbackRequest = this.target;
                        // The response applies only if its token is still the session's current
                        // key request, compared by identity, and the session is open; a stale
                        // response is dropped. The field is cleared first, so a second message
                        // with the same token fails this test.
                        if (token == AppDataBridges.readHiddenField(playbackRequest, "currentKeyRequest") && (Boolean) ReflectiveCalls.call(playbackRequest, "isOpen")) {
                            AppDataBridges.writeHiddenField(playbackRequest, "currentKeyRequest", null);
                            // The event every listener gets once the keys are loaded. (The tree
                            // also released a pending load under the session's lock here; the
                            // served DefaultDrmSession has no such member.)
                            Consumer<DrmSessionEventListener.EventDispatcher> textHelper = DrmSessionEventListener.EventDispatcher::drmKeysLoaded;
                            // A failed request reaches onKeysError with false. An exception or
                            // NoSuchMethodError while applying the bytes below reaches it with
                            // true.
                            if ((response instanceof Exception) || (response instanceof NoSuchMethodError)) {
                                ReflectiveCalls.call(playbackRequest, "onKeysError", (Throwable) response, false);
                            } else {
                                try {
                                    byte[] responseBytes = (byte[]) response;
                                    ExoMediaDrm drmSessionBridge = (ExoMediaDrm) AppDataBridges.readHiddenField(playbackRequest, "mediaDrm");
                                    byte[] keySetId = drmSessionBridge.provideKeyResponse((byte[]) AppDataBridges.readHiddenField(playbackRequest, "sessionId"), responseBytes);
                                    byte[] currentKeySetId = (byte[]) AppDataBridges.readHiddenField(playbackRequest, "offlineLicenseKeySetId");
                                    // The stored offline key set id is replaced only when one
                                    // already exists and the new id is non-empty; a returned empty
                                    // array leaves the old id in place.
                                    if (currentKeySetId != null && keySetId != null && keySetId.length != 0) {
                                        AppDataBridges.writeHiddenField(playbackRequest, "offlineLicenseKeySetId", keySetId);
                                    }
                                    // The state becomes 4 before any listener is told. This is the
                                    // value mode 2 later requires before it renews a license.
                                    AppDataBridges.writeHiddenField(playbackRequest, "state", 4);
                                    CopyOnWriteMultiset listenerSet = (CopyOnWriteMultiset) AppDataBridges.readHiddenField(playbackRequest, "eventDispatchers");
                                    Set set;
                                    // elementSet gives each distinct dispatcher once, however many
                                    // times it was added.
                                    set = listenerSet.elementSet();
                                    for (DrmSessionEventListener.EventDispatcher resultListener : (Set<DrmSessionEventListener.EventDispatcher>) set) {
                                        textHelper.accept(resultListener);
                                    }
                                } catch (Exception | NoSuchMethodError e) {
                                    ReflectiveCalls.call(playbackRequest, "onKeysError", e, true);
                                }
                            }
                        }
                    }
                } else {
                    Object playbackRequest = this.target;
                    Object requestQueue = AppDataBridges.readHiddenField(playbackRequest, "provisioningManager");
                    // Accepted only for the current provisioning token, and only while the state
                    // is 2 or the session is open.
                    if (token == AppDataBridges.readHiddenField(playbackRequest, "currentProvisionRequest") && ((Integer) AppDataBridges.readHiddenField(playbackRequest, "state") == 2 || (Boolean) ReflectiveCalls.call(playbackRequest, "isOpen"))) {
                        AppDataBridges.writeHiddenField(playbackRequest, "currentProvisionRequest", null);
                        // Both provisioning error paths report to the provisioning manager, not to
                        // the session.
                        if (response instanceof Exception) {
                            ReflectiveCalls.call(requestQueue, "onProvisionError", (Exception) response, false);
                        } else {
                            try {
                                ((ExoMediaDrm) AppDataBridges.readHiddenField(playbackRequest, "mediaDrm")).provideProvisionResponse((byte[]) response);
                            } catch (Exception e) {
                                ReflectiveCalls.call(requestQueue, "onProvisionError", e, true);
                                // Returning here leaves provisioningSession set and every waiting
                                // session still in the set.
                                return;
                            }
                            AppDataBridges.writeHiddenField(requestQueue, "provisioningSession", null);
                            HashSet hashSet = (HashSet) AppDataBridges.readHiddenField(requestQueue, "sessionsAwaitingProvisioning");
                            // The waiting set is copied and cleared before the loop, so whatever
                            // the calls inside the loop do to the set cannot disturb the
                            // iteration.
                            ImmutableList requestsCopy = ImmutableList.copyOf(hashSet);
                            hashSet.clear();
                            UnmodifiableListIterator immutableListIterator = requestsCopy.listIterator(0);
                            while (immutableListIterator.hasNext()) {
                                Object waitingRequest = immutableListIterator.next();
                                // A session whose openInternal returns false is skipped; the
                                // others start doLicense with true.
                                if ((Boolean) ReflectiveCalls.call(waitingRequest, "openInternal")) {
                                    ReflectiveCalls.call(waitingRequest, "doLicense", true);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // obj is a session id; a null id does nothing.
                byte[] sessionId = (byte[]) message.obj;
                if (sessionId != null) {
                    List requests = (List) AppDataBridges.readHiddenField(this.target, "sessions");
                    int size = requests.size();
                    int i = 0;
                    Object playbackRequest;
                    // Sessions are searched in list order and matched by byte content with
                    // Arrays.equals. Each visited session runs verifyPlaybackThread first. The
                    // method returns when none matches, and at once for an empty list.
                    do {
                        if (i >= size) {
                            return;
                        }
                        Object element = requests.get(i);
                        i++;
                        playbackRequest = element;
                        ReflectiveCalls.call(playbackRequest, "verifyPlaybackThread");
                    } while (!Arrays.equals((byte[]) AppDataBridges.readHiddenField(playbackRequest, "sessionId"), sessionId));
                    // A found session renews its license, with false, only for what 2 while its
                    // state is 4; other events are ignored.
                    if (message.what != 2 || (Integer) AppDataBridges.readHiddenField(playbackRequest, "state") != 4) {
                        return;
                    }
                    String tag = Util.DEVICE_DEBUG_INFO;
                    ReflectiveCalls.call(playbackRequest, "doLicense", false);
                }
                break;
            }
            case 3: {
                MediaBrowserServiceCompat sessionHolder = (MediaBrowserServiceCompat) this.target;
                if (sessionHolder != null) {
                    // The binder object that every task is built around; it is passed first to
                    // each task constructor.
                    Object provider = AppDataBridges.readHiddenField(sessionHolder, "serviceBinderImpl");
                    // The service's own handler, which runs each request's task (postOrRun).
                    Object dispatcher = AppDataBridges.readHiddenField(AppDataBridges.readHiddenField(provider, "this$0"), "handler");
                    Bundle data = message.getData();
                    // Each what from 3 to 9 rebuilds one request from the Bundle keys the client
                    // wrote, wraps replyTo as the reply channel and posts the task with postOrRun.
                    // Other values are only logged.
                    switch (message.what) {
                        case 3: {
                            Bundle options = data.getBundle("data_options");
                            // Nested Bundles in cases 3, 6, 8 and 9 get ensureClassLoader before
                            // they are passed on.
                            MediaSessionCompat.ensureClassLoader(options);
                            String mediaId = data.getString("data_media_item_id");
                            IBinder callbackToken = data.getBinder("data_callback_token");
                            // Each request wraps message.replyTo in a ServiceCallbacksCompat, which
                            // serves as that request's reply channel.
                            Object callback = ReflectiveCalls.create(SERVICE_CALLBACKS, message.replyTo);
                            ReflectiveCalls.call(dispatcher, "postOrRun", ReflectiveCalls.create(BINDER_TASK + 1, provider, callback, mediaId, callbackToken, options));
                            break;
                        }
                        case 4: {
                            String mediaId = data.getString("data_media_item_id");
                            IBinder callbackToken = data.getBinder("data_callback_token");
                            Object callback = ReflectiveCalls.create(SERVICE_CALLBACKS, message.replyTo);
                            ReflectiveCalls.call(dispatcher, "postOrRun", ReflectiveCalls.create(BINDER_TASK + 2, provider, callback, mediaId, callbackToken));
                            break;
                        }
                        case 5: {
                            String mediaId = data.getString("data_media_item_id");
                            ResultReceiver receiverCompat = (ResultReceiver) data.getParcelable("data_result_receiver");
                            Object callback = ReflectiveCalls.create(SERVICE_CALLBACKS, message.replyTo);
                            // provider.getClass() only null-checks the binder. The request is
                            // dropped without a reply when the media id is null or empty or the
                            // receiver is missing; cases 8 and 9 follow the same rule with their
                            // query and action.
                            provider.getClass();
                            if (!TextUtils.isEmpty(mediaId) && receiverCompat != null) {
                                ReflectiveCalls.call(dispatcher, "postOrRun", ReflectiveCalls.create(BINDER_TASK + 3, provider, callback, mediaId, receiverCompat));
                            }
                            break;
                        }
                        case 6: {
                            Bundle rootHints = data.getBundle("data_root_hints");
                            MediaSessionCompat.ensureClassLoader(rootHints);
                            Object callback = ReflectiveCalls.create(SERVICE_CALLBACKS, message.replyTo);
                            String packageName = data.getString("data_package_name");
                            // The uid here is always the one sendMessageAtTime stamped. The pid is
                            // too, unless the binder reported none and the client supplied its
                            // own.
                            int callingPid = data.getInt("data_calling_pid");
                            int callingUid = data.getInt("data_calling_uid");
                            // Task 4 takes the uid, the package name and the pid in that order.
                            ReflectiveCalls.call(dispatcher, "postOrRun", ReflectiveCalls.create(BINDER_TASK + 4, provider, callback, callingUid, packageName, callingPid, rootHints));
                            break;
                        }
                        case 7: {
                            Object callback = ReflectiveCalls.create(SERVICE_CALLBACKS, message.replyTo);
                            ReflectiveCalls.call(dispatcher, "postOrRun", ReflectiveCalls.create(BINDER_TASK + 5, provider, callback));
                            break;
                        }
                        case 8: {
                            Bundle searchExtras = data.getBundle("data_search_extras");
                            MediaSessionCompat.ensureClassLoader(searchExtras);
                            String query = data.getString("data_search_query");
                            ResultReceiver receiverCompat = (ResultReceiver) data.getParcelable("data_result_receiver");
                            Object callback = ReflectiveCalls.create(SERVICE_CALLBACKS, message.replyTo);
                            provider.getClass();
                            if (!TextUtils.isEmpty(query) && receiverCompat != null) {
                                ReflectiveCalls.call(dispatcher, "postOrRun", ReflectiveCalls.create(BINDER_TASK + 6, provider, callback, query, searchExtras, receiverCompat));
                            }
                            break;
                        }
                        case 9: {
                            Bundle actionExtras = data.getBundle("data_custom_action_extras");
                            MediaSessionCompat.ensureClassLoader(actionExtras);
                            String action = data.getString("data_custom_action");
                            ResultReceiver receiverCompat = (ResultReceiver) data.getParcelable("data_result_receiver");
                            Object callback = ReflectiveCalls.create(SERVICE_CALLBACKS, message.replyTo);
                            provider.getClass();
                            if (!TextUtils.isEmpty(action) && receiverCompat != null) {
                                ReflectiveCalls.call(dispatcher, "postOrRun", ReflectiveCalls.create(BINDER_TASK + 7, provider, callback, action, actionExtras, receiverCompat));
                            }
                            break;
                        }
                        default:
                            // Unknown requests are logged with the client's version from arg1 and
                            // otherwise ignored.
                            Log.w("MBServiceCompat", "Unhandled message: " + message + "\n  Service version: 2\n  Client version: " + message.arg1);
                            break;
                    }
                } else {
                    // Once the service is gone, every pending message and callback is dropped.
                    removeCallbacksAndMessages(null);
                }
                break;
            }
            case 4:
                handleControllerResult(message);
                break;
            case 5: {
                MediaSession.ControllerInfo controllerMessage = (MediaSession.ControllerInfo) message.obj;
                Object controllerManager = this.target;
                // Only a controller that the manager still reports as connected is told
                // onDisconnected with 0 and then removed; otherwise the message does nothing.
                if ((Boolean) ReflectiveCalls.call(controllerManager, "isConnected", controllerMessage)) {
                    Object controllerProxyCallback = ReflectiveCalls.call(controllerMessage, "getControllerCb");
                    // Throws if the controller has no callback, before anything is removed.
                    controllerProxyCallback.getClass();
                    ReflectiveCalls.call(controllerProxyCallback, "onDisconnected", 0);
                    ReflectiveCalls.call(controllerManager, "removeController", controllerMessage);
                }
                break;
            }
            default:
                super.handleMessage(message);
                break;
        }
    }

    public ServiceMessageHandler(Looper looper) {
        super(looper);
        this.mode = 3;
    }

    public ServiceMessageHandler(Looper looper, Object controllerManager) {
        super(looper);
        this.mode = 5;
        this.target = controllerManager;
    }

    /**
     * General form. target must be the object that the chosen mode's branch reads, for example the
     * codec adapter for mode 0.
     */
    public ServiceMessageHandler(Object target, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Handles mode 4, and only what 1 acts. The session comes from the callback's weak
     * sessionImpl, read together with callbackHandler under the callback's lock. The session's
     * active callback is then read under the session's own lock; the two locks are taken one after
     * the other, never nested. A collected session ends the call.
     */
    private final void handleControllerResult(Message message) {
        if (message.what != 1) {
            return;
        }
        Object controller;
        MediaSessionCompat.Callback controllerRef;
        Object pendingHandler;
        synchronized (AppDataBridges.readHiddenField(this.target, "lock")) {
            controller = ((WeakReference) AppDataBridges.readHiddenField(this.target, "sessionImpl")).get();
            controllerRef = (MediaSessionCompat.Callback) this.target;
            pendingHandler = AppDataBridges.readHiddenField(controllerRef, "callbackHandler");
        }
        if (controller != null) {
            Object activeHolder;
            synchronized (AppDataBridges.readHiddenField(controller, "lock")) {
                activeHolder = AppDataBridges.readHiddenField(controller, "callback");
            }
            // only deliver to the holder that is still active
            if (controllerRef == activeHolder && pendingHandler != null) {
                // The RemoteUserInfo from obj is set only around the call and reset to null after
                // it, so later work on the session sees no caller.
                ReflectiveCalls.call(controller, "setCurrentControllerInfo", (MediaSessionManager.RemoteUserInfo) message.obj);
                ReflectiveCalls.call(controllerRef, "handleMediaPlayPauseIfPendingOnHandler", controller, (Handler) pendingHandler);
                ReflectiveCalls.call(controller, "setCurrentControllerInfo", (Object) null);
            }
        }
    }

    @Override
    public boolean sendMessageAtTime(Message message, long uptimeMillis) {
        // For mode 3 this runs on the sending thread, which for a client request is the binder
        // thread, where getCallingUid and getCallingPid name the client. Read later on the handler
        // thread, they would name this process.
        if (this.mode != 3) {
            return super.sendMessageAtTime(message, uptimeMillis);
        }
        Bundle data = message.getData();
        ClassLoader classLoader = MediaBrowserCompat.class.getClassLoader();
        classLoader.getClass();
        // The class loader is set before the puts, so the parcelled contents unpack with the media
        // classes when the Bundle is first touched.
        data.setClassLoader(classLoader);
        data.putInt("data_calling_uid", Binder.getCallingUid());
        int callingPid = Binder.getCallingPid();
        // A pid of 0 or less never overwrites one already in the Bundle, and a missing one becomes
        // -1. Example: pid 0 with no key stores -1, while pid 4321 always stores 4321.
        if (callingPid <= 0) {
            if (!data.containsKey("data_calling_pid")) {
                data.putInt("data_calling_pid", -1);
            }
        } else {
            data.putInt("data_calling_pid", callingPid);
        }
        return super.sendMessageAtTime(message, uptimeMillis);
    }

    /**
     * Runs the task at once when called on this handler's looper thread and otherwise posts it to
     * run later, so callers already on the looper skip the queue.
     */
    public void runOnLooper(Runnable runnable) {
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}

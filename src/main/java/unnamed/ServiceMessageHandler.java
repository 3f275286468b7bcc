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
import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The handler's behaviour depends on mode, and so does target's type: 0 AsyncCodecAdapter, 1
 * PlaybackRequest, 2 SubscriptionHolder, 3 SessionHolder, 4 ControllerRef, 5 ControllerManager, 6
 * a WeakReference to a ConnectionCallback. Other modes use Handler's default handling.
 */
public final class ServiceMessageHandler extends Handler {
    public final int mode;
    public Object target;

    public ServiceMessageHandler(ConnectionCallback callback) {
        super(Looper.getMainLooper());
        this.mode = 6;
        // A weak reference lets the callback be collected while this main-looper handler lives;
        // messages arriving after that are dropped.
        this.target = new WeakReference<>(callback);
    }

    @Override
    public void dispatchMessage(Message message) {
        // Mode 6 skips normal dispatch entirely, so handleMessage and posted Runnables never run
        // for it.
        if (this.mode != 6) {
            super.dispatchMessage(message);
            return;
        }
        ConnectionCallback callback = (ConnectionCallback) ((WeakReference) this.target).get();
        // Only what == 1 is acted on, and its obj must be a Boolean.
        if (message.what == 1 && callback != null) {
            callback.onSessionChanged((Boolean) message.obj, false, true);
        }
    }

    @Override
    public void handleMessage(Message message) {
        SampleCryptoInfo sampleCryptoInfo = null;
        switch (this.mode) {
            case 0: {
                AsyncCodecAdapter asyncCodecAdapter = (AsyncCodecAdapter) this.target;
                int what = message.what;
                // Mode 0 codes: 1 queues an input buffer, 2 a secure input buffer, 3 opens the
                // condition variable, 4 sets codec parameters; any other code is recorded as an
                // error.
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what != 4) {
                                AtomicReference pendingError = asyncCodecAdapter.pendingError;
                                // The error's message is the unknown what code.
                                IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(what));
                                // only the first error is kept
                                while (!pendingError.compareAndSet(null, illegalStateException) && pendingError.get() == null) {
                                }
                            } else {
                                Bundle bundle = (Bundle) message.obj;
                                try {
                                    // Codec exceptions don't propagate out of handleMessage. They
                                    // go to pendingError, and a later error is dropped while one
                                    // is already pending.
                                    asyncCodecAdapter.codec.setParameters(bundle);
                                } catch (RuntimeException e) {
                                    AtomicReference pendingError = asyncCodecAdapter.pendingError;
                                    while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                                    }
                                }
                            }
                        } else {
                            asyncCodecAdapter.conditionVariable.open();
                        }
                    } else {
                        SampleCryptoInfo queued = (SampleCryptoInfo) message.obj;
                        // Here subSampleCount carries the buffer index and mode carries the flags
                        // passed to the codec.
                        int index = queued.subSampleCount;
                        MediaCodec.CryptoInfo cryptoInfo = queued.cryptoInfo;
                        long offset = queued.offset;
                        int flags = queued.mode;
                        try {
                            // Below API 31, secure queueing runs under the shared POOL_LOCK, so it
                            // is serialised across all adapters.
                            if (Build.VERSION.SDK_INT >= 31) {
                                asyncCodecAdapter.codec.queueSecureInputBuffer(index, 0, cryptoInfo, offset, flags);
                            } else {
                                Object lock = AsyncCodecAdapter.LOCK;
                                synchronized (lock) {
                                    asyncCodecAdapter.codec.queueSecureInputBuffer(index, 0, cryptoInfo, offset, flags);
                                }
                            }
                        } catch (RuntimeException e) {
                            AtomicReference pendingError = asyncCodecAdapter.pendingError;
                            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                            }
                        }
                        // The info object is pooled whether or not the codec call failed.
                        sampleCryptoInfo = queued;
                    }
                } else {
                    SampleCryptoInfo queued = (SampleCryptoInfo) message.obj;
                    int index = queued.subSampleCount;
                    int size = queued.blockCount;
                    long offset = queued.offset;
                    int flags = queued.mode;
                    try {
                        asyncCodecAdapter.codec.queueInputBuffer(index, 0, size, offset, flags);
                    } catch (RuntimeException e) {
                        AtomicReference pendingError = asyncCodecAdapter.pendingError;
                        while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
                        }
                    }
                    sampleCryptoInfo = queued;
                }
                // Codes 3, 4 and unknown codes leave sampleCryptoInfo null, so nothing is returned
                // to the pool for them.
                if (sampleCryptoInfo != null) {
                    ArrayDeque pool = AsyncCodecAdapter.POOL;
                    // POOL is shared by all adapters and guarded by its own monitor.
                    synchronized (pool) {
                        pool.add(sampleCryptoInfo);
                    }
                }
                break;
            }
            case 1: {
                // Mode 1 obj is a Pair of request token and response. A response whose token no
                // longer matches the pending one is ignored.
                Pair pair = (Pair) message.obj;
                Object token = pair.first;
                Object response = pair.second;
                int what = message.what;
                if (what != 1) {
                    if (what == 2) {
                        PlaybackRequest playbackRequest = (PlaybackRequest) this.target;
                        if (token == playbackRequest.pendingToken && playbackRequest.isActive()) {
                            // Clearing the token first makes a repeated delivery of the same
                            // response a no-op.
                            playbackRequest.pendingToken = null;
                            TextHelper textHelper;
                            synchronized (playbackRequest.lock) {
                                PendingLoad pendingLoad = playbackRequest.pendingLoad;
                                pendingLoad.getClass();
                                textHelper = new TextHelper(8);
                                ((ResourceHolder) pendingLoad.holder).release();
                                playbackRequest.pendingLoad = null;
                            }
                            // NoSuchMethodError in the response is handled like an Exception.
                            if ((response instanceof Exception) || (response instanceof NoSuchMethodError)) {
                                playbackRequest.dispatchError((Throwable) response, false);
                            } else {
                                try {
                                    byte[] responseBytes = ((ByteResult) response).bytes;
                                    DrmSessionBridge drmSessionBridge = playbackRequest.drmBridge;
                                    byte[] keySetId = drmSessionBridge.provideKeyResponse(playbackRequest.sessionId, responseBytes);
                                    byte[] currentKeySetId = playbackRequest.keySetId;
                                    // keySetId is replaced only when one already exists and the
                                    // new one is non-empty.
                                    if (currentKeySetId != null && keySetId != null && keySetId.length != 0) {
                                        playbackRequest.keySetId = keySetId;
                                    }
                                    // State becomes 4 before listeners are told.
                                    playbackRequest.state = 4;
                                    ListenerSet listenerSet = playbackRequest.listeners;
                                    Set set;
                                    // The listener set is read under the lock but iterated outside
                                    // it.
                                    synchronized (listenerSet.lock) {
                                        set = listenerSet.listeners;
                                    }
                                    for (ResultListener resultListener : (Set<ResultListener>) set) {
                                        resultListener.onResult(textHelper);
                                    }
                                } catch (Exception | NoSuchMethodError e) {
                                    // Failures while applying the response pass true; failures
                                    // carried in the response itself pass false.
                                    playbackRequest.dispatchError(e, true);
                                }
                            }
                        }
                    }
                } else {
                    PlaybackRequest playbackRequest = (PlaybackRequest) this.target;
                    RequestQueue requestQueue = playbackRequest.queue;
                    // Code 1 is accepted in state 2 or while active, not only while active as for
                    // code 2.
                    if (token == playbackRequest.pendingKeyToken && (playbackRequest.state == 2 || playbackRequest.isActive())) {
                        playbackRequest.pendingKeyToken = null;
                        if (response instanceof Exception) {
                            requestQueue.fail((Exception) response, false);
                        } else {
                            try {
                                playbackRequest.drmBridge.provideProvisionResponse(((ByteResult) response).bytes);
                            } catch (Exception e) {
                                requestQueue.fail(e, true);
                                // On failure the waiting requests are left unfinished.
                                return;
                            }
                            requestQueue.pending = null;
                            // The set is copied and cleared before the loop, so anything
                            // finishRequest does to the set does not affect this iteration.
                            HashSet hashSet = (HashSet) requestQueue.requests;
                            ImmutableList requestsCopy = ImmutableList.copyOf(hashSet);
                            hashSet.clear();
                            ImmutableListIterator immutableListIterator = requestsCopy.listIterator(0);
                            while (immutableListIterator.hasNext()) {
                                PlaybackRequest waitingRequest = (PlaybackRequest) immutableListIterator.next();
                                if (waitingRequest.isWaiting()) {
                                    waitingRequest.finishRequest(true);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // Mode 2: a null session id is ignored. prepare() runs on each request examined up
                // to and including the first whose sessionId matches; with no match the method
                // returns.
                byte[] sessionId = (byte[]) message.obj;
                if (sessionId != null) {
                    ArrayList requests = ((SubscriptionHolder) this.target).requests;
                    int size = requests.size();
                    int i = 0;
                    PlaybackRequest playbackRequest;
                    do {
                        if (i >= size) {
                            return;
                        }
                        Object element = requests.get(i);
                        i++;
                        playbackRequest = (PlaybackRequest) element;
                        playbackRequest.prepare();
                    } while (!Arrays.equals(playbackRequest.sessionId, sessionId));
                    // The matched request is finished only for what == 2 while its state is 4.
                    if (message.what != 2 || playbackRequest.state != 4) {
                        return;
                    }
                    String tag = MathUtil.TAG;
                    playbackRequest.finishRequest(false);
                }
                break;
            }
            case 3: {
                SessionHolder sessionHolder = (SessionHolder) this.target;
                // With no SessionHolder, every queued message and callback on this handler is
                // dropped.
                if (sessionHolder != null) {
                    Provider provider = sessionHolder.provider;
                    Bundle data = message.getData();
                    switch (message.what) {
                        case 3: {
                            Bundle options = data.getBundle("data_options");
                            MediaSessionCompat.ensureClassLoader(options);
                            String mediaId = data.getString("data_media_item_id");
                            IBinder callbackToken = data.getBinder("data_callback_token");
                            // Each request wraps message.replyTo in a Provider, which serves as
                            // that request's reply channel.
                            Provider callback = new Provider(message.replyTo);
                            ((SessionHolder) provider.owner).dispatcher.runOnLooper(new ServiceTask(provider, callback, mediaId, callbackToken, options));
                            break;
                        }
                        case 4: {
                            String mediaId = data.getString("data_media_item_id");
                            IBinder callbackToken = data.getBinder("data_callback_token");
                            Provider callback = new Provider(message.replyTo);
                            ((SessionHolder) provider.owner).dispatcher.runOnLooper(new ItemTask(provider, callback, mediaId, callbackToken, 1));
                            break;
                        }
                        case 5: {
                            String mediaId = data.getString("data_media_item_id");
                            ResultReceiver receiverCompat = (ResultReceiver) data.getParcelable("data_result_receiver");
                            Provider callback = new Provider(message.replyTo);
                            provider.getClass();
                            // Requests with an empty id or no result receiver are dropped without
                            // a reply.
                            if (!TextUtils.isEmpty(mediaId) && receiverCompat != null) {
                                ((SessionHolder) provider.owner).dispatcher.runOnLooper(new ItemTask(provider, callback, mediaId, receiverCompat, 2));
                            }
                            break;
                        }
                        case 6: {
                            Bundle rootHints = data.getBundle("data_root_hints");
                            MediaSessionCompat.ensureClassLoader(rootHints);
                            Provider callback = new Provider(message.replyTo);
                            String packageName = data.getString("data_package_name");
                            int callingPid = data.getInt("data_calling_pid");
                            int callingUid = data.getInt("data_calling_uid");
                            ((SessionHolder) provider.owner).dispatcher.runOnLooper(new ConnectTask(provider, callback, callingUid, packageName, callingPid, rootHints));
                            break;
                        }
                        case 7: {
                            Provider callback = new Provider(message.replyTo);
                            ((SessionHolder) provider.owner).dispatcher.runOnLooper(new DisconnectTask(5, provider, callback, false));
                            break;
                        }
                        case 8: {
                            Bundle searchExtras = data.getBundle("data_search_extras");
                            MediaSessionCompat.ensureClassLoader(searchExtras);
                            String query = data.getString("data_search_query");
                            ResultReceiver receiverCompat = (ResultReceiver) data.getParcelable("data_result_receiver");
                            Provider callback = new Provider(message.replyTo);
                            provider.getClass();
                            if (!TextUtils.isEmpty(query) && receiverCompat != null) {
                                ((SessionHolder) provider.owner).dispatcher.runOnLooper(new ServiceTask(provider, callback, query, searchExtras, receiverCompat, 0));
                            }
                            break;
                        }
                        case 9: {
                            Bundle actionExtras = data.getBundle("data_custom_action_extras");
                            MediaSessionCompat.ensureClassLoader(actionExtras);
                            String action = data.getString("data_custom_action");
                            ResultReceiver receiverCompat = (ResultReceiver) data.getParcelable("data_result_receiver");
                            Provider callback = new Provider(message.replyTo);
                            provider.getClass();
                            if (!TextUtils.isEmpty(action) && receiverCompat != null) {
                                ((SessionHolder) provider.owner).dispatcher.runOnLooper(new ServiceTask(provider, callback, action, actionExtras, receiverCompat, 1));
                            }
                            break;
                        }
                        default:
                            // Unknown codes are only logged, together with the client's version
                            // taken from arg1.
                            Log.w("MBServiceCompat", "Unhandled message: " + message + "\n  Service version: 2\n  Client version: " + message.arg1);
                            break;
                    }
                } else {
                    removeCallbacksAndMessages(null);
                }
                break;
            }
            case 4:
                handleControllerResult(message);
                break;
            case 5: {
                ControllerMessage controllerMessage = (ControllerMessage) message.obj;
                ControllerManager controllerManager = (ControllerManager) this.target;
                // Only messages the manager still considers valid release their callback, which
                // must be non-null.
                if (controllerManager.isValid(controllerMessage)) {
                    ThreadSafeControllerProxyCallback controllerProxyCallback = controllerMessage.callback;
                    controllerProxyCallback.getClass();
                    controllerProxyCallback.release();
                    controllerManager.release(controllerMessage);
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

    public ServiceMessageHandler(Looper looper, ControllerManager controllerManager) {
        super(looper);
        this.mode = 5;
        this.target = controllerManager;
    }

    public ServiceMessageHandler(Object target, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 4 handles only what == 1. The controller and pending handler are read under the ref's
     * lock and the active holder under the controller's lock; the two locks are never held
     * together.
     */
    private final void handleControllerResult(Message message) {
        if (message.what != 1) {
            return;
        }
        SessionController controller;
        ControllerRef controllerRef;
        ServiceMessageHandler pendingHandler;
        synchronized (((ControllerRef) this.target).lock) {
            controller = (SessionController) ((ControllerRef) this.target).controllerRef.get();
            controllerRef = (ControllerRef) this.target;
            pendingHandler = controllerRef.pendingHandler;
        }
        if (controller != null) {
            ControllerRef activeHolder;
            synchronized (controller.lock) {
                activeHolder = controller.activeHolder;
            }
            // only deliver to the holder that is still active
            if (controllerRef == activeHolder && pendingHandler != null) {
                // A result is delivered only while this ref is still the active holder with a
                // pending handler, and it is followed by a null dispatch.
                controller.dispatchResult((ServiceResult) message.obj);
                controller.dispatchResult(null);
            }
        }
    }

    @Override
    public boolean sendMessageAtTime(Message message, long uptimeMillis) {
        // Handler's send and post methods all reach sendMessageAtTime, so in mode 3 every message
        // is stamped with the caller's binder identity.
        if (this.mode != 3) {
            return super.sendMessageAtTime(message, uptimeMillis);
        }
        Bundle data = message.getData();
        // The class loader is set so that the Bundle can unparcel classes from this app.
        ClassLoader classLoader = MediaBrowserCompat.class.getClassLoader();
        classLoader.getClass();
        data.setClassLoader(classLoader);
        data.putInt("data_calling_uid", Binder.getCallingUid());
        int callingPid = Binder.getCallingPid();
        // A non-positive pid never overwrites a pid already in the bundle; if none is there, -1 is
        // stored.
        if (callingPid <= 0) {
            if (!data.containsKey("data_calling_pid")) {
                data.putInt("data_calling_pid", -1);
            }
        } else {
            data.putInt("data_calling_pid", callingPid);
        }
        return super.sendMessageAtTime(message, uptimeMillis);
    }

    public void runOnLooper(Runnable runnable) {
        // On the looper thread the runnable runs at once, ahead of queued messages; from other
        // threads it is queued behind them.
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}

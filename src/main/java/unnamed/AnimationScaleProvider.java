/*
 * Supplies Compose's MotionDurationScale from the system animator duration scale setting. On the
 * first getScaleFactor call it fetches, or creates and stores, a StateFlow for this context in a
 * shared per-context cache reached through AppDataBridges. A new flow runs
 * AnimatorScaleObserverJob over a conflated channel on the main thread, is shared while
 * subscribed, and starts from the current setting. The flow's value is copied into the snapshot
 * float state, and a ScaleUpdater is launched in the recomposer scope with the flow and this
 * provider. recomposer must be set before that first call; later calls only read the float state.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.MotionDurationScale;
import androidx.core.os.HandlerCompat;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class AnimationScaleProvider implements MotionDurationScale {

    /**
     * Scope that the ScaleUpdater is launched in; if it is still null at the first getScaleFactor
     * call, that call logs a warning and returns 0.
     */
    public CoroutineScope recomposer;

    /**
     * Stays null until the ScaleUpdater is launched; once set, getScaleFactor skips the cache
     * lookup and just reads scale.
     */
    public Job job;

    public final Context context;
    
    /**
     * Snapshot-backed and starting at 1.0 before the setting is read; getScaleFactor returns this
     * value.
     */
    public final MutableFloatState scale;

    public AnimationScaleProvider(Context context) {
        this.context = context;

        MutableFloatState f = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
        this.scale = f;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return MotionDurationScale.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return MotionDurationScale.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folds just this element, as a context holding only itself does.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return MotionDurationScale.DefaultImpls.minusKey(this, contextKey);
    }


    @Override
    public final float getScaleFactor() {
        if (job == null) {
            Context context2 = this.context;
            // The library's own per-context cache of the setting's flow (private in
            // WindowRecomposer.android.kt).
            Map localContextFactoryCache = (Map) AppDataBridges.readHiddenStaticField("androidx.compose.ui.platform.WindowRecomposer_androidKt", "animationScale");
            StateFlow state;

            // The static cache is shared by every caller, so the lookup and insert happen under
            // its lock; two first calls for one context then create only one flow.
            synchronized (localContextFactoryCache) {


                Object valueSource = localContextFactoryCache.get(context2);
                if (valueSource == null)
                 {

                   
                    ContentResolver contentResolver = context2.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                  
                    // Capacity -1 is CONFLATED.
                    Channel channel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);

                    Looper mainLooper = Looper.getMainLooper();
                    // Async handler on the main looper, handed with the channel to
                    // ChannelDispatcher.
                    Handler handler = HandlerCompat.createAsync(mainLooper);

                    ChannelDispatcher dispatcher = new ChannelDispatcher(channel, handler);

                    AnimatorScaleObserverJob animatorScaleObserverJob = new AnimatorScaleObserverJob(contentResolver, uriFor, dispatcher, channel, context2, null);

                    FlowTransform flowTransform = new FlowTransform(3, animatorScaleObserverJob);
                    CompletableJob parentJob = SupervisorKt.SupervisorJob(null);

                    Dispatchers appDefaultValue = Dispatchers.INSTANCE;
                    // SupervisorJob plus the main dispatcher: the sharing coroutine runs on the
                    // main thread, and a failing child does not cancel its siblings.
                    CoroutineContext executionContext = parentJob.plus(Dispatchers.getMain());
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(executionContext);
                    // A zero stop timeout stops the upstream as soon as the last subscriber
                    // leaves; Long.MAX_VALUE keeps the last value for later readers.
                    SharingStarted sourceFactory = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
                    // Seeds the flow with the current setting, defaulting to 1.0 when it is unset,
                    // so getValue is right before the upstream emits.
                    float value = Settings.Global.getFloat(context2.getContentResolver(), "animator_duration_scale", 1.0f);

                    valueSource = FlowKt.stateIn(flowTransform, scope, sourceFactory, value);

                    localContextFactoryCache.put(context2, valueSource);
                }

                state = (StateFlow) valueSource;
            }

            // Read now so scale matches the setting even if the updater never runs.
            float scaleFactor = ((Number) state.getValue()).floatValue();

            this.scale.setFloatValue(scaleFactor);

            CoroutineScope recomposerScope = this.recomposer;
            // Without a scope nothing is launched and job stays null, so the next call repeats the
            // lookup; this call returns 0 even though scale already holds the setting, e.g. 0.5.
            if (recomposerScope == null) {
                String message = "MotionDurationScale scale factor requested before recomposer loop start";
                Log.w("MotionDurationScale", message);
                return 0.0f;
            }

            ScaleUpdater scaleUpdater = new ScaleUpdater(state, this, null, 24);
            // Keeping the Job makes this launch happen once per provider.
            job = BuildersKt.launch(recomposerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scaleUpdater);
        }

        
        return scale.getFloatValue();
    }
}

package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Supplies the system animator duration scale, reporting 1.0 until the first read.
 */
public final class AnimationScaleProvider implements DurationScaleSource {

    public TaskScope recomposer;

    public JobHandle job;

    public final Context context;
    
    public final FloatHolder scale;

    public AnimationScaleProvider(Context context) {
        this.context = context;

        FloatHolder f = new FloatHolder(1.0f);
        this.scale = f;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext coroutineContext) {
        return ViewUtils.combineContexts(this, coroutineContext);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return ViewUtils.getElement(this, contextKey);
    }

    @Override
    public final Object fold(ClickCallback operation, Object initial) {
        return operation.apply(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey contextKey) {
        return ViewUtils.removeKey(this, contextKey);
    }


    /**
     * The setting is read and a ScaleUpdater launched only while job is null. After that, calls
     * just return the stored scale.
     */
    @Override
    public final float getDurationScale() {
        if (job == null) {
            Context context2 = this.context;
            ContextCache localContextFactoryCache = ViewCompositionUtils.cache;
            ValueSource state;

            // The cache is shared and locked, so concurrent first calls build only one value
            // source per context.
            synchronized (localContextFactoryCache) {


                Object valueSource = localContextFactoryCache.get(context2);
                if (valueSource == null)
                 {

                   
                    ContentResolver contentResolver = context2.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                  
                    EventChannel channel = Helpers.createChannel(-1, 6 , null);

                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = ComposeEffects.createHandler(mainLooper);

                    ChannelDispatcher dispatcher = new ChannelDispatcher(channel, handler);

                    AnimatorScaleObserverJob animatorScaleObserverJob = new AnimatorScaleObserverJob(contentResolver, uriFor, dispatcher, channel, context2, null);

                    FlowTransform flowTransform = new FlowTransform(3, animatorScaleObserverJob);
                    ParentJob parentJob = Helper.createJob();

                    AppDefaultValue appDefaultValue = AppDefaults.defaultValue;
                    ExecutionContext executionContext = ViewUtils.combineContexts(parentJob, MainDispatchers.Main);
                    TaskScope scope = new TaskScope(executionContext);
                    DefaultSourceFactory sourceFactory = new DefaultSourceFactory();
                    // Seeds the source with the current setting, using 1.0 when it is absent.
                    float value = Settings.Global.getFloat(context2.getContentResolver(), "animator_duration_scale", 1.0f);

                    valueSource = FlowStates.createValueSource(flowTransform, scope, sourceFactory, value);

                    localContextFactoryCache.put(context2, valueSource);
                }

                state = (ValueSource) valueSource;
            }

            float scaleFactor = ((Number) state.getValue()).floatValue();

            this.scale.set(scaleFactor);

            TaskScope recomposerScope = this.recomposer;
            // Without a recomposer scope this returns 0 and leaves job null, so the next call
            // retries. scale has already been updated by then.
            if (recomposerScope == null) {
                String message = "MotionDurationScale scale factor requested before recomposer loop start";
                ErrorLog.warn(message);
                return 0.0f;
            }

            ScaleUpdater scaleUpdater = new ScaleUpdater(state, this, null, 24);
            job = ComposeRuntime.launch(recomposerScope, null, scaleUpdater, 3);
        }

        
        return scale.get();
    }
}

/*
 * Runs as a SuspendLambda with two separate bodies. Variant 0 stores a prepared state on a Runner,
 * then runs it with a RunStep and a CompletionStep. Variant 1 loads a size for a path on the
 * loader's dispatcher and, when the loaded size differs from the last known one, publishes it to
 * the ImageState. The new size is published only if the image state still shows the same path and
 * validator. The fields source, related, holder and guard change meaning with the variant, and
 * apply and invoke copy the lambda through create before each run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

// Holds two coroutine bodies; variant selects which one runs.
class TimedSeekLambda : SuspendLambda, BinaryOperation {
    /**
     * 0 before the first run and 1 after the single suspension point, in both variants.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set by the constructor; create and invokeSuspend send any value other than 0 down the
     * variant-1 path.
     */
    @JvmField
    val variant: Int

    /**
     * A Runner in variant 0 and a path String in variant 1.
     */
    @JvmField
    val source: Any?

    @JvmField
    val related: Any?

    @JvmField
    val holder: Any?

    @JvmField
    val packedValue: Long

    /**
     * A Job in variant 0 and a SizeValidator in variant 1.
     */
    @JvmField
    val guard: Any?

    @JvmField
    var receiver: Any? = null

    constructor(
        loader: SizeLoader?,
        path: String?,
        packedValue: Long,
        lastSize: PackedSize?,
        imageState: ImageState?,
        validator: SizeValidator?,
        jz1: Continuation<Any?>?
    ) : super(2, jz1) {
        // Variant 1 keeps the loader in receiver from the start, because create ignores its scope
        // argument for this variant.
        variant = 1
        receiver = loader
        source = path
        this.packedValue = packedValue
        related = lastSize
        holder = imageState
        guard = validator
    }

    constructor(
        runner: Runner?,
        controller: Controller?,
        anchor: Anchor?,
        packedValue: Long,
        job: Job?,
        jz1: Continuation<Any?>?
    ) : super(2, jz1) {
        // receiver stays null here until create stores the CoroutineScope.
        variant = 0
        source = runner
        related = controller
        holder = anchor
        this.packedValue = packedValue
        guard = job
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?, o1: Any?): Any? {
        // Both branches do the same thing: bind a copy and start it with a unit result.
        val variant = this.variant
        val unit = Unit
        when (variant) {
            0 -> {
                val scope = o as CoroutineScope?
                return (create(scope, o1 as Continuation<*>) as TimedSeekLambda).invokeSuspend(Result.success(unit))
            }
            else -> {
                val scope = o as CoroutineScope?
                return (create(scope, o1 as Continuation<*>) as TimedSeekLambda).invokeSuspend(Result.success(unit))
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? = apply(o, o1)

    @Suppress("UNCHECKED_CAST")
    override fun create(p: Any?, completion: Continuation<*>): Continuation<Unit> {
        val jz1 = completion as Continuation<Any?>
        val variant = this.variant
        val guard = this.guard
        val holder = this.holder
        val related = this.related
        val source = this.source
        when (variant) {
            0 -> {
                val lambda = TimedSeekLambda(
                    source as Runner?, related as Controller?, holder as Anchor?, packedValue, guard as Job?, jz1
                )
                // Only variant 0 binds the argument p; variant 1 ignores it and carries the loader
                // over.
                lambda.receiver = p
                return lambda as Continuation<Unit>
            }
            else -> {
                val loader = this.receiver as SizeLoader?
                val path = source as String?
                val lastSize = related as PackedSize?
                val imageState = holder as ImageState?
                val validator = guard as SizeValidator?
                return TimedSeekLambda(loader, path, packedValue, lastSize, imageState, validator, jz1) as Continuation<Unit>
            }
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val variant = this.variant
        val related = this.related
        val suspended = COROUTINE_SUSPENDED
        val holder = this.holder
        val source = this.source
        val guard = this.guard
        val unit = Unit
        when (variant) {
            0 -> {
                val anchor = holder as Anchor?
                val controller = related as Controller?
                val runner = source as Runner?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o.throwOnFailure()
                } else {
                    o.throwOnFailure()
                    val scope = receiver as CoroutineScope?
                    runner!!.preparedState = Controller.prepare(controller, anchor, packedValue)
                    val job = guard as Job?
                    val step = RunStep(controller, runner, job, scope)
                    val completion = CompletionStep(controller, runner, anchor, 2)
                    // Set before run so that a resume enters the label-1 branch and just returns
                    // unit.
                    this.label = 1
                    if (runner.run(step, completion, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val validator = guard as SizeValidator?
                val path = source as String?
                val imageState = holder as ImageState?
                val label = this.label
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o.throwOnFailure()
                    // On resume, the loaded size is the value delivered through o.
                    loaded = o.getOrNull()
                } else {
                    o.throwOnFailure()
                    val loader = receiver as SizeLoader?
                    this.label = 1
                    val size = packedValue
                    // An empty path or an unspecified packed size skips loading and yields null,
                    // so nothing is published.
                    loaded = if (path!!.length != 0 && !PackedSize.isUnspecified(size)) {
                        val task = SizeLoadTask(size, null, loader, path)
                        @Suppress("UNCHECKED_CAST")
                        (WITH_CONTEXT as Function3<CoroutineContext, Any?, Continuation<Any?>, Any?>)
                            .invoke(loader!!.dispatcher, DispatchLambda(loader, task, null, 5), this as Continuation<Any?>)
                    } else {
                        null
                    }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val result = loaded as PackedSize?
                if (result != null) {
                    val packed = result.packed
                    // The high 32 bits hold the width and the low 32 the height; for example,
                    // 0x0000028000000168 gives width 640 and height 360.
                    val width = (packed shr 32).toInt()
                    // Each half is validated before the pair is packed again.
                    validator!!.validate(width)
                    val height = (packed and 0xffffffffL).toInt()
                    validator.validate(height)
                    val newSize = SizePacking.pack(width, height)
                    // A stale result is dropped: publishing needs a changed size, the same path
                    // still showing, and the same validator instance.
                    if (!PackedSize.isEqual(newSize, related as PackedSize?) &&
                        imageState!!.currentEntry().source.path == path &&
                        validator === imageState.validator
                    ) {
                        imageState.sink.publish(ImageState.withSize(imageState.currentEntry().source, newSize))
                        // Remembers the published size so later loads compare against it.
                        imageState.lastSize = PackedSize(newSize)
                    }
                }
                return unit
            }
        }
    }

    companion object {
        // withContext as a plain function taking the continuation last, so this hand-written
        // state machine can pass itself as the continuation.
        private val WITH_CONTEXT: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = ::withContext
    }
}

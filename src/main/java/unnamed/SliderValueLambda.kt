package unnamed

class SliderValueLambda(
    @JvmField val slider: Slider,
    jz1: Continuation?
) : SuspendLambdaBase(2, jz1), TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var amount: Float = 0f

    override fun invoke(o: Any?, o1: Any?): Any? {
        val floatValue = (o as Number).toFloat()
        return (create(o1 as Continuation?, floatValue) as SliderValueLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(jz1: Continuation?, o: Any?): Continuation {
        val lambda = SliderValueLambda(slider, jz1)
        lambda.amount = (o as Number).toFloat()
        return lambda
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val label = this.label
        val missing: Any? = null
        if (label != 0) {
            if (label != 1) {
                ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val amount = this.amount
            val slider = this.slider
            val config = slider.target.config
            val key = ActionKeys.OFFSET_ACTION
            val action = config.entries.get(key)
            // A missing OFFSET_ACTION throws IllegalStateException.
            val handler = (if (action != null) action else missing) as TwoArgFunction?
            if (handler == null) {
                throw ObjectUtil.newIllegalState("Required value was null.")
            }
            val range = slider.target.config.require(PropertyKeys.AXIS_RANGE) as AxisRange?
            // Packs x = 0 into the high half and the amount into the low half.
            val packed = 0.0f.toRawBits().toLong() shl 32 or (amount.toRawBits().toLong() and 0xffffffffL)
            // For example, amount 1.5f packs to 0x000000003FC00000: x is 0.0f in the high bits and
            // 1.5f in the low bits.
            val offset = SettingsResult(packed)
            this.label = 1
            result = handler.invoke(offset, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // The low 32 bits of the handler's result are read back as the float it consumed.
        val consumed = Float.fromBits(((result as SettingsResult).packed and 0xffffffffL).toInt())
        return consumed
    }
}

package unnamed

/** Back from a stacked page: the page's back-gesture state returns to rest. */
class PageBackHandler(@JvmField val page: SliderValueState) : () -> Unit {
    override fun invoke() {
        page.reset()
    }
}

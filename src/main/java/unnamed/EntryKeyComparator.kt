package unnamed

/** Orders map entries by their Int keys, ascending. */
class EntryKeyComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        ((first as Map.Entry<*, *>).key as Int).compareTo((second as Map.Entry<*, *>).key as Int)
}

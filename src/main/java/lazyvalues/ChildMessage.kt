package lazyvalues

/** The mark a lazy value holds until its value is computed. */
object ChildMessage {
    override fun toString(): String = "UNINITIALIZED_VALUE"
}

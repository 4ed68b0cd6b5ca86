package app.dispatch9

/**
 * kind fixes which role an instance plays. payload and extra are cast to different types per kind,
 * so calling a method meant for another kind fails with ClassCastException.
 *
 * <p>Kind-switched merged class, split under the merged-class rule: this class keeps the slots and the
 * (kind, payload, extra) constructor; the other constructors, the interface roles and every member
 * moved, same lines, to MultiDispatcherKinds (out of the build until their classes exist).
 */
open class MultiDispatcher {

    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(kind: Int, payload: Any?, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }
}

/*
 * Records the resumed value, sets label's sign bit while keeping its lower bits, and calls
 * SessionConfigCache.updateConfig again with itself, so that call continues from this frame.
 */
package app.session

/** The resume frame of SessionConfigCache.updateConfig: keeps the label and the result, then re-enters it. */
class UpdateConfigContinuation(private val owner: SessionConfigCache, completion: zb.c_2) : zb.c_2(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The resumed path does not read the config.
        return owner.updateConfig(SessionConfig(null, null), this)
    }
}

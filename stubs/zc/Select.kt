// Stand-in: a renamed copy of kotlinx-coroutines' select builder, handing on to kotlinx-coroutines-core.
package zc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select

/** A builder's state before a clause was selected. */
object c_2

/** Reads a builder's state. */
class State {
    fun get(builder: Any): Any? = (builder as e_2).state
}

/** A select: f adds a clause and the body that takes its value; c (or d) waits for the first clause. */
class e_2(@JvmField val context: CoroutineContext) {
    @Volatile
    @JvmField
    var state: Any? = c_2
    private val clauses = ArrayList<Pair<SelectClause1<Any?>, Any?>>()

    fun f(clause: SelectClause1<Any?>, body: Any?) {
        clauses.add(clause to body)
    }

    fun c(continuation: Continuation<*>?): Any? = rc.call(continuation) {
        // State takes the chosen body's result only after select returns, while the library's
        // builder updates its state when a clause is selected.
        select<Any?> { for ((clause, body) in clauses) clause { value -> rc.run(body, value) } }.also { state = it }
    }

    fun d(continuation: Continuation<*>?): Any? = c(continuation)

    companion object {
        @JvmField
        val f = State()
    }
}

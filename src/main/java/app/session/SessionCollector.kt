/*
 * Holds the two coroutine bodies `SessionConfigCache` runs against its `fetcher`, chosen by
 * `index`. Body 0 runs from the cache's constructor and hands `fetcher.b()` a
 * `SessionConfigCollector` built around the cache's `cached` reference. Body 1 passes
 * `fetcher.b()` to `k0_2.j` and returns what that yields; `currentConfig` uses it as its one-off
 * loader. Both keep the same two-step `label` state: 0 on the first run, 1 once the call has been
 * made.
 */
package app.session

import i7.CoroutineHelpers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import uc.k0_2

class SessionCollector(
    @JvmField val owner: SessionConfigCache,
    continuation: Continuation<*>?,
    @JvmField val index: Int
) : zb.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 before the call that may suspend, so that a resume lands in the branch that only
     * checks `result`; any value other than 0 or 1 throws.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        when (index) {
            0 -> return SessionCollector(owner, continuation, 0)
            else -> return SessionCollector(owner, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<*>
        return when (index) {
            0 -> (create(p1, continuation) as SessionCollector).invokeSuspend(Unit)
            else -> (create(p1, continuation) as SessionCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineHelpers.E(result)
                } else {
                    CoroutineHelpers.E(result)
                    val owner = this.owner
                    // The collector shares the cache's `AtomicReference`, so values it receives go
                    // into the field `currentConfig` reads.
                    val data = owner.fetcher.b()
                    val cached = owner.cached
                    val collector = SessionConfigCollector(cached)
                    label = 1
                    val outcome = data.f(collector, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Body 0 ends with `Unit` both when the call returned at once and after a resume;
                // the collected values reach the cache only through `cached`.
                return Unit
            }
            else -> {
                var outcome = result
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineHelpers.E(outcome)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineHelpers.E(outcome)
                    val data = owner.fetcher.b()
                    label = 1
                    // Unlike body 0, the result of `k0_2.j` (or, after a resume, the resumed
                    // `result`) is returned as this body's value.
                    outcome = k0_2.j(data, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}

/*
 * Keeps a session config in `cached`, an atomic reference fed by a `SessionCollector` that the
 * constructor hands to `d0_2.u`. `currentConfig` falls back to a blocking one-off load through
 * `d0_2.y` when nothing has arrived yet. `hasCacheExpired` judges freshness from the config's
 * update time and duration, and `updateConfig` writes a new config through `fetcher.a` as a
 * resumable state machine.
 */
package app.session

import android.util.Log

import app.core.TimeProvider

import i7.CoroutineHelpers

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import rc.d0_2

class SessionConfigCache(context: CoroutineContext, @JvmField val timeProvider: TimeProvider, @JvmField val fetcher: p2.DataStore) {
    @JvmField
    val cached: AtomicReference<Any?> = AtomicReference()

    init {
        d0_2.u(d0_2.b(context), null, SessionCollector(this, null, 0), 3)
    }

    fun currentConfig(): SessionConfig {
        val cached = this.cached
        if (cached.get() == null) {
            val loader = SessionCollector(this, null, 1)
            // Runs `SessionCollector` index 1 through `d0_2.y` and waits for its value. If that
            // value is null, the swap below succeeds with null and the cast on return throws.
            val config = d0_2.y(EmptyCoroutineContext, loader)
            // Store the loaded value unless another caller already stored one
            while (!cached.compareAndSet(null, config) && cached.get() == null) {
            }
        }
        return cached.get() as SessionConfig
    }

    fun hasCacheExpired(): Boolean {
        // `currentConfig()` is read twice, so the two fields can come from different configs if
        // `cached` changes between the calls.
        val updatedAt = currentConfig().cacheUpdatedTime
        val cacheDuration = currentConfig().cacheDuration
        if (updatedAt != null && cacheDuration != null) {
            // A missing time or duration counts as expired. Example: updated at 100 with duration
            // 60 is fresh at 150 (50 < 60) but expired at 160 (60 is not below 60).
            if (timeProvider.a().c - updatedAt < cacheDuration.toLong()) {
                return false
            }
        }
        return true
    }

    fun updateConfig(config: SessionConfig, continuation: zb.c_2): Any? {
        val frame: UpdateConfigContinuation
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation is UpdateConfigContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            // The high bit of `label` marks a frame being resumed; clearing it restores the real
            // state, 0 or 1.
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = UpdateConfigContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            0 -> {
                CoroutineHelpers.E(result)
                val outcome: Any?
                try {
                    frame.label = 1
                    // `label` is set to 1 before the call, so a suspended call resumes into the
                    // branch below. Body 0 of `CaptureSessionSetup` returns `config` whatever it
                    // is given, so the fetcher receives this config as its new value.
                    outcome = fetcher.a(CaptureSessionSetup(config, null, 0), frame)
                } catch (e: IOException) {
                    // An `IOException` from the call itself is logged and ends the update with
                    // `Unit`; it is not rethrown.
                    Log.w("FirebaseSessions", "Failed to update config values: " + e)
                    return Unit
                }
                val suspended = COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                try {
                    // On resume, a failure carried in `result` surfaces here, and an `IOException`
                    // is logged the same way as a synchronous one.
                    CoroutineHelpers.E(result)
                } catch (e: IOException) {
                    Log.w("FirebaseSessions", "Failed to update config values: " + e)
                }
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}

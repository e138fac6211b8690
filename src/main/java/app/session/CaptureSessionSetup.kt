/*
 * Runs one of eight small coroutine bodies, chosen by `index`, each acting once on the single
 * `captured` object and never suspending. `create` builds a fresh frame with the same `captured`
 * and `index`, and `invoke` builds that frame and runs `invokeSuspend` at once. Body 0 hands
 * `captured` back unchanged, and `SessionConfigCache.updateConfig` passes it as the transform so
 * the stored value becomes the given config. Body 4 is the long one. It swaps the camera state
 * adapter to a new graph, starts the graph, adds one extra candidate surface and then sets up
 * surfaces once under the surface manager's lock.
 */
package app.session

import android.os.Trace
import android.util.Log

import i0.SurfaceClosedException
import i0.RefCountedSurface
import i0.CameraState
import i0.SessionValidity
import i0.CaptureSessionConfig
import i0.StoredCallback

import i7.CoroutineHelpers

import java.util.Collections

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

import app.pipeline.GraphListenerEntry
import app.pipeline.UseCaseSessionState


import s.CaptureSessionHolder
import s.SurfaceManager
import s.StillCaptureState
import s.SurfaceSetupLogger
import s.UseCaseCamera

import v.GraphState

import w.OnOffSwitch

class CaptureSessionSetup(
    @JvmField val captured: Any?,
    continuation: Continuation<*>?,
    @JvmField val index: Int
) : zb.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Takes the continuation first and forwards to the primary constructor with the arguments
     * swapped, so both orders give the same frame; `create` uses this form for indices 2 and 4.
     */
    constructor(continuation: Continuation<*>?, captured: Any?, index: Int) : this(captured, continuation, index)

    /**
     * `value` is ignored: each body reads only `captured`, so the new frame depends on `captured`,
     * the completion and `index` alone.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (index) {
            0 -> return CaptureSessionSetup(captured, completion, 0)
            1 -> return CaptureSessionSetup(captured, completion, 1)
            2 -> return CaptureSessionSetup(completion, captured, 2)
            3 -> return CaptureSessionSetup(captured, completion, 3)
            4 -> return CaptureSessionSetup(completion, captured, 4)
            5 -> return CaptureSessionSetup(captured, completion, 5)
            6 -> return CaptureSessionSetup(captured, completion, 6)
            else -> return CaptureSessionSetup(captured, completion, 7)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be a `Continuation`, or this cast throws `ClassCastException`.
        val frame = create(p1, p2 as Continuation<*>) as CaptureSessionSetup
        return when (index) {
            // Only body 0 passes its result through (the `captured` object); every other index
            // answers `Unit`.
            0 -> frame.invokeSuspend(Unit)
            else -> {
                frame.invokeSuspend(Unit)
                Unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            0 -> {
                CoroutineHelpers.E(result)
                return captured
            }
            1 -> {
                CoroutineHelpers.E(result)
                // A null config or a config whose `f` is null does nothing; otherwise the listener
                // receives the config itself.
                val sessionConfig = captured as CaptureSessionConfig?
                if (sessionConfig != null) {
                    val errorListener = sessionConfig.f
                    if (errorListener != null) {
                        errorListener.a(sessionConfig)
                    }
                }
                return Unit
            }
            2 -> {
                CoroutineHelpers.E(result)
                // Closes the holder's session only when one is present; a holder with null `c` is
                // left as is.
                val session = (captured as CaptureSessionHolder).c
                if (session != null) {
                    session.close()
                }
                return Unit
            }
            3 -> {
                CoroutineHelpers.E(result)
                val screenFlash = (captured as StillCaptureState).h
                if (screenFlash != null) {
                    screenFlash.b()
                }
                // The debug line is written after the null check, so it appears whether or not `h`
                // was present, but only when logging for the "CXCP" tag is enabled.
                if (n.CameraLog.y("CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked")
                }
                return Unit
            }
            4 -> {
                CoroutineHelpers.E(result)
                val camera = captured as UseCaseCamera
                // When `camera.h.b()` is true, which the log reads as the camera being closed, the
                // whole graph start and surface setup are skipped and the body returns `Unit`.
                if (camera.h.b()) {
                    if (n.CameraLog.y("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.")
                    }
                } else {
                    val graph = camera.a.a()
                    val graphConfig = camera.a
                    // `graphConfig.a()` is called again here and once more below for the adapter,
                    // so `c.b` and the adapter both receive a value from that call rather than the
                    // `graph` local.
                    graphConfig.c.b = graphConfig.a()
                    val stateAdapter = graphConfig.b
                    val newGraph = graphConfig.a()
                    // Under the adapter's lock, a state other than CLOSED is walked through
                    // CLOSING and then CLOSED while `d` still names the old graph, so listeners
                    // see a full close before `d` points at `newGraph`; an adapter already CLOSED
                    // gets no events.
                    synchronized(stateAdapter.a) {
                        if (n.CameraLog.y("CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + stateAdapter.d + " to " + newGraph)
                        }
                        val state = stateAdapter.e
                        val closed = CameraState.CLOSED
                        if (state != closed) {
                            stateAdapter.c(CameraState.CLOSING, null)
                            stateAdapter.c(closed, null)
                        }
                        stateAdapter.d = newGraph
                        stateAdapter.e = closed
                    }
                    // This check runs after the adapter has already been switched. A closed graph
                    // therefore throws `IllegalStateException` with the adapter pointing at the
                    // new graph.
                    if (graph.J.b()) {
                        error("Cannot start " + graph + " after calling close()")
                    }
                    Trace.beginSection(graph.toString() + "#start")
                    Log.i("CXCP", "Starting " + graph)
                    val listener = graph.b
                    Log.d("CXCP", listener.toString() + " onGraphStarting")
                    // The listener's own state is set to `GraphState.c` before each registered
                    // entry is told, so entries observe the listener already in that state.
                    listener.e.j(GraphState.c)
                    for (entry in listener.d as List<GraphListenerEntry>) {
                        entry.a.b(entry.a(), GraphState.c)
                    }
                    val controller = graph.e
                    synchronized(controller.q) {
                        controller.f()
                    }
                    Trace.endSection()
                    val streams = camera.a.f.value as Map<*, *>
                    val useCaseState = camera.j.value as UseCaseSessionState
                    val sessionConfig: CaptureSessionConfig?
                    if ((useCaseState.e.value as SessionValidity).c()) {
                        sessionConfig = useCaseState.f.value as CaptureSessionConfig
                    } else {
                        sessionConfig = null
                    }
                    if (sessionConfig != null) {
                        val surfaces = Collections.unmodifiableList(sessionConfig.g.a)
                        val candidates = sessionConfig.b()
                        val iterator = candidates.iterator()
                        // First candidate surface that is not already part of the session config
                        var found: Any? = null
                        // When every candidate is already in `surfaces`, `found` is reset to null
                        // rather than left on the last one checked. Example: surfaces [A, B] with
                        // candidates [A, C, B] stops at C, while candidates [A, B] yield null.
                        do {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                        } while (surfaces.contains(found as RefCountedSurface?))
                        val surface = found as RefCountedSurface?
                        if (surface != null) {
                            // Only the single surface found is wrapped and handed to `camera.a.b`;
                            // any later uncontained candidates are not added.
                            camera.a.b(c0.CommonHelpers.B(surface))
                        }
                    }
                    if (n.CameraLog.y("CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager")
                    }
                    // Validity is read again from `camera.j` rather than reusing the check above.
                    // When it fails, no surfaces are set up and only an error line is logged, if
                    // enabled.
                    if (((camera.j.value as UseCaseSessionState).e.value as SessionValidity).c()) {
                        val surfaceManager = camera.i.value as SurfaceManager
                        val setupState = camera.j.value as UseCaseSessionState
                        // The three guards run under `surfaceManager.e` before any surface is
                        // touched. A stored `f` means setup already ran, `i` means the manager was
                        // stopped, and `h` must still be null; any of them throws
                        // `IllegalStateException`.
                        val job: Job = synchronized(surfaceManager.e) {
                            if (surfaceManager.f != null) {
                                throw IllegalStateException("Surfaces should only be set up once!")
                            }
                            if (surfaceManager.i != null) {
                                throw IllegalStateException("Surfaces being setup after stopped!")
                            }
                            if (surfaceManager.h != null) {
                                throw IllegalStateException("Check failed.")
                            }
                            val deferrableSurfaces = setupState.g.value as List<*>
                            try {
                                // Per its log text, this increments the deferrable surfaces. If
                                // any is already closed, a `CoroutineBody` carrying the state and
                                // exception is handed to `rc.d0_2.u`, the job from
                                // `rc.d0_2.a(false)` is returned, and `f` stays unset.
                                CoroutineHelpers.r(deferrableSurfaces)
                            } catch (e: SurfaceClosedException) {
                                if (n.CameraLog.K()) {
                                    Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed")
                                }
                                rc.d0_2.u(surfaceManager.a.a, null, db.CoroutineBody(setupState, e, null, 8), 3)
                                return@synchronized rc.d0_2.a(false)
                            }
                            // The handler holding the same surface list is attached before the
                            // deferred is stored in `f`. That stored value is what makes a second
                            // call fail the first guard.
                            val deferred: Deferred<Any?> = rc.d0_2.d(surfaceManager.a.a, null,
                                    p2.SurfaceBinder(setupState, surfaceManager, deferrableSurfaces, streams, graph, null), 3)
                            deferred.invokeOnCompletion(h8.SurfaceReleaseHandler(17, deferrableSurfaces))
                            surfaceManager.f = deferred
                            deferred
                        }
                        // The logger is attached to whichever job came out of the lock, the
                        // binding deferred or the one returned on the closed-surface path.
                        job.invokeOnCompletion(SurfaceSetupLogger.a)
                    } else if (n.CameraLog.A()) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations")
                    }
                }
                return Unit
            }
            5 -> {
                CoroutineHelpers.E(result)
                (captured as OnOffSwitch).m(true)
                return Unit
            }
            6 -> {
                CoroutineHelpers.E(result)
                (captured as Ref.ObjectRef<Any?>).element = null
                return Unit
            }
            else -> {
                CoroutineHelpers.E(result)
                ((captured as StoredCallback).e as g2.NoArgCallback).invoke()
                return Unit
            }
        }
    }
}

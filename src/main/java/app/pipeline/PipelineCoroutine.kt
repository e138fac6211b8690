/*
 * Implements a two-argument suspend lambda that carries many coroutine bodies; the fixed kind
 * value picks one of them, with 0 through 16 each having a branch and every other value going to
 * the last one. create builds a fresh instance of the same kind from the captured owner, extra and
 * sometimes value, and for many kinds stores the lambda's first argument in value. invoke runs
 * create and then starts invokeSuspend with Unit. Each body is a state machine keyed on label.
 * Before a call that can suspend, it saves the locals it still needs into value and owner and
 * advances label, then returns COROUTINE_SUSPENDED if the callee suspended. On resume, the branch
 * matching the new label restores those locals and continues. The bodies serve camera presence
 * updates, a data store's read and update paths, directory watching, preference reads and writes,
 * capture session requests, window layout listening, flow sharing commands, camera shutdown,
 * camera open, and a queue that runs one item job at a time.
 */
package app.pipeline

import android.app.Activity
import android.util.Log
import app.core.OnEachTransform
import com.google.android.gms.internal.firebase_auth_api.f9_2
import i0.CaptureParameters
import i7.CoroutineHelpers
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import zb.i_2 as SuspendLambda
import p2.StoreState
import p2.UnreadState
import p2.ReadErrorState
import app.camera.ContextValueExtractor
import s.CaptureSessionHolder
import s.RequestProcessor
import uc.v0_2
import w.CameraErrorKind
import w.CloseAllRequest

/**
 * Suspend lambda holding several coroutine bodies; [kind] selects the one that runs.
 */
class PipelineCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set once per constructor and never changed. It selects both the constructor mapping used in
     * create and the body run by invokeSuspend. Kinds 0 through 16 have their own branches; any
     * other value falls into the else branches, which run the body of kind 17.
     */
    val kind: Int
    /**
     * Resume point of the state machine. It is 0 on the first call, and each body raises the
     * resume-before-invoke error for any label it never assigns.
     */
    var label: Int = 0
    /**
     * For kinds 0, 1, 2, 3, 9, 10, 11, 13 and 17, create puts the lambda's first argument here.
     * For kinds 4, 5, 6, 7, 12, 15 and 16 it holds a captured input instead, which kind 4 uses as
     * the default result. Several bodies reuse it to keep a local across a suspension and set it
     * to null before their last suspension.
     */
    var value: Any? = null
    /**
     * Captured input for most kinds. Kinds 1, 3, 8, 14 and 17 start with it null and use it only
     * to keep a local across a suspension.
     */
    var owner: Any? = null
    /**
     * The main captured input, such as a store, file, processor or listener. It is fixed at
     * construction and passed unchanged by create to each new instance.
     */
    val extra: Any?

    constructor(owner: p2.MemoryDataStore, body: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        kind = 2
        this.owner = owner
        this.extra = body
    }

    /**
     * Kinds that take the first argument copy value into the new instance after construction.
     * Kinds 4, 5, 6, 7, 12, 15 and 16 ignore the value argument and carry this.value forward.
     * Kinds 8 and 14 keep only extra. The receiver is never changed, so one captured lambda can be
     * started many times.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val c = PipelineCoroutine(
                    this.owner as CameraPresenceSource,
                    extra as kotlin.jvm.internal.Ref.BooleanRef,
                    completion,
                    0
                )
                c.value = value
                return c
            }
            1 -> {
                // The store moves from extra into the new instance's extra through the
                // three-argument constructor, so owner starts null for kind 1.
                val c = PipelineCoroutine(extra as p2.MemoryDataStore, completion, 1)
                c.value = value
                return c
            }
            2 -> {
                val c =
                    PipelineCoroutine(
                        this.owner as p2.MemoryDataStore,
                        extra as Function2<Any?, Any?, Any?>,
                        completion
                    )
                c.value = value
                return c
            }
            3 -> {
                val c = PipelineCoroutine(extra as File, completion, 3)
                c.value = value
                return c
            }
            // The dedicated kind-4 constructor receives this.value as its default value, so the
            // incoming value argument is dropped.
            4 ->
                return PipelineCoroutine(
                    this.owner as q7.PreferenceStore,
                    extra as t2.PreferenceKey,
                    this.value,
                    completion
                )
            // The five-argument constructor keeps every slot in place: store in value, key in
            // owner, and the nullable Long in extra.
            5 ->
                return PipelineCoroutine(
                    this.value as q7.PreferenceStore,
                    this.owner as t2.PreferenceKey,
                    extra as Long?,
                    completion,
                    5
                )
            // Uses the CaptureSessionHolder constructor, which keeps the holder in value, the map
            // in owner and the parameters in extra.
            6 ->
                return PipelineCoroutine(
                    this.value as CaptureSessionHolder,
                    completion,
                    this.owner as Map<*, *>,
                    extra as CaptureParameters,
                    6
                )
            // Same layout as kind 6, except owner holds the request key and extra holds the map.
            7 ->
                return PipelineCoroutine(
                    this.value as CaptureSessionHolder,
                    completion,
                    this.owner as s.RequestKey,
                    extra as Map<*, *>,
                    7
                )
            // Only the processor is kept; value and owner start null and are filled only across
            // the suspension in the kind-8 body.
            8 -> return PipelineCoroutine(extra as RequestProcessor, completion, 8)
            9 -> {
                val c =
                    PipelineCoroutine(this.owner as tc.v_2, extra, completion, 9)
                c.value = value
                return c
            }
            10 -> {
                val c =
                    PipelineCoroutine(this.owner as u3.WindowLayoutTracker, extra as Activity, completion, 10)
                c.value = value
                return c
            }
            11 -> {
                val c =
                    PipelineCoroutine(
                        this.owner as uc.h_2,
                        extra as uc.j0_2,
                        completion,
                        11
                    )
                c.value = value
                return c
            }
            12 ->
                return PipelineCoroutine(
                    this.value as SharingStarted,
                    this.owner as uc.h_2,
                    extra as uc.j0_2,
                    completion,
                    12
                )
            13 -> {
                val c =
                    PipelineCoroutine(this.owner as uc.i_2, extra as vc.e_2, completion, 13)
                c.value = value
                return c
            }
            // Only the backend is kept. Value and owner are later used for the iterator and the
            // current camera.
            14 -> return PipelineCoroutine(extra as w.Camera2Backend, completion, 14)
            15 ->
                return PipelineCoroutine(
                    this.value as pa.CameraStatusSource,
                    this.owner as String,
                    extra as w.CameraStatusTracker,
                    completion,
                    15
                )
            16 ->
                return PipelineCoroutine(
                    this.value as f9_2,
                    this.owner as String,
                    extra as w.CameraOpenListener,
                    completion,
                    16
                )
            else -> {
                val c = PipelineCoroutine(
                    extra as com.google.android.gms.internal.firebase_auth_api.j_2,
                    completion,
                    17
                )
                c.value = value
                return c
            }
        }
    }

    /**
     * p2 must be the completion continuation. The result is either the body's return value or
     * COROUTINE_SUSPENDED, in which case the completion is resumed later.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PipelineCoroutine).invokeSuspend(Unit)
    }

    /**
     * Each kind's branch reads its captured inputs from extra, owner and value, then dispatches on
     * label. CoroutineHelpers.E(result) is called on every entry and resume before result is used.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val e1 = extra as kotlin.jvm.internal.Ref.BooleanRef
                val d = this.owner as CameraPresenceSource
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // The emitted camera list, placed in value by create.
                        val c = this.value as List<*>
                        Log.d(
                            "PipePresenceSrc",
                            "Flow emitted new camera set: ".plus(c.joinToString())
                        )
                        // When d.C is false, the emission is only logged, and the first-set flag
                        // is left as it was.
                        if (!d.C.get()) {
                            Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                        } else if (!e1.element) {
                            // On every emission after the first handled one, the list itself is
                            // passed to d.b.
                            d.b(c, null)
                        } else {
                            Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                            // On the first handled emission, the list is not passed on; d.k() is
                            // awaited through InteropHelpers.e instead.
                            val c_ = d.k()
                            this.label = 1
                            if (q5.InteropHelpers.e(c_, this as Continuation<Any?>) == a) {
                                return a
                            }
                            // The first-set flag is cleared only after the await returns, here
                            // when it did not suspend and in the label 1 branch when it did.
                            e1.element = false
                        }
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                        e1.element = false
                    }
                    else -> {
                        // Reached only when label holds a value this body never sets. Every body
                        // has the same guard.
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            1 -> {
                val a2 = Unit
                val e1 = extra as p2.MemoryDataStore
                val a = COROUTINE_SUSPENDED
                val c: uc.i_2
                val d: StoreState
                when (label) {
                    0, 1 -> {
                        val o2: Any?
                        if (label == 0) {
                            CoroutineHelpers.E(result)
                            // c is the first argument; it is stored back into value so the label 1
                            // resume can recover it.
                            c = this.value as uc.i_2
                            this.value = c
                            this.label = 1
                            // Reads the store's current state by running StoreBody(e1, null, 2)
                            // through rc.d0_2.E with e1.c.c(). The state object comes back either
                            // directly or as the label 1 result.
                            o2 = rc.d0_2.E(e1.c.c(), p2.StoreBody(e1, null, 2), this as Continuation<Any?>)
                            if (o2 == a) {
                                return a
                            }
                        } else {
                            c = this.value as uc.i_2
                            CoroutineHelpers.E(result)
                            o2 = result
                        }
                        d = o2 as StoreState
                        // The result type decides the path. d_2 hands its b to c first, ReadErrorState
                        // rethrows the exception it holds, and UseCaseSessionState ends the body with Unit.
                        when {
                            d is p2.DataState -> {
                                val b1 = (d as p2.DataState).b
                                // c and d are saved because a resume at label 2 skips the state
                                // read and goes straight to building the flow chain.
                                this.value = c
                                this.owner = d
                                this.label = 2
                                if (c.a(b1, this as Continuation<Any?>) == a) {
                                    return a
                                }
                            }
                            d is UnreadState -> {
                                error(
                                    "This is a bug in DataStore. Please file a bug at: " +
                                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                                )
                            }
                            d is ReadErrorState -> {
                                throw (d as ReadErrorState).b
                            }
                            // A ClosedState ends the body with Unit, without building or
                            // collecting the flow.
                            d is p2.ClosedState -> return a2
                        }
                    }
                    2 -> {
                        d = this.owner as p2.DataState
                        c = this.value as uc.i_2
                        CoroutineHelpers.E(result)
                    }
                    3 -> {
                        CoroutineHelpers.E(result)
                        return a2
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // From here on, both the direct DataState path and a label 2 resume build the same
                // chain, using d as the state just read.
                val b1 = (e1.h.b as uc.t0_2)

                val n_ = p2.StoreBody(e1, null, 0)
                // Each wrapper takes the previous one as its source: two PipelineFlow stages over
                // StoreBody, then uc.p_2 with a body holding d, then StoreDataFlow, then uc.m_2
                // with CollectionEndBody. Only the final m_ is collected.
                val k_ = pb.PipelineFlow(17, n_, b1)
                val c_ = e9.FlowPredicate(2, null, 1)
                val k_1 = pb.PipelineFlow(18, k_, c_)
                val i_ = db.CoroutineBody(d, null, 2)
                val p_ = uc.p_2(k_1, i_)
                val c_1 = z8.StoreDataFlow(p_, 28)
                val o_ = p2.CollectionEndBody(e1, null)
                val m_ = uc.m_2(c_1, o_)
                // Cleared before the last suspension so the instance no longer holds c and d. A
                // resume at label 3 only returns Unit.
                this.value = null
                this.owner = null
                this.label = 3
                // When c is a v0_2, the exception held in its a is thrown instead of collecting
                // into c.
                if (c is v0_2) {
                    throw c.a
                }
                // Collecting m_ into c. A non-suspended return yields Unit, and a suspended one is
                // finished later through label 3.
                val o2 = m_.f(c, this as Continuation<Any?>)
                if (o2 != a) {
                    return a2
                }
                return a
            }
            2 -> {
                val d = this.owner as p2.MemoryDataStore
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // value holds the first argument, whose c() result goes into the update
                        // message together with a new rc.t_2 and d.h.p().
                        val c = this.value as rc.b0_2
                        val t_ = rc.t_2()
                        val f1_ = d.h.p()
                        val n0_ = p2.UpdateMessage(extra as Function2<Any?, Any?, Any?>, t_, f1_, c.c())
                        val l1 = d.l
                        // The message is offered through l1.d. An m_2 result means the channel is
                        // closed, and its cause is thrown, or an r_2 with a fixed message when the
                        // cause is null. An n_2 result fails the check.
                        val o2 = (l1.d as tc.h_2).d(n0_)
                        if (o2 is tc.m_2) {
                            val a2 = (o2 as tc.m_2).a
                            throw a2 ?: tc.r_2("Channel was closed normally")
                        }
                        if (o2 !is tc.n_2) {
                            // Only the sender that moves the counter from 0 launches
                            // CoroutineBody(l1, null, 6) in l1.b. With the counter at 0,
                            // getAndIncrement returns 0 and the launch happens; a second message
                            // while it is 1 gets 1 back and launches nothing.
                            if (((l1.e as b8.MessageCounter).b as AtomicInteger).getAndIncrement() == 0) {
                                rc.d0_2.u(l1.b as rc.b0_2, null, b9.CoroutineBody(l1, null, 6), 3)
                            }
                            label = 1
                            // The body's result is whatever t_ completes with, returned either
                            // here or from the label 1 resume.
                            val o1 = t_.h(this as Continuation<Any?>)
                            if (o1 == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return o1
                        } else {
                            error("Check failed.")
                        }
                        return null
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                        return result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            3 -> {
                val a = COROUTINE_SUSPENDED
                val c: tc.u_2
                val d: p2.FileWatchRemover
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // value holds the first argument (a tc.u_2); extra is the file whose
                        // parent directory is watched.
                        c = this.value as tc.u_2
                        val e1 = extra as File
                        val v0_ = p2.FileChangeListener(e1, c, 0)
                        val parentFile = e1.parentFile
                        // Watchers are keyed by the parent's canonical path, so two files in one
                        // directory share one DirectoryWatcher.
                        val path = parentFile.canonicalFile.path
                        // Lookup, insertion and the listener add happen under CaptureParameters.b, so two
                        // callers cannot create separate entries for one path.
                        synchronized(p2.DirectoryWatcher.b) {
                            val c2 = p2.DirectoryWatcher.c
                            var d2 = c2[path]
                            if (d2 == null) {
                                d2 = p2.DirectoryWatcher(path)
                                c2[path] = d2
                            }
                            d2.a.add(v0_)
                            // startWatching runs only when the first listener joins an entry. A
                            // second listener for the same path makes the size 2 and does not
                            // start it again.
                            if (d2.a.size == 1) {
                                d2.startWatching()
                            }
                            Unit
                        }
                        // Holds the path and the listener, so the removal step can find the same
                        // entry and listener later.
                        d = p2.FileWatchRemover(0, path, v0_)
                        val a2 = Unit
                        this.value = c
                        this.owner = d
                        this.label = 1
                        // Unit is sent through c.d before q (built from d, which holds the path
                        // and listener) is passed to CloseAwaiter.a.
                        if (c.d.a(a2, this as Continuation<Any?>) == a) {
                            return a
                        }
                    }
                    1 -> {
                        d = this.owner as p2.FileWatchRemover
                        c = this.value as tc.u_2
                        CoroutineHelpers.E(result)
                    }
                    2 -> {
                        CoroutineHelpers.E(result)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // d was saved in owner across the label 1 suspension, so the action built here
                // refers to the same path and listener that were registered.
                val q = androidx.lifecycle.UnregisterAction(d, 2)
                // Cleared before the last suspension. A resume at label 2 returns Unit.
                this.value = null
                this.owner = null
                this.label = 2
                if (CloseAwaiter.a(c, q, this as Continuation<Any?>) == a) {
                    return a
                }
                return Unit
            }
            4 -> {
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // Preferences are read once from store.c.b() through uc.k0_2.k. The result
                        // may be null.
                        val h_ = (this.owner as q7.PreferenceStore).c.b()
                        label = 1
                        val o2 = uc.k0_2.k(h_, this as Continuation<Any?>)
                        if (o2 == a) {
                            return a
                        }
                        val b_ = o2 as t2.Preferences?
                        val u = b_?.c(extra as t2.PreferenceKey)
                        // A null preferences object or a missing key gives the default kept in
                        // value. For example, a key with no stored entry returns that default, not
                        // null.
                        return u ?: this.value
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                        // Same lookup as the non-suspended path, applied to the value delivered on
                        // resume.
                        val b_ = result as t2.Preferences?
                        val u = b_?.c(extra as t2.PreferenceKey)
                        return u ?: this.value
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            5 -> {
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        val c = (this.value as q7.PreferenceStore).c
                        // The key and the nullable Long are wrapped in a PreferenceSetter and
                        // passed with store.c to PreferenceEdits.g. Its result, or the resumed
                        // result, is returned as is.
                        val k_ = db.PreferenceSetter(this.owner as t2.PreferenceKey, extra as Long?, null, 1)
                        label = 1
                        val o2 = m0.PreferenceEdits.g(c, k_, this as Continuation<Any?>)
                        return if (o2 == a) a else o2
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                        return result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            6 -> {
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // Passes the holder through CaptureSessionHolder.m, then calls j with the
                        // map and parameters. The returned object is awaited through h, and its
                        // value becomes the body's result.
                        val g0 = CaptureSessionHolder.m(this.value as CaptureSessionHolder).j(owner as Map<*, *>, extra as CaptureParameters)
                        label = 1
                        val o2 = (g0 as rc.t_2).h(this as Continuation<Any?>)
                        return if (o2 == a) a else o2
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                        return result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            7 -> {
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // Same as kind 6, but calls g with the request key and the map.
                        val g0 = CaptureSessionHolder.m(this.value as CaptureSessionHolder).g(owner as s.RequestKey, extra as Map<*, *>)
                        label = 1
                        val o2 = (g0 as rc.t_2).h(this as Continuation<Any?>)
                        return if (o2 == a) a else o2
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                        return result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            8 -> {
                val a = COROUTINE_SUSPENDED
                val c: ad.e_2
                val d: RequestProcessor
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        d = extra as RequestProcessor
                        // c.d is awaited before the queue is touched, and c.f(null) runs in the
                        // finally block, so it follows the drain even when completing a request
                        // throws.
                        c = d.c
                        this.value = c
                        this.owner = d
                        this.label = 1
                        if (c.d(this as Continuation<Any?>) == a) {
                            return a
                        }
                    }
                    1 -> {
                        d = this.owner as RequestProcessor
                        c = this.value as ad.e_2
                        CoroutineHelpers.E(result)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                try {
                    // Each pass polls one entry until the queue is empty. Null entries and entries
                    // without a d are removed without being completed.
                    while (!d.e.isEmpty()) {
                        val a2 = d.e.poll() as s.QueuedRequest?
                        if (a2 != null) {
                            val d1 = a2.d
                            if (d1 != null) {
                                val f1_ =
                                    c0.CaptureRequestException(3, "Capture request is cancelled due to a reset", null)
                                (d1 as rc.t_2).P(f1_)
                            }
                        }
                    }
                } finally {
                    c.f(null)
                }
                return Unit
            }
            9 -> {
                var a2: Any = Unit
                val a = COROUTINE_SUSPENDED
                var o2: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        val c = this.value as rc.b0_2
                        val d = this.owner as tc.v_2
                        val e2 = extra
                        try {
                            label = 1
                            // extra is handed to d.a. A normal return gives Unit. Any Throwable,
                            // thrown here or on resume, is captured in an sb.g_2 instead of
                            // propagating.
                            if (d.a(e2, this as Continuation<Any?>) == a) {
                                return a
                            }
                            o2 = a2
                        } catch (e3: Throwable) {
                            o2 = sb.g_2(e3)
                        }
                    }
                    1 -> {
                        try {
                            CoroutineHelpers.E(result)
                            o2 = a2
                        } catch (e3: Throwable) {
                            o2 = sb.g_2(e3)
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A captured failure becomes tc.m_2 holding the extracted exception. Every outcome
                // is wrapped in tc.o_2, so the caller gets a result either way; for example,
                // success returns tc.o_2(Unit).
                if (o2 is sb.g_2) {
                    val e1 = sb.h_2.a(o2)
                    a2 = tc.m_2(e1)
                }
                return tc.o_2(a2)
            }
            10 -> {
                val d = (this.owner as u3.WindowLayoutTracker)
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // value holds the first argument, which is wrapped in the consumer that is
                        // registered for the activity.
                        val c = this.value as tc.u_2
                        // n0_ is registered with d.b and also captured by the lambda given to
                        // CloseAwaiter.a.
                        val n0_ = pa.ForwardingConsumer(c, 2)
                        (d.b as v3.WindowLayoutBackend).a(
                            extra as Activity,
                            j3.InlineExecutor(),
                            n0_
                        )

                        // The remover is built from the tracker and the same consumer, and is
                        // handed to CloseAwaiter.a. A resume then returns Unit.
                        val a_1 = r2.LayoutConsumerRemover(2, d, n0_)
                        label = 1
                        if (CloseAwaiter.a(c, a_1, this as Continuation<Any?>) == a) {
                            return a
                        }
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            11 -> {
                val e1 = extra as uc.j0_2
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // value holds the sharing command delivered as the first argument, for
                        // example by the onEach stage set up in kind 12.
                        val c = this.value as SharingCommand
                        // Ordinal 0 hands e1 to d.f and ordinal 1 does nothing. Ordinal 2 updates
                        // e1 under its own lock, and any other ordinal calls ContextValueExtractor.b and ends with
                        // null.
                        when (c.ordinal) {
                            0 -> {
                                val d = this.owner as uc.h_2
                                label = 1
                                if (d.f(e1, this as Continuation<Any?>) == a) {
                                    return a
                                }
                            }
                            1 -> {}
                            2 -> {
                                // e1.o(), F, E and G are all read inside e1's lock, so the four
                                // arguments passed to u come from the same locked section.
                                synchronized(e1) {
                                    e1.u(
                                        e1.o() + e1.F,
                                        e1.E,
                                        e1.o() + e1.F,
                                        e1.o() + e1.F + e1.G
                                    )
                                }
                            }
                            else -> {
                                // Unlike the other cases, this path returns null rather than Unit.
                                ContextValueExtractor.b()
                                return null
                            }
                        }
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            12 -> {
                val a2 = Unit
                val d = this.owner as uc.h_2
                val e1 = extra as uc.j0_2
                val a = COROUTINE_SUSPENDED
                var o2: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // value holds a SharingStarted. Equal to uc.n0_2.a means calling d.f(e1)
                        // once. Equal to uc.n0_2.b means awaiting uc.k0_2.i on e1.h() and then
                        // calling d.f(e1). Any other value means collecting the commands it
                        // produces.
                        val c = this.value as SharingStarted
                        if (c == uc.n0_2.a) {
                            label = 1
                            if (d.f(e1, this as Continuation<Any?>) == a) {
                                return a
                            }
                            return a2
                        } else if (c != uc.n0_2.b) {
                            val v_ = e1.h()
                            // The commands produced from c over e1.h() pass through vc.k_2 with
                            // EmptyCoroutineContext, a FlowPredicate stage, and uc.k0_2.g twice
                            // before reaching the handler.
                            val p0_ = uc.p0_2(c, null)
                            val a3 = uc.w_2.a
                            val a4 = EmptyCoroutineContext
                            val a_1 = BufferOverflow.SUSPEND
                            val k_ = vc.k_2(p0_, v_, a4, -2, a_1)
                            val c_ = e9.FlowPredicate(2, null, 2)
                            val h_ = uc.k0_2.g(uc.k0_2.g(uc.p_2(k_, c_)))
                            // A kind-11 instance with d as owner and e1 as extra. Each command it
                            // receives becomes its value through create.
                            val h0_ = PipelineCoroutine(
                                d,
                                e1 as Any,
                                null,
                                11
                            )
                            // label is set before collection starts, so a suspended collection
                            // resumes into the label 4 branch, which returns Unit.
                            label = 4
                            val y0_ = OnEachTransform(h0_, null, 1)
                            o2 = uc.k0_2.e(vc.k_2(y0_, h_, a4, -2, a_1), 0)
                                .f(vc.p_2.a, this as Continuation<Any?>)
                            if (o2 != a) {
                                o2 = a2
                            }
                            if (o2 == a) {
                                return a
                            }
                            return a2
                        } else {
                            val v_ = e1.h()
                            // Reached only when c equals uc.n0_2.b. The label 2 resume falls
                            // through to the d.f(e1) call that follows.
                            val c0_ = uc.c0_2(2, null, 0)
                            label = 2
                            if (uc.k0_2.i(v_, c0_, this as Continuation<Any?>) == a) {
                                return a
                            }
                        }
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                        return a2
                    }
                    2 -> {
                        CoroutineHelpers.E(result)
                    }
                    3 -> {
                        CoroutineHelpers.E(result)
                        return a2
                    }
                    4 -> {
                        CoroutineHelpers.E(result)
                        return a2
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Reached either from the n0_2.b path without suspension or from a label 2 resume.
                // A resume at label 3 returns Unit.
                label = 3
                if (d.f(e1, this as Continuation<Any?>) == a) {
                    return a
                }
                return a2
            }
            13 -> {
                val a2 = Unit
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        // value holds the first argument (an rc.b0_2 scope), which is combined
                        // with e1.a to form the new coroutine's context.
                        val c = this.value as rc.b0_2
                        val d = this.owner as uc.i_2
                        val e1 = extra as vc.e_2
                        val a3 = e1.a
                        val b1 = e1.b
                        // A b of -3 is replaced by -2 before it reaches l9.f0_2.a, and every other
                        // value passes unchanged. For example, -3 becomes -2 and 64 stays 64.
                        val i = if (b1 == -3) -2 else b1
                        val c1 = e1.c
                        val c0_ = CoroutineStart.ATOMIC
                        val o_ = b9.CoroutineBody(e1, null, 16)
                        val h_ = l9.f0_2.a(i, c1, null, 4)
                        val g_ = rc.d0_2.v(c, a3)
                        val u_ = tc.u_2(g_, h_)
                        // The tc.u_2 is started with CoroutineStart.ATOMIC and runs
                        // CoroutineBody(e1, null, 16), then is handed with d and true to
                        // uc.k0_2.h. The body returns Unit once that call completes.
                        u_.R(c0_, u_, o_)

                        label = 1
                        val o2 = uc.k0_2.h(d, u_, true, this as Continuation<Any?>)
                        return if (o2 == a) a else a2
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                        return a2
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            14 -> {
                val a = COROUTINE_SUSPENDED
                val c: Iterator<*>
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        val e1 = extra as w.Camera2Backend
                        val g1: Set<*>
                        // Only the reference to e1.g is read while holding e1.f. Iteration happens
                        // after the lock is released and across suspensions.
                        synchronized(e1.f) {
                            g1 = e1.g
                        }
                        c = g1.iterator()
                    }
                    1 -> {
                        val d = this.owner as w.OpenedCamera
                        c = this.value as Iterator<*>
                        CoroutineHelpers.E(result)
                        if (!(result as Boolean)) {
                            Log.w("CXCP", "Failed to await closure from $d!")
                        }
                    }
                    2 -> {
                        CoroutineHelpers.E(result)
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                while (c.hasNext()) {
                    val curCamera = c.next() as w.OpenedCamera
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $curCamera")
                    // The iterator and the current camera are saved before each wait, so a label 1
                    // resume logs for that camera and the loop continues with the next element.
                    this.value = c
                    this.owner = curCamera
                    this.label = 1
                    val o2 = curCamera.c(this as Continuation<Any?>)
                    if (o2 == a) {
                        return a
                    }
                    // A false result only logs a warning; the loop still moves on to the next
                    // camera.
                    if (!(o2 as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $curCamera!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val d1 = (extra as w.Camera2Backend).d
                val a2 = Unit
                (d1.a.a.h as rc.t_2).B(a2)
                val z2_ = CloseAllRequest()
                val a3 = z2_.a
                // An n_2 result from sending the request is logged as a failure, and the request's
                // a3 is completed with Unit here. In both cases a3 is then awaited.
                if ((d1.e.e as tc.h_2).d(z2_) is tc.n_2) {
                    Log.e("CXCP", "Camera close all request failed!")
                    a3.B(a2)
                }
                // Cleared before the final await. A resume at label 2 returns Unit.
                this.value = null
                this.owner = null
                this.label = 2
                if (a3.h(this as Continuation<Any?>) == a) {
                    return a
                }
                return Unit
            }
            15 -> {
                val a = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        val e1 = (this.value as pa.CameraStatusSource).e as uc.h_2
                        // Builds a uc.v_2 from code 3, the camera id held in owner and the
                        // tracker, then hands it to the CameraStatusSource's e through f. Unit is
                        // returned after that.
                        val v_ = uc.v_2(3, this.owner as String, extra as w.CameraStatusTracker)
                        label = 1
                        if (e1.f(v_, this as Continuation<Any?>) == a) {
                            return a
                        }
                    }
                    1 -> {
                        CoroutineHelpers.E(result)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            16 -> {
                val e1 = extra as w.CameraOpenListener
                val d = this.owner as String
                val a = COROUTINE_SUSPENDED
                val e2: Exception
                when (label) {
                    0 -> {
                        CoroutineHelpers.E(result)
                        try {
                            // value holds the f9_2 whose d is used as a PipelineFlow. z receives
                            // the camera id and the listener, and success returns null.
                            val d1 = (this.value as f9_2).d as pb.PipelineFlow
                            label = 1
                            d1.z(d, e1)
                            if (Unit === a) {
                                return a
                            }
                            return null
                        } catch (e: Exception) {
                            e2 = e
                        }
                    }
                    1 -> {
                        try {
                            CoroutineHelpers.E(result)
                            return null
                        } catch (e: Exception) {
                            e2 = e
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Any Exception from the open attempt is logged with the id as formatted by
                // CameraIdFormat.b.
                Log.w("CXCP", "Failed to open ${v.CameraIdFormat.b(d)}", e2)
                val r = l0.CameraErrorCodes.r(e2)
                // Only a nonzero code from l0.CameraErrorCodes.r is reported to e1 as a CAMERA2_EXCEPTION
                // error. Every failure is logged.
                if (r != 0) {
                    // For example, a code of 0 from r only leaves the log entry, while any other
                    // code goes to e1.b wrapped in a CameraError.
                    e1.b(null, w.CameraError(CameraErrorKind.CAMERA2_EXCEPTION, v.CameraErrorCode(r), e2, 2))
                }
                l0.CameraErrorCodes.r(e2)
                return null
            }
            else -> {
                val e1 = extra as com.google.android.gms.internal.firebase_auth_api.j_2
                // f is the queue of items waiting for a job. d holds the Deferred of the single
                // item job in progress, or null.
                val f = e1.f as ArrayDeque<*>
                val a = COROUTINE_SUSPENDED
                // The block yields null when it ends normally or is cancelled, or yields the
                // Throwable that stopped processing. Returning COROUTINE_SUSPENDED from inside it
                // leaves invokeSuspend directly, so the j_2.a call after it is skipped on
                // suspension.
                val exception: Throwable? = run job@{
                    val d0: rc.b0_2
                    val d: kotlin.jvm.internal.Ref.ObjectRef<Any?>
                    when (label) {
                        0 -> {
                            CoroutineHelpers.E(result)
                            // value holds the first argument, the scope into which item jobs are
                            // started.
                            d0 = this.value as rc.b0_2
                            d = kotlin.jvm.internal.Ref.ObjectRef()
                        }
                        1 -> {
                            d = this.owner as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                            d0 = this.value as rc.b0_2
                            try {
                                CoroutineHelpers.E(result)
                            } catch (e: CancellationException) {
                                Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                                return@job null
                            } catch (e: Throwable) {
                                Log.e("CXCP", "Encountered exception during processing", e)
                                return@job e
                            }
                            // Repeats the start-next-item step that follows the await below,
                            // because a resume re-enters here rather than after that await.
                            if (!f.isEmpty() && d.element == null) {
                                val firstItem = f.first()
                                val p1 = rc.d0_2.d(
                                    d0,
                                    null,
                                    b9.CoroutineBody(e1, firstItem, null, 24),
                                    3
                                )
                                // An item whose job is already cancelled stays at the head of f,
                                // and processing ends with no exception.
                                if (p1.isCancelled) {
                                    Log.i(
                                        "CXCP",
                                        "Unable to process $firstItem due to Job cancellation"
                                    )
                                    return@job null
                                }
                                // The item is removed only after its job exists and is not
                                // cancelled. Its Deferred is recorded in d, so no second item
                                // starts while d is non-null.
                                f.removeFirst()
                                d.element = p1
                            }
                        }
                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                        }
                    }

                    // Loops while rc.d0_2.r(d0) is true. Each pass waits on the two clauses
                    // registered in e_, then may start the next item.
                    while (rc.d0_2.r(d0)) {
                        val o2: Any?
                        try {
                            val e_ = zc.e_2(context)
                            // The first clause reads from e1.e through n() and is handled by
                            // CoroutineBody(e1, null, 14).
                            e_.f((e1.e as tc.h_2).n(), db.CoroutineBody(e1, null, 14))
                            val q1 = d.element as Deferred<Any?>?
                            if (q1 != null) {
                                // The second clause is the in-progress job's onAwait, handled by
                                // JobRefClearer with the same d. It is added only when a job is
                                // recorded.
                                e_.f(q1.onAwait, e9.JobRefClearer(d, null, 6))
                            }
                            this.value = d0
                            this.owner = d
                            this.label = 1
                            // Picks e_.c when the state read through zc.e_2.f is a zc.c_2,
                            // otherwise e_.d. Either way, the scope and d are already saved for
                            // the label 1 resume.
                            val isFirst = zc.e_2.f.get(e_) is zc.c_2
                            o2 = if (isFirst) {
                                e_.c(this as Continuation<Any?>)
                            } else {
                                e_.d(this as Continuation<Any?>)
                            }
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@job null
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            return@job e
                        }
                        if (o2 == a) {
                            return a
                        }
                        // A new item starts only after d.element has gone back to null. Besides
                        // this body, the only shown code given d is the JobRefClearer.
                        if (!f.isEmpty() && d.element == null) {
                            val firstItem = f.first()
                            val p1 = rc.d0_2.d(
                                d0,
                                null,
                                b9.CoroutineBody(e1, firstItem, null, 24),
                                3
                            )
                            if (p1.isCancelled) {
                                Log.i(
                                    "CXCP",
                                    "Unable to process $firstItem due to Job cancellation"
                                )
                                return@job null
                            }
                            f.removeFirst()
                            d.element = p1
                        }
                    }
                    null
                }
                // j_2.a is called with the block's outcome, null or the Throwable, on every exit
                // except suspension. Only a non-null outcome is then rethrown.
                com.google.android.gms.internal.firebase_auth_api.j_2.a(e1, exception)
                if (exception != null) {
                    throw exception
                }
                return null
            }
        }
    }

    /**
     * Used by create for kinds 0, 9, 10, 11 and 13, and by kind 12 for its command handler. value
     * stays null until create sets it.
     */
    constructor(owner: Any?, extra: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
    }

    /**
     * Used for kinds 1, 3, 8, 14 and 17. Both owner and value start null.
     */
    constructor(extra: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.extra = extra
    }

    /**
     * Used for kinds 5, 12, 15 and 16, where all three slots carry captured inputs.
     */
    constructor(value: Any?, owner: Any?, extra: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.value = value
        this.owner = owner
        this.extra = extra
    }

    /**
     * Kind 4 only. The default value goes into value and is returned when the key is missing or
     * the preferences are null.
     */
    constructor(store: q7.PreferenceStore, key: t2.PreferenceKey, defaultValue: Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 4
        this.owner = store
        this.extra = key
        this.value = defaultValue
    }

    /**
     * Used for kinds 6 and 7. The source lands in value and is passed to CaptureSessionHolder.m when the body
     * runs.
     */
    constructor(source: CaptureSessionHolder, completion: Continuation<*>?, owner: Any?, extra: Any?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.value = source
        this.owner = owner
        this.extra = extra
    }
}

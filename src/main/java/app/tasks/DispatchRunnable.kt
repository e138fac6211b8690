/*
 * Packs a task code and two untyped operands into a Runnable, so that one class can carry many
 * unrelated jobs to an executor. run() casts target and argument to the types its code expects, so
 * a mismatched pair fails with ClassCastException. Many Firestore codes share one pattern: look up
 * an instance through ua.FirestorePlugin.a, block on a Tasks task, then report success through the
 * reply's b() or failure through c0.CommonHelpers.G. Other codes settle a TaskCompletionSource,
 * wire camera surfaces into t0.GlSurfaceHolder, or restore a stored App Check token from
 * SharedPreferences. Two private helpers change shared state under locks: the static instance map
 * ua.FirestorePlugin.C and a DeferredProvider's fields.
 */
package app.tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.ViewGroup

import app.auth.internal.FirestoreClient

import c0.SessionFeatureState
import c0.OutputSurfaceRequest
import c0.EnumCodes

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore

import i0.RefCountedSurface
import i0.IntervalIndex
import i0.CameraIntervalIndex

import i7.CoroutineHelpers

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import ka.ChannelEventSink

import kotlin.jvm.internal.Ref


import app.camera.SurfaceReleaseCallback

import qa.CrashReportingApi
import qa.PigeonReply

import rc.b0_2
import rc.d0_2

import s0.OutputSurfaceProvider

import sb.h_2

import u0.RendererChecks

import ua.FirestoreReply

import y7.DatabaseException
import y7.BundleLoader
import y7.LoadBundleProgress

import z0.ScheduledInterval
import z0.CameraStateUpdate

import z6.ProvidedValueSet
import z6.DeferredProvider

/**
 * Runs one of several small tasks, selected by [kind], on [target] and [argument].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    /**
     * Each call runs exactly one branch. Codes 11 and 28 delegate to private helpers, and any code
     * outside 0 to 28 falls to the else branch, which treats the operands as a ProvidedValueSet
     * and a value provider.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                val completer = this.target as PigeonReply
                val params = this.argument as CrashReportingApi
                try {
                    val config = b7.CrashReporter.a().a.g
                    val h = h_2(config)
                    // The value read from the crash reporter is wrapped in h_2 and sent to the
                    // reply. Any exception goes to CrashReportingApi.c with the same reply
                    // instead, so the caller hears back on both paths.
                    completer.invoke(h)
                } catch (t: Exception) {
                    CrashReportingApi.c(completer, t)
                }
            }
            1 -> {
                val completer = this.target as PigeonReply
                val params = this.argument as CrashReportingApi
                try {
                    val config = b7.CrashReporter.a().a.h
                    // trySetResult only settles q if nothing has settled it yet, so a later call
                    // with a different value leaves the first value in place.
                    config.q.trySetResult(false)
                    // The task from r is fetched but not awaited, and the reply is sent at once
                    // with Unit wrapped in h_2.
                    config.r.getTask()
                    val h = Unit
                    completer.invoke(h_2(h))
                } catch (t: Exception) {
                    CrashReportingApi.c(completer, t)
                }
            }
            2 -> {
                val completer = this.target as PigeonReply
                val params = this.argument as CrashReportingApi
                try {
                    val config = b7.CrashReporter.a().a.h
                    // This is the same flow as code 1, except that q is offered true instead of
                    // false.
                    config.q.trySetResult(true)
                    config.r.getTask()
                    val h = Unit
                    completer.invoke(h_2(h))
                } catch (t: Exception) {
                    CrashReportingApi.c(completer, t)
                }
            }
            3 -> {
                val completer = this.target as t0.GlSurfaceHolder
                val params = this.argument as OutputSurfaceRequest
                // The holder's counter goes up by one before any of the surface setup below runs.
                completer.e++
                val galleryOutputSurface = completer.a
                val useRepeatingSurface = params.f
                val resolution = params.b
                RendererChecks.d(galleryOutputSurface.a, true)
                RendererChecks.c(galleryOutputSurface.c)
                // params.f chooses which of galleryOutputSurface's two values becomes the GL
                // texture name for the new SurfaceTexture. The same flag later decides whether D
                // or E keeps the texture.
                val format = if (useRepeatingSurface) galleryOutputSurface.n_3 else galleryOutputSurface.o
                val surfaceTexture = SurfaceTexture(format)
                // The buffers match the requested resolution, so a 1920×1080 request gives
                // 1920×1080 buffers.
                surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight())
                val surface = Surface(surfaceTexture)
                // The surface goes to the request together with completer.c and a
                // SurfaceReleaseCallback that holds both the texture and the surface, which ties
                // their release to that callback.
                params.a(surface, completer.c, SurfaceReleaseCallback(completer, surfaceTexture, surface))
                if (useRepeatingSurface) {
                    completer.D = surfaceTexture
                } else {
                    completer.E = surfaceTexture
                    // Only the non-repeating texture gets a frame listener. The holder itself is
                    // the listener, and completer.d is the Handler it is called on.
                    surfaceTexture.setOnFrameAvailableListener(completer, completer.d)
                }
            }
            4 -> {
                val completer = this.target as t0.GlSurfaceHolder
                val params = this.argument as OutputSurfaceProvider
                // The provider builds the surface from completer.c and a close listener made from
                // code 2, the holder and the provider. The surface is then given to completer.a
                // and stored in C, keyed by the provider.
                val surface = params.j(completer.c, o0.SurfaceCloseListener(2, completer, params))
                completer.a.g(surface)
                completer.C.put(params, surface)
            }
            5 -> {
                val service: JobService = this.target as JobInfoSchedulerService
                val params = this.argument as JobParameters
                val tag = JobInfoSchedulerService.a
                // wantsReschedule is false, so the scheduler treats the job as done and does not
                // retry it.
                service.jobFinished(params, false)
            }
            6 -> {
                val registryFactory = this.target as u6.AppCheckClient
                val component = this.argument as TaskCompletionSource<Any?>
                val storageHelper = registryFactory.c
                val tag = u6.AppCheckLogger.b.a
                val preferences = storageHelper.a
                // The type and the token are read from the same preferences. If either is missing,
                // no token is restored, but component is still settled below.
                val storedTokenTypeString: String? = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedTokenString: String? = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var storedToken: u6.AppCheckToken? = null
                if (storedTokenTypeString != null && storedTokenString != null) {
                    try {
                        var tokenType = 0
                        if (storedTokenTypeString != null) {
                            // DEFAULT_APP_CHECK_TOKEN maps to code 1 and UNKNOWN_APP_CHECK_TOKEN
                            // to code 2. Any other stored string throws, and the catch below
                            // handles it.
                            if (storedTokenTypeString == "DEFAULT_APP_CHECK_TOKEN") {
                                tokenType = 1
                            }
                            else if (storedTokenTypeString == "UNKNOWN_APP_CHECK_TOKEN") {
                                tokenType = 2
                            }
                            else {
                                throw IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".plus(storedTokenTypeString))
                            }
                        }
                        else {
                            com.google.android.recaptcha.internal.a_2.o("Name is null")
                        }
                        // EnumCodes.c turns the code into the ordinal tested next. Ordinal 0
                        // builds the token with AppCheckToken.b, ordinal 1 with AppCheckToken.a,
                        // and anything else is only logged.
                        val tokenOrdinal = EnumCodes.c(tokenType)
                        if (tokenOrdinal == 0) {
                            storedToken = u6.AppCheckToken.b(storedTokenString)
                        }
                        else if (tokenOrdinal == 1) {
                            storedToken = u6.AppCheckToken.a(storedTokenString)
                        }
                        else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    }
                    catch (e: IllegalArgumentException) {
                        // When the stored type cannot be parsed, both stored entries are removed.
                        // The next read then finds nothing and skips the restore.
                        Log.e(tag, "Failed to parse TokenType of stored token  with type [" + storedTokenTypeString + "] with exception: " + e.message, null)
                        (preferences.get() as SharedPreferences).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }
                if (storedToken != null) {
                    // j is replaced only by a token that was built successfully. Otherwise its
                    // current value stays.
                    registryFactory.j = storedToken
                }
                // The source is settled with null whether or not a token was restored, including
                // after a parse failure.
                component.setResult(null)
            }
            7 -> {
                val bridge = this.target as u9.ArgumentBridge
                val arguments = this.argument as ArrayList<*>
                // The argument list is passed unchanged to bridge.b.c.
                bridge.b.c(arguments)
            }
            8 -> {
                val kottieScript = this.target as ua.DatabaseDescriptor
                val handler = this.argument as FirestoreReply
                try {
                    // Tasks.await blocks the running thread, and the library rejects calls from
                    // the main thread. Success calls handler.b(); any failure is passed to
                    // c0.CommonHelpers.G.
                    Tasks.await(ua.FirestorePlugin.a(kottieScript).a())
                    handler.b()
                }
                catch (err1: Exception) {
                    c0.CommonHelpers.G(handler, err1)
                }
            }
            9 -> {
                val kottieScript = this.target as ua.DatabaseDescriptor
                val component = this.argument as FirestoreReply
                try {
                    val settings = ua.FirestorePlugin.a(kottieScript).k
                    // The task is created while the lock on settings is held, after settings.p()
                    // and client.e() have run. The wait happens after the lock is released, so
                    // other users of settings are not blocked for the whole wait.
                    val task = synchronized(settings) {
                        settings.p()
                        val client = settings.b as FirestoreClient
                        client.e()
                        // The task returned by client.d.a is the last expression, so it becomes
                        // the block's value and is the task awaited below.
                        client.d.a(b8.NetworkToggle(client, 1))
                    }
                    Tasks.await(task)
                    component.b()
                }
                catch (err2: Exception) {
                    c0.CommonHelpers.G(component, err2)
                }
            }
            10 -> {
                val kottieScript = this.target as ua.DatabaseDescriptor
                val handler2 = this.argument as FirestoreReply
                try {
                    val firestore = ua.FirestorePlugin.a(kottieScript)
                    // firestore.j() must finish before the instance is dropped from the static map
                    // C. If the wait fails, the entry stays and the error goes to handler2.
                    val task = firestore.j()
                    Tasks.await(task)
                    val sparseArr = ua.FirestorePlugin.C
                    // The map is locked only for this check and removal. An instance that is not
                    // present is left alone.
                    synchronized(sparseArr) {
                        if (sparseArr.get(firestore) != null) {
                            sparseArr.remove(firestore)
                        }
                    }
                    handler2.b()
                }
                catch (err3: Exception) {
                    c0.CommonHelpers.G(handler2, err3)
                }
            }
            11 -> {
                this.terminateAll()
            }
            12 -> {
                val enabled = this.target as Boolean
                val completer = this.argument as FirestoreReply
                val sparseArr = ua.FirestorePlugin.C
                try {
                    // CoroutineHelpers.a becomes 1 when enabled and 2 otherwise.
                    if (enabled) {
                        CoroutineHelpers.a = 1
                    }
                    else {
                        CoroutineHelpers.a = 2
                    }
                    completer.b()
                }
                catch (err4: Exception) {
                    c0.CommonHelpers.G(completer, err4)
                }
            }
            13 -> {
                val kottieScript = this.target as ua.DatabaseDescriptor
                val handler3 = this.argument as FirestoreReply
                try {
                    val settings2 = ua.FirestorePlugin.a(kottieScript).k
                    val task = synchronized(settings2) {
                        settings2.p()
                        val client = settings2.b as FirestoreClient
                        client.e()
                        // Identical to kind 9 except for the 2 passed to b8.NetworkToggle.
                        client.d.a(b8.NetworkToggle(client, 2))
                    }
                    Tasks.await(task)
                    handler3.b()
                }
                catch (err5: Exception) {
                    c0.CommonHelpers.G(handler3, err5)
                }
            }
            14 -> {
                val kottieScript = this.target as ua.DatabaseDescriptor
                val component2 = this.argument as FirestoreReply
                try {
                    val firestore2 = ua.FirestorePlugin.a(kottieScript)
                    // This follows the same await-and-reply flow as code 8, using firestore2.l(),
                    // and it leaves the map C unchanged.
                    val task = firestore2.l()
                    Tasks.await(task)
                    component2.b()
                }
                catch (err6: Exception) {
                    c0.CommonHelpers.G(component2, err6)
                }
            }
            15 -> {
                val component3 = this.target as ChannelEventSink
                val listener = this.argument as ua.ListenerRegistration
                // The listener registration is handed straight to the sink's c method.
                component3.c(listener)
            }
            16 -> {
                val params2 = this.target as ViewGroup
                params2.endViewTransition(null)
                // This branch always ends in a NullPointerException.
                throw NullPointerException()
            }
            17 -> {
                val completer2 = this.target as Ref.ObjectRef<*>
                val result = this.argument as Ref.ObjectRef<*>
                // Both references must hold b0_2 values. Each is passed to d0_2.e, target first
                // and then argument.
                d0_2.e(completer2.element as b0_2)
                d0_2.e(result.element as b0_2)
            }
            18 -> {
                val listener2 = this.target as x8.NewIntentListener
                val msg = this.argument as Intent
                listener2.a(msg)
            }
            19 -> {
                val properties = this.target as x8.PendingComputation
                val component4 = this.argument as TaskCompletionSource<Any?>
                try {
                    // Whatever e() returns settles the source. If e() throws, the source is
                    // settled with that exception instead, so anyone waiting on its task gets an
                    // outcome.
                    val lib = properties.e()
                    component4.setResult(lib)
                }
                catch (err7: Exception) {
                    component4.setException(err7)
                }
            }
            20 -> {
                val lock = this.target as e0.FeatureGroup?
                val component5 = this.argument as aa.UseCaseSetup
                val buf = HashSet<Any?>()
                if (lock != null) {
                    buf.addAll(lock.a)
                }
                val physics = component5.h as SessionFeatureState
            }
            21 -> {
                val firestore3 = this.target as FirebaseFirestore
                val handler4 = this.argument as TaskCompletionSource<Any?>
                try {
                    // Only DatabaseException is caught and passed to handler4. Any other exception
                    // propagates out of run, and handler4 stays unsettled.
                    d8.PersistenceCleaner.e0(firestore3.b, firestore3.c, firestore3.d)
                    handler4.setResult(null)
                }
                catch (err8: DatabaseException) {
                    handler4.setException(err8)
                }
            }
            22 -> {
                val component6 = this.target as BundleLoader
                // The progress is forwarded to whatever component6.b.b holds, which must be a
                // ChannelEventSink.
                val params3 = this.argument as LoadBundleProgress
                (component6.b.b as ChannelEventSink).c(params3)
            }
            23 -> {
                val handler5 = this.target as Intent
                val index = this.argument as CountDownLatch
                // The intent and the latch are passed together to
                // FlutterFirebaseMessagingBackgroundService.D.q.
                FlutterFirebaseMessagingBackgroundService.D.q(handler5, index)
            }
            24 -> {
                val builder = this.target as Executor
                val command = this.argument as Runnable
                // The command is handed to the given executor, so that executor's threads run it
                // rather than the thread running this dispatcher.
                builder.execute(command)
            }
            25 -> {
                val params4 = this.target as z0.CameraStateHolder
                val handler6 = this.argument as CameraStateUpdate
                // The update is passed to the holder's E consumer.
                params4.E.accept(handler6)
            }
            26 -> {
                val listeners = this.target as z0.ConnectionListeners
                val connection = this.argument as RefCountedSurface?
                val source = listeners.r
                // This compares by reference, not equals. K() runs only if this exact
                // RefCountedSurface object is still the one held in r. A null connection triggers
                // K() only when r is also null.
                if (connection === source) {
                    listeners.K()
                }
            }
            27 -> {
                val interval = this.target as ScheduledInterval
                val index2: IntervalIndex = this.argument as CameraIntervalIndex
                // The interval is removed from both index2.b.e and index2.e. ArrayList.remove
                // drops only the first equal entry, so if the interval appears twice in the list,
                // one copy remains.
                val connection2 = index2.b.e as ArrayList<Any?>
                connection2.remove(interval)
                index2.e.remove(interval)
            }
            28 -> {
                this.deliverOnce()
            }
            else -> {
                val host = this.target as ProvidedValueSet
                val provided = this.argument as q8.ValueProvider
                // Under the host's lock, the provider itself is queued in a while b is null. Once
                // b exists, the provider is resolved at once with get(), and its value is added to
                // b.
                synchronized(host) {
                    if (host.b == null) {
                        host.a.add(provided)
                    }
                    else {
                        host.b.add(provided.get())
                    }
                }
            }
        }
    }

    /**
     * The registry lock is held while each instance's j() task is awaited, so other users of
     * ua.FirestorePlugin.C block until every instance has finished. The inner synchronized on the same map
     * re-enters the lock already held.
     */
    private fun terminateAll() {
        val pool = this.target as ua.FirestorePlugin
        val entry = this.argument as TaskCompletionSource<Any?>
        try {
            val instances = ua.FirestorePlugin.C
            synchronized(instances) {
                // Iterate over a copy, since entries are removed from the map inside the loop.
                val setOfFirestoreKeys = ArrayList(instances.keys)
                // The count comes from the copy, so removals during the loop do not change how
                // many instances are visited.
                val sizeOfFirestoreKeys = setOfFirestoreKeys.size
                var index = 0
                while (index < sizeOfFirestoreKeys) {
                    val item = setOfFirestoreKeys[index]
                    index++
                    val firestore = item as FirebaseFirestore
                    // Each instance's j() task is awaited in turn. An exception from any wait
                    // skips the remaining instances, pool.f() and the null result, and settles
                    // entry with that exception instead.
                    val futurotron = firestore.j()
                    Tasks.await(futurotron)
                    val registered = ua.FirestorePlugin.C
                    synchronized(registered) {
                        if (registered.get(firestore) != null) {
                            registered.remove(firestore)
                        }
                    }
                }
            }
            // pool.f() runs only after every instance in the copy has been awaited and dropped
            // from the map.
            pool.f()
            entry.setResult(null)
        } catch (e: Exception) {
            entry.setException(e)
        }
    }

    /**
     * Delivery happens only while pool.b still holds the DeferredProvider.d marker; any later call reaches the
     * "only once" report instead.
     */
    private fun deliverOnce() {
        val pool = this.target as DeferredProvider
        val provided = this.argument as q8.ValueProvider
        // This first check runs without the lock. If pool.b no longer holds the marker, the call
        // goes straight to the error below.
        if (pool.b === DeferredProvider.d) {
            // The marker is checked again, the pending callback taken and pool.b replaced under the
            // lock, so of two racing calls only one delivers. The callback then runs outside the lock.
            val callback: q8.ProviderListener? = synchronized(pool) {
                // A racing call that replaced the marker first makes this block return null.
                if (pool.b !== DeferredProvider.d) return@synchronized null
                val pending = pool.a
                pool.a = null
                pool.b = provided
                pending
            }
            // A null from the block, whether from the recheck or because pool.a was null, ends in
            // the error below.
            if (callback != null) {
                callback.e(provided)
                return
            }
        }
        // error() throws IllegalStateException with this message.
        error("provide() can be called only once.")
    }
}

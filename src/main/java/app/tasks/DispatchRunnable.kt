package app.tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.ViewGroup

import app.auth.internal.x_2

import c0.b2_2
import c0.j2_2
import c0.w_2

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore

import i0.c1_2
import i0.f2_2
import i0.g2_2

import i7.a2_2

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import ka.g_2

import kotlin.jvm.internal.Ref

import app.pipeline.y_2

import app.camera.n1_2

import qa.e_2
import qa.r0_2

import rc.b0_2
import rc.d0_2

import s0.o_2

import sb.h_2

import u0.i_2

import ua.n_2

import y7.g0_2
import y7.n0_2
import y7.p0_2

import z0.l0_2
import z0.x0_2

import z6.l_2
import z6.m_2

/**
 * Runs one of several small tasks, selected by [kind], on [target] and [argument].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    /**
     * Each kind expects its own target and argument types; pairing a kind with the wrong objects
     * fails with ClassCastException at the first cast.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                val completer = this.target as r0_2
                val params = this.argument as e_2
                try {
                    val config = b7.d_2.a().a.g
                    val h = h_2(config)
                    completer.invoke(h)
                } catch (t: Exception) {
                    e_2.c(completer, t)
                }
            }
            1 -> {
                val completer = this.target as r0_2
                val params = this.argument as e_2
                try {
                    val config = b7.d_2.a().a.h
                    // trySetResult leaves an already completed task unchanged, so the first of
                    // kinds 1 and 2 to run decides the value.
                    config.q.trySetResult(false)
                    config.r.getTask()
                    val h = Unit
                    completer.invoke(h_2(h))
                } catch (t: Exception) {
                    e_2.c(completer, t)
                }
            }
            2 -> {
                val completer = this.target as r0_2
                val params = this.argument as e_2
                try {
                    val config = b7.d_2.a().a.h
                    // Same as kind 1, but completes config.q with true.
                    config.q.trySetResult(true)
                    config.r.getTask()
                    val h = Unit
                    completer.invoke(h_2(h))
                } catch (t: Exception) {
                    e_2.c(completer, t)
                }
            }
            3 -> {
                val completer = this.target as t0.d_2
                val params = this.argument as j2_2
                // This counter is raised for every surface handed out, before the texture is
                // built.
                completer.e++
                val galleryOutputSurface = completer.a
                val useRepeatingSurface = params.f
                val resolution = params.b
                i_2.d(galleryOutputSurface.a, true)
                i_2.c(galleryOutputSurface.c)
                val format = if (useRepeatingSurface) galleryOutputSurface.n_3 else galleryOutputSurface.o
                val surfaceTexture = SurfaceTexture(format)
                // The buffer size is set before the Surface wraps the texture, so the first frames
                // already match the requested resolution.
                surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight())
                val surface = Surface(surfaceTexture)
                params.a(surface, completer.c, n1_2(completer, surfaceTexture, surface))
                // Only the non-repeating texture gets a frame listener, called on completer.d; the
                // repeating one is only kept in D.
                if (useRepeatingSurface) {
                    completer.D = surfaceTexture
                } else {
                    completer.E = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(completer, completer.d)
                }
            }
            4 -> {
                val completer = this.target as t0.d_2
                val params = this.argument as o_2
                val surface = params.j(completer.c, o0.c_2(2, completer, params))
                completer.a.g(surface)
                // The surface is recorded under params.
                completer.C.put(params, surface)
            }
            5 -> {
                val service: JobService = this.target as JobInfoSchedulerService
                val params = this.argument as JobParameters
                val tag = JobInfoSchedulerService.a
                // Passing false tells JobScheduler not to reschedule this job.
                service.jobFinished(params, false)
            }
            6 -> {
                val registryFactory = this.target as u6.d_2
                val component = this.argument as TaskCompletionSource<Any?>
                val storageHelper = registryFactory.c
                val tag = u6.e_2.b.a
                val preferences = storageHelper.a
                // A token is restored only when both the type and the token string are stored.
                val storedTokenTypeString: String? = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedTokenString: String? = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var storedToken: u6.a_2? = null
                if (storedTokenTypeString != null && storedTokenString != null) {
                    try {
                        var tokenType = 0
                        if (storedTokenTypeString != null) {
                            if (storedTokenTypeString == "DEFAULT_APP_CHECK_TOKEN") {
                                tokenType = 1
                            }
                            else if (storedTokenTypeString == "UNKNOWN_APP_CHECK_TOKEN") {
                                tokenType = 2
                            }
                            else {
                                ld.a_2.i("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".plus(storedTokenTypeString))
                            }
                        }
                        else {
                            com.google.android.recaptcha.internal.a_2.o("Name is null")
                        }
                        val tokenOrdinal = w_2.c(tokenType)
                        if (tokenOrdinal == 0) {
                            storedToken = u6.a_2.b(storedTokenString)
                        }
                        else if (tokenOrdinal == 1) {
                            storedToken = u6.a_2.a(storedTokenString)
                        }
                        else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    }
                    catch (e: IllegalArgumentException) {
                        Log.e(tag, y_2.q("Failed to parse TokenType of stored token  with type [", storedTokenTypeString, "] with exception: ").append(e.message).toString(), null)
                        (preferences.get() as SharedPreferences).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }
                if (storedToken != null) {
                    registryFactory.j = storedToken
                }
                // The task completes with null whether or not a token was restored; a restored
                // token is left in registryFactory.j.
                component.setResult(null)
            }
            7 -> {
                val bridge = this.target as u9.b_2
                val arguments = this.argument as ArrayList<*>
                bridge.b.c(arguments)
            }
            8 -> {
                val kottieScript = this.target as ua.o_2
                val handler = this.argument as n_2
                try {
                    // Tasks.await blocks the running thread, and the library rejects calls from
                    // the main thread. Success calls handler.b(); any failure is passed to
                    // c0.d_2.G.
                    Tasks.await(ua.e_2.a(kottieScript).a())
                    handler.b()
                }
                catch (err1: Exception) {
                    c0.d_2.G(handler, err1)
                }
            }
            9 -> {
                val kottieScript = this.target as ua.o_2
                val component = this.argument as n_2
                try {
                    val settings = ua.e_2.a(kottieScript).k
                    // The task is created under the settings lock but awaited after the lock is
                    // released, so waiting does not hold settings.
                    val task = synchronized(settings) {
                        settings.p()
                        val client = settings.b as x_2
                        client.e()
                        client.d.a(b8.o_2(client, 1))
                    }
                    Tasks.await(task)
                    component.b()
                }
                catch (err2: Exception) {
                    c0.d_2.G(component, err2)
                }
            }
            10 -> {
                val kottieScript = this.target as ua.o_2
                val handler2 = this.argument as n_2
                try {
                    val firestore = ua.e_2.a(kottieScript)
                    val task = firestore.j()
                    Tasks.await(task)
                    val sparseArr = ua.e_2.C
                    // The instance leaves the shared registry only after its j() task has
                    // completed; a failure leaves it registered.
                    synchronized(sparseArr) {
                        if (sparseArr.get(firestore) != null) {
                            sparseArr.remove(firestore)
                        }
                    }
                    handler2.b()
                }
                catch (err3: Exception) {
                    c0.d_2.G(handler2, err3)
                }
            }
            11 -> {
                this.terminateAll()
            }
            12 -> {
                val enabled = this.target as Boolean
                val completer = this.argument as n_2
                val sparseArr = ua.e_2.C
                try {
                    // a2_2.a becomes 1 when enabled and 2 otherwise.
                    if (enabled) {
                        a2_2.a = 1
                    }
                    else {
                        a2_2.a = 2
                    }
                    completer.b()
                }
                catch (err4: Exception) {
                    c0.d_2.G(completer, err4)
                }
            }
            13 -> {
                val kottieScript = this.target as ua.o_2
                val handler3 = this.argument as n_2
                try {
                    val settings2 = ua.e_2.a(kottieScript).k
                    val task = synchronized(settings2) {
                        settings2.p()
                        val client = settings2.b as x_2
                        client.e()
                        // Identical to kind 9 except for the 2 passed to b8.o_2.
                        client.d.a(b8.o_2(client, 2))
                    }
                    Tasks.await(task)
                    handler3.b()
                }
                catch (err5: Exception) {
                    c0.d_2.G(handler3, err5)
                }
            }
            14 -> {
                val kottieScript = this.target as ua.o_2
                val component2 = this.argument as n_2
                try {
                    val firestore2 = ua.e_2.a(kottieScript)
                    val task = firestore2.l()
                    Tasks.await(task)
                    component2.b()
                }
                catch (err6: Exception) {
                    c0.d_2.G(component2, err6)
                }
            }
            15 -> {
                val component3 = this.target as g_2
                val listener = this.argument as ua.y_2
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
                d0_2.e(completer2.element as b0_2)
                d0_2.e(result.element as b0_2)
            }
            18 -> {
                val listener2 = this.target as x8.h_2
                val msg = this.argument as Intent
                listener2.a(msg)
            }
            19 -> {
                val properties = this.target as x8.p_2
                val component4 = this.argument as TaskCompletionSource<Any?>
                try {
                    val lib = properties.e()
                    component4.setResult(lib)
                }
                catch (err7: Exception) {
                    // A failure in e() is delivered through the task instead of leaving run().
                    component4.setException(err7)
                }
            }
            20 -> {
                val lock = this.target as e0.c_2?
                val component5 = this.argument as aa.e_2
                val buf = HashSet<Any?>()
                if (lock != null) {
                    buf.addAll(lock.a)
                }
                val physics = component5.h as b2_2
            }
            21 -> {
                val firestore3 = this.target as FirebaseFirestore
                val handler4 = this.argument as TaskCompletionSource<Any?>
                try {
                    d8.r0_2.e0(firestore3.b, firestore3.c, firestore3.d)
                    handler4.setResult(null)
                }
                catch (err8: g0_2) {
                    handler4.setException(err8)
                }
            }
            22 -> {
                val component6 = this.target as n0_2
                val params3 = this.argument as p0_2
                (component6.b.b as g_2).c(params3)
            }
            23 -> {
                val handler5 = this.target as Intent
                val index = this.argument as CountDownLatch
                FlutterFirebaseMessagingBackgroundService.D.q(handler5, index)
            }
            24 -> {
                val builder = this.target as Executor
                val command = this.argument as Runnable
                // The command runs on whatever thread the given executor chooses.
                builder.execute(command)
            }
            25 -> {
                val params4 = this.target as z0.g_2
                val handler6 = this.argument as x0_2
                params4.E.accept(handler6)
            }
            26 -> {
                val listeners = this.target as z0.p0_2
                val connection = this.argument as c1_2?
                val source = listeners.r
                // The identity check makes a callback from a connection other than the current
                // listeners.r do nothing.
                if (connection === source) {
                    listeners.K()
                }
            }
            27 -> {
                val interval = this.target as l0_2
                val index2: f2_2 = this.argument as g2_2
                val connection2 = index2.b.e as ArrayList<Any?>
                // The interval is removed from both collections, so neither keeps a stale
                // reference.
                connection2.remove(interval)
                index2.e.remove(interval)
            }
            28 -> {
                this.deliverOnce()
            }
            else -> {
                val host = this.target as l_2
                val provided = this.argument as q8.b_2
                // Under host's lock, values are queued in host.a until host.b exists; after that,
                // provided.get() is called at once and its result is added to host.b.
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
     * ua.e_2.C block until every instance has finished. The inner synchronized on the same map
     * re-enters the lock already held.
     */
    private fun terminateAll() {
        val pool = this.target as ua.e_2
        val entry = this.argument as TaskCompletionSource<Any?>
        try {
            val instances = ua.e_2.C
            synchronized(instances) {
                // Iterate over a copy, since entries are removed from the map inside the loop.
                val setOfFirestoreKeys = ArrayList(instances.keys)
                val sizeOfFirestoreKeys = setOfFirestoreKeys.size
                var index = 0
                // Any failure stops the loop, skips pool.f() and completes entry exceptionally;
                // instances not yet reached stay registered.
                while (index < sizeOfFirestoreKeys) {
                    val item = setOfFirestoreKeys[index]
                    index++
                    val firestore = item as FirebaseFirestore
                    val futurotron = firestore.j()
                    Tasks.await(futurotron)
                    val registered = ua.e_2.C
                    synchronized(registered) {
                        if (registered.get(firestore) != null) {
                            registered.remove(firestore)
                        }
                    }
                }
            }
            pool.f()
            entry.setResult(null)
        } catch (e: Exception) {
            entry.setException(e)
        }
    }

    /**
     * Delivery happens only while pool.b still holds the m_2.d marker; any later call reaches the
     * "only once" report instead.
     */
    private fun deliverOnce() {
        val pool = this.target as m_2
        val provided = this.argument as q8.b_2
        if (pool.b === m_2.d) {
            // The marker is checked again, the pending callback taken and pool.b replaced under the
            // lock, so of two racing calls only one delivers. The callback then runs outside the lock.
            val callback: q8.a_2? = synchronized(pool) {
                if (pool.b !== m_2.d) return@synchronized null
                val pending = pool.a
                pool.a = null
                pool.b = provided
                pending
            }
            if (callback != null) {
                callback.e(provided)
                return
            }
        }
        ld.a_2.u("provide() can be called only once.")
    }
}

/*
 * Holds four untyped slots whose meaning depends on `kind`, so one class can serve several
 * unrelated roles. These roles include a fragment store, an EGL context owner, a surface-processor
 * node, a video-recorder encoder callback, a torch-as-flash policy, a reCAPTCHA token retry
 * continuation and an encrypted preference store. Each constructor fills the slots for one role,
 * and each method casts the slots to the types that role expects. Calling a method on a helper
 * built for a different role therefore fails with a ClassCastException or reads the wrong data.
 * Only `release` and `then` branch on `kind` themselves. Everywhere else the caller must pair the
 * right constructor with the right methods.
 */
package app.camera

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CaptureResult
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SparseArray
import android.view.Surface
import actions.BoundAction
import app.AppInstance
import authcalls.ApiCall
import authcalls.CallDefaults
import authflow.KeyStoreHelper
import authflow.StoredUser
import authflow.TokenContinuation
import authflow.UserInfoParser
import authflow.UserMetadata
import authmodel.AuthFailure
import authmodel.PasskeyEntry
import authmodel.PhoneFactor
import authmodel.RequestHolder
import authmodel.TotpFactor
import callbacks.EdgeCallback
import camera.CameraHandle
import checks.Conditions
import com.google.android.gms.internal.firebase_auth_api.b5_2
import com.google.android.gms.internal.firebase_auth_api.b9_2
import com.google.android.gms.internal.firebase_auth_api.d0_2
import com.google.android.gms.internal.firebase_auth_api.f_2
import com.google.android.gms.internal.firebase_auth_api.j_2
import com.google.android.gms.internal.firebase_auth_api.p1_2
import com.google.android.gms.internal.firebase_auth_api.u4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import concurrent.ResultSetter
import config.OutputSpec
import consumers.ValueConsumer
import core.CaptureFailure
import core.RequestCanceller
import core.SurfaceTransform
import coroutines.TaskScope
import deps.ValueHolder
import device.DeviceQuirks
import encoder.CachedEncodedFrame
import encoder.EncodedFrame
import encoder.EncodingCallback
import encoder.EncodingError
import errors.Failures
import executors.ExecutorSupport
import flows.ChannelFlowImpl
import fragment.FragmentController
import fragment.FragmentStateHolder
import fragment.RetainedFragments
import fragment.UiFragment
import frame.FrameInfo
import futures.FutureChain
import geometry.Transforms
import ids.CameraIdCheck
import initializers.BoundInitializer
import inject.InstanceFactory
import inject.InstanceProvider
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import listeners.EdgeInvalidatedListener
import logs.TaggedLogger
import lookup.CameraRegistry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pipe.PipeComponent
import preconditions.StateChecks
import processing.LinkFunction
import processing.ProcessingEdge
import processing.SurfaceProcessorImpl
import processing.TransformInput
import producers.FlowProducer
import runnables.SurfaceTask
import support.BooleanSource
import threads.Threads
import torch.TorchFlashPolicy
import util.DebugLog
import util.ErrorLog
import util.OutputDescriptor
import util.Preconditions
import v4.Backend
import video.RecordingSession
import video.VideoRecorder
import zoom.ZoomCalculator

/**
 * Shared holder whose four slots are interpreted according to [kind].
 */
class CameraSessionHelper : TorchFlashPolicy, InstanceFactory, Continuation<Any?, Task<Any?>>, EncodingCallback, BooleanSource {
    /**
     * Role selector fixed at construction. `release` treats 3 as the surface-processor node and
     * anything else as an EGL owner, and `then` treats 9 as the first reCAPTCHA attempt and
     * anything else as the retry step.
     */
    @JvmField
    val kind: Int

    /**
     * First slot. Depending on the role it holds the added-fragment list, the EGL display, the
     * surface processor, a provider, a result setter, a reCAPTCHA action, a tenant id or a
     * Context.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot. Depending on the role it holds the active-fragment map keyed by `who`, the EGL
     * context, the camera handle, the camera registry, a value consumer or a preference file name.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. Depending on the role it holds the saved-state map, the EGL surface, the
     * output-edge map built by `transform`, the zoom calculator or the SharedPreferences.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth slot. Depending on the role it holds the lazy quirk flag, the video recorder, the
     * retained-fragment set, the node name, an output Surface or the token continuation.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Role 6. The producer is given `this`, and its output is exposed through a buffered channel
     * flow that suspends the sender when the buffer is full instead of dropping values.
     */
    constructor(provider: InstanceProvider, component: PipeComponent, scope: TaskScope) {
        this.kind = 6
        this.first = provider
        this.second = component
        this.third = scope
        val producer = FlowProducer(this, null, 19)
        this.fourth = ChannelFlowImpl(producer, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
    }

    /**
     * The fragment is appended under the list's lock, so `fragmentsCopy` never snapshots a
     * half-modified list. Adding the same fragment a second time goes to `Failures.failWithValue`
     * and leaves `added` untouched.
     */
    fun addFragment(fragment: UiFragment) {
        if (!(first as ArrayList<UiFragment>).contains(fragment)) {
            synchronized(first as ArrayList<UiFragment>) {
                (first as ArrayList<UiFragment>).add(fragment)
            }
            fragment.added = true
            return
        }
        Failures.failWithValue(fragment, "Fragment already added: ")
    }

    /**
     * Plain inverse of the quirk flag in the fourth slot. The first call evaluates the lazy
     * initializer, and later calls reuse the cached value.
     */
    override fun canUseRegularFlash(): Boolean {
        return !((fourth as Lazy<*>).value as Boolean)
    }

    override fun onEncodeError(error: EncodingError) {
        if ((fourth as VideoRecorder).sourceError == null) {
            (second as ValueConsumer<EncodingError>).accept(error)
        }
    }

    /**
     * Returns false only when the quirk is absent, or when the active physical camera is shown not
     * to be ultra wide. Low API levels, missing metadata, a missing camera id or a failed zoom
     * calculation all fall back to true, which means the torch workaround is used.
     */
    override suspend fun shouldUseTorchAsFlash(frameMetadata: suspend () -> FrameInfo?): Boolean {
        val quirk = fourth as Lazy<*>
        Log.d(
            "CXCP",
            "shouldUseTorchAsFlash: hasUwCameraUnderexposedFlashCaptureQuirk = " + (quirk.value as Boolean)
        )
        // When the lazy flag is false, the device needs no workaround and the regular flash is used.
        if (!(quirk.value as Boolean)) {
            return false
        }
        // The active physical camera id key used below only exists from API 29, so older devices
        // cannot tell which lens took the frame.
        if (Build.VERSION.SDK_INT < 29) {
            Log.w(
                "CXCP",
                "shouldUseTorchAsFlash: API level is too low to know if it's ultra wide camera, defaulting to workaround for safety."
            )
            return true
        }
        // The supplier is suspending, so the frame metadata is fetched only after the cheap checks
        // above have passed.
        val frameInfo = frameMetadata()
        if (frameInfo == null) {
            Log.w("CXCP", "shouldUseTorchAsFlash: frameMetadata is null, defaulting to workaround for safety.")
            return true
        }
        // For a logical multi-camera this key names the physical sensor that produced the frame,
        // so the properties looked up below belong to the lens actually in use.
        val key: CaptureResult.Key<String> = CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID
        val cameraId: String? = frameInfo.metadata.get(key)
        var isUltraWide: Boolean? = null
        if (cameraId == null) {
            Log.w(
                "CXCP",
                "isUltraWideCamera: could not get active physical camera ID to identify if it's ultra wide camera."
            )
        } else {
            val registry = second as CameraRegistry
            CameraIdCheck.validate(cameraId)
            val properties = CameraRegistry.characteristicsFor(registry, cameraId)
            val calculator = third as ZoomCalculator
            var zoomRatio: Float?
            try {
                val defaultAngle = calculator.defaultViewAngle(properties)
                val angle: Int
                // Failures while reading sensor width or focal length are rewrapped so the outer
                // catch logs one message with the cause attached.
                try {
                    angle = ZoomCalculator.viewAngle(
                        ZoomCalculator.sensorWidth(properties),
                        ZoomCalculator.focalLength(properties)
                    )
                } catch (e: Exception) {
                    throw IllegalStateException("Failed to get a valid view angle", e)
                }
                // The intrinsic zoom ratio is the default view angle divided by this lens's angle.
                // For example, a default of 75 against a lens angle of 100 gives 0.75, which is
                // below 1 and so marks the lens as ultra wide.
                zoomRatio = defaultAngle / angle
            } catch (e: Exception) {
                Log.e("CXCP", "Failed to get the intrinsic zoom ratio", e)
                zoomRatio = null
            }
            if (zoomRatio != null) {
                val ratio: Float = zoomRatio
                Log.d("CXCP", "isUltraWideCamera: cameraId = $cameraId, intrinsicZoomRatio = $ratio")
                isUltraWide = ratio < 1.0f
            } else {
                Log.w("CXCP", "isUltraWideCamera: could not calculate intrinsic zoom ratio.")
            }
        }
        // A null here means the lens could not be classified, and the result then favours the
        // workaround.
        return isUltraWide ?: true
    }

    /**
     * Keeps the given output descriptor on the recorder held in the fourth slot.
     */
    override fun setOutputListener(config: OutputDescriptor) {
        (fourth as VideoRecorder).outputConfig = config
    }

    /**
     * Connects one output edge to the surface it will feed. The transform is built from the input
     * resolution and this output's crop, rotation and mirroring, and the camera is passed only
     * when the input edge carries a camera transform.
     */
    fun linkOutputEdge(inputEdge: ProcessingEdge, entry: Map.Entry<*, *>) {
        val outputEdge = entry.value as ProcessingEdge
        DebugLog.debug("SurfaceProcessorNode", "     -> outputEdge = $outputEdge")
        val resolution: Size = inputEdge.streamSpec.resolution
        val cropRect: Rect = (entry.key as OutputSpec).cropRect
        val camera: CameraHandle? = if (inputEdge.hasCameraTransform) second as CameraHandle else null
        val rotationDegrees = (entry.key as OutputSpec).rotationDegrees
        val mirroring = (entry.key as OutputSpec).mirroring
        val transform = SurfaceTransform(resolution, cropRect, camera, rotationDegrees, mirroring)
        val format = (entry.key as OutputSpec).format
        // Linking must happen on the main thread on an open edge. The `linked` flag is set before
        // the asynchronous work starts, so a second attempt fails `checkState` immediately.
        Threads.checkMainThread()
        outputEdge.checkNotClosed()
        Conditions.checkState("Consumer can only be linked once.", !outputEdge.linked)
        outputEdge.linked = true
        val surface = outputEdge.settableSurface
        // When the edge's surface future resolves, `LinkFunction` runs with the format and
        // transform, and `EdgeCallback` reports the outcome. Both steps run on the same callback
        // executor.
        FutureChain.addCallback(
            FutureChain.transformAsync(
                surface.surfaceFuture(),
                LinkFunction(outputEdge, surface, format, transform, null),
                ExecutorSupport.callbackExecutor()
            ),
            EdgeCallback(this, outputEdge, 6),
            ExecutorSupport.callbackExecutor()
        )
    }

    /**
     * Factory method that resolves the executor, both backends and the holder from the four slots
     * on each call, then builds a fresh role-4 helper from them.
     */
    override fun get(): Any {
        val executor = (first as InstanceProvider).get() as Executor
        val backend = (second as InstanceProvider).get() as Backend
        val holder = (third as ValueHolder).get() as ValueHolder
        val secondaryBackend = (fourth as InstanceProvider).get() as Backend
        return CameraSessionHelper(executor, backend, holder, secondaryBackend, 4, false)
    }

    /**
     * Direct lookup in the active map. Both unknown ids and ids whose entry was cleared by
     * `removeActiveFragment` yield null.
     */
    fun findActiveFragment(who: String): UiFragment? {
        val holder = (second as HashMap<String?, FragmentStateHolder?>).get(who)
        if (holder != null) {
            return holder.fragment
        }
        return null
    }

    /**
     * Depth-first search. Each active fragment either matches `who` itself or has its child
     * manager's store searched the same way, and null placeholders are skipped.
     */
    fun findFragmentRecursively(who: String): UiFragment? {
        for (holder in (second as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                var fragment: UiFragment? = holder.fragment
                if (who != fragment!!.who) {
                    fragment = fragment.childManager.store.findFragmentRecursively(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Returns only live state holders and drops the null placeholders left by removals.
     */
    fun getActiveFragmentStateManagers(): ArrayList<FragmentStateHolder> {
        val list = ArrayList<FragmentStateHolder>()
        for (holder in (second as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                list.add(holder)
            }
        }
        return list
    }

    /**
     * Receives each encoded audio frame. In every path the incoming frame is closed exactly once,
     * including when writing throws.
     */
    @Throws(Exception::class)
    override fun onEncodedAudioData(encodedData: EncodedFrame) {
        val record = third as RecordingSession
        val recorder = fourth as VideoRecorder
        // State 3 means audio is disabled for this recorder.
        if (recorder.audioState != 3) {
            // Until the muxer exists, audio is queued rather than written. The muxer is started
            // once a first video frame is already pending; otherwise audio keeps accumulating
            // until video arrives.
            if (recorder.muxer == null) {
                if (!recorder.stopping) {
                    recorder.pendingAudio.enqueue(CachedEncodedFrame(encodedData))
                    if (recorder.pendingFirstVideo != null) {
                        DebugLog.debug("Recorder", "Received audio data. Starting muxer...")
                        recorder.startMuxer(record)
                    } else {
                        DebugLog.debug("Recorder", "Cached audio data while we wait for video keyframe before starting muxer.")
                    }
                } else {
                    DebugLog.debug("Recorder", "Drop audio data since recording is stopping.")
                }
                encodedData.close()
                return
            }
            try {
                recorder.writeAudioData(encodedData, record)
            } catch (error: Throwable) {
                try {
                    encodedData.close()
                } catch (closeError: Throwable) {
                    error.addSuppressed(closeError)
                }
                throw error
            }
            encodedData.close()
            return
        }
        encodedData.close()
        StateChecks.illegalState("Audio is not enabled but audio encoded data is being produced.")
    }

    /**
     * Completes the result setter in the first slot with null to signal that encoding has stopped.
     */
    override fun onEncodeStop() {
        (first as ResultSetter).set(null)
    }

    /**
     * Unlike `getActiveFragmentStateManagers`, this keeps one entry per map key, adding null for
     * cleared entries, so its size equals the map size.
     */
    fun getActiveFragments(): ArrayList<UiFragment?> {
        val list = ArrayList<UiFragment?>()
        for (holder in (second as HashMap<String?, FragmentStateHolder?>).values) {
            if (holder != null) {
                list.add(holder.fragment)
                continue
            }
            list.add(null)
        }
        return list
    }

    /**
     * An empty list short-circuits to a shared immutable empty list. Otherwise a copy is taken
     * under the list's lock so callers can iterate while fragments are added.
     */
    val fragmentsCopy: List<UiFragment>
        get() {
            if ((first as ArrayList<UiFragment>).isEmpty()) {
                return Collections.emptyList()
            }
            synchronized(first as ArrayList<UiFragment>) {
                return ArrayList(first as ArrayList<UiFragment>)
            }
        }

    /**
     * The first holder registered for a `who` wins and later ones are ignored. A key whose value
     * was cleared to null counts as free and is overwritten.
     */
    fun addActiveFragment(holder: FragmentStateHolder) {
        val fragment = holder.fragment
        val who = fragment.who
        val activeFragments = second as HashMap<String?, FragmentStateHolder?>
        if (activeFragments.get(who) != null) {
            return
        }
        activeFragments.put(fragment.who, holder)
        if (FragmentController.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    /**
     * Binds the stored context with the same surface for drawing and reading. A false return from
     * EGL is turned into a failure instead of being ignored.
     */
    fun makeEglCurrent() {
        val display = first as EGLDisplay
        val surface = third as EGLSurface
        if (EGL14.eglMakeCurrent(display, surface, surface, second as EGLContext)) {
            return
        }
        Failures.fail("eglMakeCurrent failed")
    }

    /**
     * A retained fragment is first removed from the retained set in the fourth slot.
     */
    fun removeActiveFragment(holder: FragmentStateHolder) {
        val activeFragments = second as HashMap<String?, FragmentStateHolder?>
        val fragment = holder.fragment
        if (fragment.retainInstance) {
            (fourth as RetainedFragments).removeRetained(fragment)
        }
        // The entry is cleared only if it still points at this exact holder, so a newer holder
        // registered under the same `who` is not wiped. The key is kept with a null value rather
        // than removed.
        if (activeFragments.get(fragment.who) === holder
            && activeFragments.put(fragment.who, null) != null
            && FragmentController.isLoggingEnabled(2)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * Detaches any context and surface from the current thread on the stored display. This is
     * needed before another thread can make the context current.
     */
    fun releaseEglCurrent() {
        val display = first as EGLDisplay
        val surface = EGL14.EGL_NO_SURFACE
        if (EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT)) {
            return
        }
        Failures.fail("eglMakeCurrent failed")
    }

    /**
     * Converts a capture failure into a readable message posted to the host's dispatcher, then
     * fails the pending result in the second slot with the original exception. The cast of the
     * fourth slot only asserts its type.
     */
    fun onImageCaptureError(exception: CaptureFailure) {
        val callbacks = third as ImageCaptureCallbacks
        fourth as CaptureErrors
        val errorCode = exception.errorCode
        // Codes 1 to 4 get specific messages; any other code, including 0 or negative values, gets
        // the generic message.
        val message = when (errorCode) {
            1 -> "An error occurred while attempting to save the captured image to a file."
            2 -> "The camera framework failed to fulfill the image capture request."
            3 -> "Image capture failed due to the camera being closed."
            4 -> "The ImageCapture use case was bound to an invalid camera by the Flutter camera plugin. If you see this error, please file an issue if you cannot find one that already exists: https://github.com/flutter/flutter/issues/."
            else -> "An unknown error has occurred while attempting to take a picture. Check the logs for more details."
        }
        callbacks.host.dispatcher.post(ErrorReport(2, callbacks, message))
        CaptureResults.completeWithError(exception, second as ResultSetter)
    }

    /**
     * Role 3 releases the processor and then waits for `BoundAction` to run on the main thread.
     * Every other kind is treated as an EGL owner and torn down.
     */
    fun release() {
        when (kind) {
            3 -> {
                (first as SurfaceProcessorImpl).release()
                Threads.runOnMainSync(BoundAction(this, 6))
            }
            else -> {
                // Surface, context, thread binding and display are released in that order, and
                // only when a real display is held.
                if (!Objects.equals(first as EGLDisplay?, EGL14.EGL_NO_DISPLAY)) {
                    EGL14.eglDestroySurface(first as EGLDisplay, third as EGLSurface)
                    EGL14.eglDestroyContext(first as EGLDisplay, second as EGLContext)
                    EGL14.eglReleaseThread()
                    EGL14.eglTerminate(first as EGLDisplay)
                }
                (fourth as Surface?)?.release()
                // The slots are reset to the EGL "no" sentinels, so a second `release` skips the
                // EGL calls and releases no Surface twice.
                first = EGL14.EGL_NO_DISPLAY
                second = EGL14.EGL_NO_CONTEXT
                third = EGL14.EGL_NO_SURFACE
                fourth = null
            }
        }
    }

    /**
     * Continuation that chains reCAPTCHA token handling onto an API call task. Kind 9 handles the
     * first attempt and builds a kind-10 helper that handles at most one retry.
     */
    override fun then(task: Task<Any?>): Task<Any?> {
        when (kind) {
            9 -> {
                val action = first as RecaptchaAction
                val auth = second as FirebaseAuth
                val tenantId = third as String?
                val continuation = fourth as TokenContinuation
                val result: Task<Any?>
                // A successful task is passed on as a new completed task carrying the same result.
                if (task.isSuccessful) {
                    result = Tasks.forResult(task.result)
                } else {
                    val exception = task.exception
                    Preconditions.checkNotNull(exception)
                    val errorMessages: SparseArray<*> = d0_2.a
                    // Only an `AuthFailure` whose code ends with the missing-token marker triggers
                    // the fallback. Every other failure is logged and returned as a failed task.
                    if (exception is AuthFailure && exception.errorCode.endsWith("MISSING_RECAPTCHA_TOKEN")) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i(
                                "RecaptchaCallWrapper",
                                "Falling back to recaptcha enterprise flow for action " + action
                            )
                        }
                        // The verifier is created once per auth instance and stored under the auth
                        // object's lock; later calls reuse it.
                        if (auth.v() == null) {
                            val verifier = j_2(auth.a, auth)
                            synchronized(auth) {
                                auth.l = verifier
                            }
                        }
                        val verifier = auth.v()
                        val tokenTask = verifier.u(tenantId, false, action)
                        // The retry step receives the tenant, verifier, action and continuation in
                        // slot order. If the follow-up call fails with the invalid-token marker,
                        // the retry step runs `u` once more with `true`.
                        val retry = CameraSessionHelper(tenantId, verifier, action, continuation, 10, false)
                        result = tokenTask.continueWithTask(continuation).continueWithTask(retry)
                    } else {
                        Log.e(
                            "RecaptchaCallWrapper",
                            "Initial task failed for action " + action + "with exception - "
                                + exception!!.message
                        )
                        result = Tasks.forException(exception)
                    }
                }
                return result
            }
            else -> {
                val tenantId = first as String?
                var result = task
                // Successful tasks and other failures pass through unchanged. Because this branch
                // builds no further helper, an invalid token is retried only once.
                if (!task.isSuccessful) {
                    val exception = task.exception
                    Preconditions.checkNotNull(exception)
                    val errorMessages: SparseArray<*> = d0_2.a
                    if (exception is AuthFailure && exception.errorCode.endsWith("INVALID_RECAPTCHA_TOKEN")) {
                        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                            Log.i(
                                "RecaptchaCallWrapper",
                                "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                                    + tenantId
                            )
                        }
                        result = (second as j_2)
                            .u(tenantId, true, third as RecaptchaAction)
                            .continueWithTask(fourth as TokenContinuation)
                    }
                }
                return result
            }
        }
    }

    /**
     * Stores a bundle under the key, or removes the entry when the bundle is null. Either way it
     * returns the bundle previously stored there, or null.
     */
    fun putSavedState(key: String, savedState: Bundle?): Bundle? {
        val savedStates = third as HashMap<String, Bundle>
        return if (savedState != null)
            savedStates.put(key, savedState)
        else
            savedStates.remove(key)
    }

    /**
     * Builds one output edge per output config from the input edge, requests the input surface for
     * the processor, then links each output. It must run on the main thread, and it replaces the
     * map in the third slot on every call.
     */
    fun transform(input: TransformInput): LinkedHashMap<OutputSpec, ProcessingEdge> {
        val processor = first as SurfaceProcessorImpl
        Threads.checkMainThread()
        val prefix = "[" + (fourth as String) + "] "
        val processorText = processor.toString()
        val inputEdge = input.inputEdge
        val outputs: List<*> = input.outputConfigs
        DebugLog.debug(
            "SurfaceProcessorNode",
            prefix + "SurfaceProcessorNode Transform (Processor=" + processorText + "\n   inputEdge = " + inputEdge
        )
        val iterator = outputs.iterator()
        while (iterator.hasNext()) {
            DebugLog.debug("SurfaceProcessorNode", "   outputConfig = " + (iterator.next() as OutputSpec))
        }
        this.third = LinkedHashMap<OutputSpec, ProcessingEdge>(0)
        for (config in outputs as List<OutputSpec>) {
            val edges = this.third as LinkedHashMap<OutputSpec, ProcessingEdge>
            val cropRect = config.cropRect
            val rotationDegrees = config.rotationDegrees
            val mirroring = config.mirroring
            // Each output's matrix starts from the input's sensor-to-buffer transform and then
            // maps the crop rectangle onto the full output size, applying rotation and mirroring.
            val matrix = Matrix(inputEdge.sensorToBufferTransform)
            val cropRectF = RectF(cropRect)
            val size = config.size
            matrix.postConcat(Transforms.getRectToRect(cropRectF, Transforms.sizeToRectF(size), rotationDegrees, mirroring))
            // The crop size, after rotation, must have the same aspect ratio as the output. For
            // example, a 1920x1080 crop rotated by 90 becomes 1080x1920, which matches a 720x1280
            // output but not a 1280x720 one.
            Conditions.checkArgument(
                Transforms.isAspectRatioMatching(
                    Transforms.rotateSize(rotationDegrees, Transforms.rectToSize(cropRect)),
                    size
                )
            )
            // The output's crop covers its whole buffer, because cropping has already been applied
            // by the matrix.
            val rect = Rect(0, 0, size.width, size.height)
            val builder = inputEdge.streamSpec.toBuilder()
            builder.resolution = size
            val settings = builder.build()
            // The output rotation is the input rotation minus the applied rotation; for example,
            // 90 minus 90 leaves 0. The mirroring flag is true only when input and output
            // mirroring differ.
            edges.put(
                config,
                ProcessingEdge(
                    config.targets,
                    config.format,
                    settings,
                    matrix,
                    false,
                    rect,
                    inputEdge.rotationDegrees - rotationDegrees,
                    -1,
                    inputEdge.mirroring != mirroring
                )
            )
        }
        // A processor that is already released declines the request at once. Otherwise the
        // processor handles the request, and the canceller takes over if execution is rejected.
        val request = inputEdge.createSurfaceRequest(second as CameraHandle, true)
        if (processor.released.get()) {
            request.decline()
        } else {
            processor.execute(SurfaceTask(26, processor, request), RequestCanceller(request, 1))
        }
        // Outputs are linked only after the input request has been handed off. Each output edge
        // also gets a listener tied to the input edge and its own entry.
        for (entry in (this.third as LinkedHashMap<OutputSpec, ProcessingEdge>).entries) {
            linkOutputEdge(inputEdge, entry)
            (entry.value as ProcessingEdge).addOnInvalidatedListener(EdgeInvalidatedListener(this, inputEdge, entry, 21))
        }
        val outputEdges = this.third as LinkedHashMap<OutputSpec, ProcessingEdge>
        // Registers a close listener on the input edge that holds the whole output map, so closing
        // the input reaches every output edge built here.
        val closeTask = EdgeMapTask(outputEdges, 1)
        inputEdge.closeListeners.add(closeTask)
        return this.third as LinkedHashMap<OutputSpec, ProcessingEdge>
    }

    /**
     * Rebuilds a stored user from its JSON form. The token state, user infos, application name and
     * anonymous flag are required.
     */
    fun parseUser(json: JSONObject): StoredUser? {
        val error: Exception
        try {
            val cachedTokenState = json.getString("cachedTokenState")
            val applicationName = json.getString("applicationName")
            val anonymous = json.getBoolean("anonymous")
            // The version defaults to "2" when the JSON has none.
            var version = "2"
            val storedVersion = json.optString("version", null)
            if (storedVersion != null) {
                version = storedVersion
            }
            val userInfos: JSONArray = json.getJSONArray("userInfos")
            val length = userInfos.length()
            // A user with no entries in `userInfos` is treated as unusable, and null is returned
            // without logging.
            if (length == 0) {
                return null
            }
            val infos = ArrayList<Any?>(length)
            var index = 0
            for (i in 0 until length) {
                infos.add(UserInfoParser.fromJson(userInfos.getString(i)))
            }
            val app = AppInstance.forName(applicationName)
            val user = StoredUser(app, infos)
            // An empty cached token string leaves the token state unset rather than parsing it.
            if (!TextUtils.isEmpty(cachedTokenState)) {
                user.tokenState = p1_2.i(cachedTokenState)
            }
            // The anonymous flag is only ever cleared here, never set to true.
            if (!anonymous) {
                user.anonymous = false
            }
            user.version = version
            if (json.has("userMetadata")) {
                val metadata = UserMetadata.fromJson(json.getJSONObject("userMetadata"))
                if (metadata != null) {
                    user.metadata = metadata
                }
            }
            if (json.has("userMultiFactorInfo")) {
                val factors: JSONArray? = json.getJSONArray("userMultiFactorInfo")
                if (factors != null) {
                    val factorList = ArrayList<Any?>()
                    for (i in 0 until factors.length()) {
                        val factorJson = factors.getString(i)
                        val factor = JSONObject(factorJson)
                        val factorId = factor.optString("factorIdKey")
                        // Factors whose id is neither phone nor totp are kept as null entries, so
                        // list positions still match the JSON array.
                        factorList.add(
                            if ("phone" == factorId) PhoneFactor.fromJson(factor)
                            else if (Objects.equals(factorId, "totp")) TotpFactor.fromJson(factor)
                            else null
                        )
                    }
                    user.setMultiFactors(factorList)
                }
            }
            if (json.has("passkeyInfo")) {
                val passkeys: JSONArray? = json.getJSONArray("passkeyInfo")
                if (passkeys != null) {
                    val passkeyList = ArrayList<Any?>()
                    while (index < passkeys.length()) {
                        val passkeyJson = passkeys.getString(index)
                        passkeyList.add(PasskeyEntry.fromJson(JSONObject(passkeyJson)))
                        index++
                    }
                    user.passkeys = passkeyList
                    return user
                }
            }
            return user
        } catch (e: JSONException) {
            error = e
        } catch (e: ArrayIndexOutOfBoundsException) {
            error = e
        } catch (e: IllegalArgumentException) {
            error = e
        } catch (e: f_2) {
            error = e
        }
        // Malformed JSON, bad indexes, bad arguments and `f_2` all end here: the error is logged
        // under the logger's tag and null is returned.
        Log.wtf((fourth as TaggedLogger).tag, error)
        return null
    }

    /**
     * Encrypts the value and writes it to the preferences with a marker prefix. If the keyset
     * manager is missing or encryption fails, the error is logged and nothing is written, so any
     * earlier value under the key stays.
     */
    fun encryptAndStore(key: String, value: String) {
        val helper = KeyStoreHelper.getInstance(first as Context, second as String)
        Preconditions.checkNotNull(value)
        val manager: b9_2? = helper.keysetManager
        var encrypted: String? = null
        if (manager == null) {
            Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to encrypt data")
        } else {
            try {
                // The keyset manager is locked while the primitive is obtained and used, so
                // concurrent encrypt and decrypt calls do not share it at the same time.
                synchronized(manager) {
                    val handle = helper.keysetManager.w()
                    b5_2.y()
                    // Base64 flag 2 is `NO_WRAP`, which `readDecrypted` uses when decoding.
                    encrypted = Base64.encodeToString(
                        (handle.primitive(b5_2.b, u4_2::class.java) as u4_2)
                            .c(value.toByteArray(StandardCharsets.UTF_8), null),
                        2
                    )
                }
            } catch (e: GeneralSecurityException) {
                ErrorLog.logError(
                    "Exception encountered while encrypting bytes:\n", e.message,
                    "FirebearStorageCryptoHelper"
                )
            }
        }
        if (encrypted != null) {
            val stored = "ENCRYPTED:" + encrypted
            (third as SharedPreferences).edit().putString(key, stored).apply()
        }
    }

    /**
     * Values stored without the marker prefix are returned unchanged, and a missing key yields
     * null.
     */
    fun readDecrypted(key: String): String? {
        val stored = (third as SharedPreferences).getString(key, null)
        if (stored != null) {
            if (stored.startsWith("ENCRYPTED:")) {
                val helper = KeyStoreHelper.getInstance(first as Context, second as String)
                // Skips the 10 characters of the "ENCRYPTED:" prefix before Base64 decoding.
                val payload = stored.substring(10)
                val manager: b9_2? = helper.keysetManager
                if (manager == null) {
                    Log.e("FirebearStorageCryptoHelper", "KeysetManager failed to initialize - unable to decrypt data")
                    return null
                }
                val error: Throwable
                try {
                    synchronized(manager) {
                        val handle = helper.keysetManager.w()
                        b5_2.y()
                        val aead = handle.primitive(b5_2.b, u4_2::class.java) as u4_2
                        return String(aead.b(Base64.decode(payload, Base64.NO_WRAP), null), StandardCharsets.UTF_8)
                    }
                } catch (e: GeneralSecurityException) {
                    error = e
                } catch (e: IllegalArgumentException) {
                    error = e
                }
                // A decryption failure or bad Base64 is logged and gives null, the same result as
                // a missing key.
                ErrorLog.logError(
                    "Exception encountered while decrypting bytes:\n", error.message,
                    "FirebearStorageCryptoHelper"
                )
                return null
            }
            return stored
        }
        return null
    }

    /**
     * Generic constructor that takes the fourth slot first, then the first three slots and the
     * kind.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Generic constructor that fills the slots in parameter order; `get` and the retry step in
     * `then` use it.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int, inOrder: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Role 7, the fragment store: the added-fragment list, the active map keyed by `who`, and the
     * saved-state map keyed by string.
     */
    constructor() {
        this.kind = 7
        this.first = ArrayList<Any?>()
        this.second = HashMap<Any?, Any?>()
        this.third = HashMap<Any?, Any?>()
    }

    /**
     * Role 1, the torch-flash policy. The quirk flag is computed by the initializer on first
     * access and then cached by the lazy holder.
     */
    constructor(quirks: DeviceQuirks, registry: CameraRegistry, zoomCalculator: ZoomCalculator) {
        this.kind = 1
        this.first = quirks
        this.second = registry
        this.third = zoomCalculator
        val initializer = BoundInitializer(this, 12)
        this.fourth = lazy(initializer)
    }

    /**
     * Role 3, the surface-processor node. The third slot stays empty until `transform` stores the
     * output-edge map.
     */
    constructor(camera: CameraHandle, processor: SurfaceProcessorImpl, name: String) {
        this.kind = 3
        this.second = camera
        this.first = processor
        this.fourth = name
    }

    /**
     * Sets only the kind and leaves every slot null.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Role 12: the call is kept in the fourth slot, with a request holder, a completion source and
     * an empty list built around it.
     */
    constructor(call: ApiCall) {
        this.kind = 12
        this.fourth = call
        this.first = RequestHolder(4, call.request, CallDefaults.DEFAULT_OPTIONS, false)
        this.second = TaskCompletionSource<Any?>()
        this.third = ArrayList<Any?>()
    }

    companion object {
        @JvmStatic
        fun checkEglError(operation: String) {
            val error = EGL14.eglGetError()
            if (error != EGL14.EGL_SUCCESS) {
                throw RuntimeException(
                    StringBuilder(operation).append(": EGL error: 0x").append(Integer.toHexString(error))
                        .toString()
                )
            }
        }
    }
}

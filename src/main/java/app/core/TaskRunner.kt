/*
 * Packs many unrelated jobs into one class: a camera still-capture pipeline, dual-camera output
 * linking, audio and output config builders, messaging token requests, user-profile responses, a
 * share sheet, request headers, a batching channel, a stored topic queue and type-URL checks. An
 * integer kind and five untyped slots (primary, secondary, tertiary, quaternary, extra) are filled
 * by whichever constructor is used. Each method reads the slots by casting them to the types its
 * constructor stored, so calling it on an instance built by a different constructor fails with a
 * cast error or reads meaningless data. get(), o(), zza_2() and toString() branch on kind to pick
 * a role. Some methods keep state in the slots between calls: applyHeaders caches a package
 * identity in secondary and clears extra, then() keeps appending to the lists in primary and
 * secondary across pages, and the batching methods share the channel in quaternary and the pending
 * deque in extra.
 */
package app.core

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Bundle
import android.os.UserManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.Surface
import app.CoreApp
import appcheck.AppCheckProvider
import appcheckimpl.AppCheckResult
import appcheckimpl.DefaultAppCheck
import audio.AudioSettings
import authcomponents.AuthDependencies
import backends.BackendRegistry
import bitmaps.BitmapStep
import callbacks.UndeliveredHandler
import cameracore.CameraCallbacks
import cameracore.CaptureCallback
import cameracore.DynamicRange
import cameracore.ImageWriter
import cameracore.OutputSpec
import cameracore.SurfaceConfig
import cameraimpl.CameraInternal
import cameraimpl.CaptureCallbackBase
import cameraimpl.ConfigOption
import cameraimpl.DeferrableSurface
import cameraimpl.ImageCaptureConfig
import cameraimpl.ImageFormatOption
import cameraimpl.OptionId
import cameraimpl.OutputConfig
import cameraimpl.SessionConfig
import camerainterop.LogFormat
import camerainterop.Logging
import camerainterop.OptionUnpacker
import camerainterop.ReaderListener
import cameraoptions.IoOptions
import cameraoptions.TargetOptions
import capture.CaptureInput
import capture.CaptureNodeCallback
import capture.CloseTask
import capture.ProcessingCallback
import capture.ProcessingInput
import capture.ProcessingNode
import checks.Conditions
import cloud.CloudClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.b0_2
import com.google.android.gms.internal.firebase_auth_api.b1_2
import com.google.android.gms.internal.firebase_auth_api.b9_2
import com.google.android.gms.internal.firebase_auth_api.h5_2
import com.google.android.gms.internal.firebase_auth_api.i0_2
import com.google.android.gms.internal.firebase_auth_api.j_2
import com.google.android.gms.internal.firebase_auth_api.k1_2
import com.google.android.gms.internal.firebase_auth_api.k_2
import com.google.android.gms.internal.firebase_auth_api.l1_2
import com.google.android.gms.internal.firebase_auth_api.m1_2
import com.google.android.gms.internal.firebase_auth_api.p0_2
import com.google.android.gms.internal.firebase_auth_api.p1_2
import com.google.android.gms.internal.firebase_auth_api.p4_2
import com.google.android.gms.internal.firebase_auth_api.u2_2
import com.google.android.gms.internal.firebase_auth_api.v9_2
import com.google.android.gms.internal.firebase_auth_api.y1_2
import com.google.android.gms.internal.firebase_auth_api.z4_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuthRegistrar
import common.ProfileRequest
import common.SafeCloseReader
import common.ScheduleTask
import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import contexts.ExecutionContext
import dev.fluttercommunity.plus.share.SharePlusPendingIntent
import direct.DirectExecutor
import dualsurface.DualSurfaceProcessor
import dualsurface.OutConfigPair
import edges.EdgeCallback
import errors.Errors
import events.EventBuilder
import executors.CameraExecutors
import failures.Failures
import fileprovider.FileUris
import flows.FlowState
import futures.Futures
import handlers.BatchHandler
import heartbeat.HeartBeatCollector
import heartbeat.HeartBeatController
import heartbeat.HeartBeatTask
import heartbeat.Operation
import imaging.ImageStep
import initializers.ProviderInitializer
import inject.InstanceFactory
import inject.Provider
import installations.Installations
import installations.InstallationsApi
import jpeg.JpegStep
import kotlinx.coroutines.channels.Channel
import messaging.MessagingMetadata
import model.BatchConsumer
import models.Message
import models.Policy
import packageinfo.PackageIdentity
import processing.Edge
import processing.SurfaceEdge
import processing.SurfaceTransform
import provision.Supplier
import readers.ReaderWrapper
import registrations.AppHolder
import responses.ResponseContinuation
import rpc.RpcSender
import runtime.EncodedPayload
import runtime.TransportContext
import runtime.TransportRuntime
import scheduling.DefaultScheduler
import screens.Arguments
import screens.Environment
import screens.Processor
import settings.SessionSettings
import settings.SettingsCache
import settings.SettingsFetcher
import settings.SettingsStore
import share.ShareResultManager
import signatures.Signatures
import sinks.EventSink
import specs.Capability
import specs.Handler
import specs.Spec
import store.EventStore
import threading.Threading
import threads.NamedThreadFactory
import tokens.TokenContinuation
import transport.Encoding
import transport.Event
import transport.ScheduleCallback
import transport.Transformer
import validation.Guards
import work.WorkSchedulerRef
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor

class TaskRunner : Provider, p0_2, Continuation<Any?, Any?>, EventSink, ComponentFactory {
    /**
     * Fixed at construction and never changed. get() treats 0 and 8 as special cases and every
     * other value as the scheduler case, o() and zza_2() single out 2 and 3, and toString()
     * formats only 13, so a kind outside those sets falls into the default branches.
     */
    @JvmField
    val kind: Int
    /**
     * What each slot holds depends on the constructor, so its meaning changes with kind: primary
     * is a Context for kind 19 but a FlowState for kind 18. Several constructors also store their
     * arguments out of parameter order, so check the constructor before reading a slot in a new
     * method.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var quaternary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var extra: Any? = null

    /**
     * Wires a still-capture pipeline and must run on the main thread. secondary gets the capture
     * settings unpacked from config, tertiary a fresh j_2 node, quaternary the ProcessingNode, and
     * extra the CaptureInput that links them. Readers or writers are created for each requested
     * output format, and their surfaces and close wrappers are attached to the node. Edges route
     * captured images into the node and requests into the processing node, and configureOutputs
     * later relies on exactly this layout.
     */
    constructor(config: ImageCaptureConfig, size: Size, characteristics: CameraCharacteristics, virtualCamera: Boolean) : this(10) {
        Threading.checkMainThread()
        primary = config
        // Without an OptionUnpacker the config cannot be turned into capture settings. The failure
        // message names the target, using config.toString() when no TARGET_NAME is set, and the
        // throw that follows stops construction even if the reporting call returns.
        val unpacker = config.retrieveOption(OptionId.CAPTURE_UNPACKER, null) as OptionUnpacker?
        if (unpacker == null) {
            val fallbackName = config.toString()
            Failures.missingImplementation(
                config.retrieveOption(TargetOptions.TARGET_NAME, fallbackName) as String,
                "Implementation is missing option unpacker for ",
            )
            throw NullPointerException()
        }
        // The unpacker fills the builder from the config, and secondary keeps whatever the
        // builder's g() yields afterwards.
        val captureBuilder = com.google.firebase.storage.d0_2()
        unpacker.unpack(config, captureBuilder)
        secondary = captureBuilder.g()
        // Both fields start null; f is set again only on the virtual-camera path below, where the
        // node keeps the reader.
        val node = j_2()
        node.a_3 = null
        node.f = null
        tertiary = node
        // The IO_EXECUTOR option overrides the default IO executor, and the processing node runs
        // on whichever one results.
        val ioExecutor = CameraExecutors.ioExecutor()
        val executor = config.retrieveOption(IoOptions.IO_EXECUTOR, ioExecutor) as Executor
        Objects.requireNonNull(executor)
        val processingNode = ProcessingNode(executor, characteristics)
        quaternary = processingNode
        val formats = ArrayList<Int>()
        // A non-zero OUTPUT_FORMAT requests two outputs, 32 then 256, so formats.size is 2 and the
        // secondary writer path is taken. Otherwise exactly one format is used: BUFFER_FORMAT wins
        // when set; else INPUT_FORMAT is kept only if it is 4101 or 32, and any other value or
        // none becomes 256. For example, INPUT_FORMAT 35 with no BUFFER_FORMAT yields [256].
        if ((config.retrieveOption(ImageFormatOption.OUTPUT_FORMAT, 0) as Int) != 0) {
            formats.add(32)
            formats.add(256)
        } else {
            val bufferFormat = config.retrieveOption(ImageCaptureConfig.BUFFER_FORMAT, null) as Int?
            val format: Int
            if (bufferFormat != null) {
                format = bufferFormat
            } else {
                val requestedFormat = config.retrieveOption(ImageFormatOption.INPUT_FORMAT, null) as Int?
                format = if (requestedFormat != null && requestedFormat == 4101) 4101
                    else if (requestedFormat != null && requestedFormat == 32) 32 else 256
            }
            formats.add(format)
        }
        val inputFormat = config.getInputFormat()
        // A config that supplies READER_PROVIDER is rejected, and construction stops here.
        if (config.retrieveOption(ImageCaptureConfig.READER_PROVIDER, null) != null) {
            com.google.android.recaptcha.internal.a_2.m()
            throw NullPointerException()
        }
        val primaryEdge = Edge()
        val secondaryEdge = Edge()
        val input = CaptureInput(size, inputFormat, formats, virtualCamera, primaryEdge, secondaryEdge)
        extra = input
        // The node must not already have an input or a reader. Because node.e is set right after,
        // wiring the same node a second time fails this check.
        Conditions.checkState("CaptureNode does not support recreation yet.", node.e == null && node.b == null)
        node.e = input
        val captureCallback = CaptureCallback(node, 1)
        // A second output is only produced when two formats were requested.
        val hasSecondary = formats.size > 1
        val reader: SessionConfig
        val secondaryWriter: ImageWriter?
        val primaryCallback: CaptureCallbackBase
        val secondaryCallback: CaptureCallbackBase?
        val imageCallback: CaptureNodeCallback
        // A physical camera gets ImageWriter objects of depth 4 at the full capture size, each
        // writer's capture callback combined with the node's so both see every capture. A virtual
        // camera instead gets a plain reader that the node keeps in f, together with the bare node
        // callback.
        if (!virtualCamera) {
            val writer: ImageWriter
            // With two formats the primary writer always uses 256 and the secondary 32, whatever
            // the input format; with one format the single writer uses inputFormat. Example: a
            // non-zero OUTPUT_FORMAT gives formats [32, 256], a primary writer of 256 and a
            // secondary writer of 32.
            if (hasSecondary) {
                val width = size.width
                val height = size.height
                writer = ImageWriter(width, height, 256, 4)
                reader = writer
                primaryCallback = CameraCallbacks.combine(captureCallback, writer.captureCallback)
                val secondaryWidth = size.width
                val secondaryHeight = size.height
                secondaryWriter = ImageWriter(secondaryWidth, secondaryHeight, 32, 4)
                secondaryCallback = CameraCallbacks.combine(captureCallback, secondaryWriter.captureCallback)
            } else {
                val width = size.width
                val height = size.height
                writer = ImageWriter(width, height, inputFormat, 4)
                reader = writer
                primaryCallback = CameraCallbacks.combine(captureCallback, writer.captureCallback)
                secondaryCallback = null
                secondaryWriter = null
            }
            imageCallback = CaptureNodeCallback(node, 0)
        } else {
            val handle = CameraExecutors.newReader(size.width, size.height, inputFormat, 4)
            reader = ReaderWrapper(handle, 22)
            node.f = reader
            // The virtual path uses variant 1 of the image callback and the physical path variant
            // 0; no secondary output is ever set up for a virtual camera.
            imageCallback = CaptureNodeCallback(node, 1)
            secondaryCallback = null
            secondaryWriter = null
            primaryCallback = captureCallback
        }
        // input.secondaryCallback is assigned only when a second output exists and is left
        // untouched otherwise.
        input.primaryCallback = primaryCallback
        if (hasSecondary && secondaryCallback != null) {
            input.secondaryCallback = secondaryCallback
        }
        // The reader's surface must exist before it can be registered. input.surface may be set
        // only once, and node.b wraps the reader so configureOutputs can close it after the
        // surface terminates. New images are delivered on the main thread.
        val surface: Surface? = reader.getSurface()
        Objects.requireNonNull(surface)
        Conditions.checkState("The surface is already set.", input.surface == null)
        input.surface = SurfaceConfig(surface, size, inputFormat)
        node.b = SafeCloseReader(reader)
        reader.setOnImageAvailableListener(ReaderListener(node, 19), CameraExecutors.mainThread())
        // The secondary writer mirrors the primary setup: its surface goes into
        // input.secondarySurface, its close wrapper into node.c, and its listener also runs on the
        // main thread.
        if (hasSecondary && secondaryWriter != null) {
            val secondarySurface: Surface? = secondaryWriter.getSurface()
            Conditions.checkState("The secondary surface is already set.", input.secondarySurface == null)
            input.secondarySurface = SurfaceConfig(secondarySurface, size, inputFormat)
            node.c = SafeCloseReader(secondaryWriter)
            secondaryWriter.setOnImageAvailableListener(ReaderListener(node, 19), CameraExecutors.mainThread())
        }
        // Images on the primary edge reach the node through the callback chosen above, while the
        // secondary edge always uses variant 2.
        primaryEdge.consumer = imageCallback
        secondaryEdge.consumer = CaptureNodeCallback(node, 2)
        // The same ProcessingInput is stored on both the node (d) and the processing node
        // (inputEdge). Requests and errors sent through its two edges therefore arrive at the
        // processing node's callbacks 0 and 1.
        val requestEdge = Edge()
        val errorEdge = Edge()
        val processingInput = ProcessingInput(requestEdge, errorEdge, inputFormat, formats)
        node.d = processingInput
        processingNode.inputEdge = processingInput
        requestEdge.consumer = ProcessingCallback(processingNode, 0)
        errorEdge.consumer = ProcessingCallback(processingNode, 1)
        // Only the JPEG step takes configuration, namely the processing node's quirks; the other
        // stages are fixed operation variants.
        processingNode.packetStep = Operation(16)
        val quirks: ConfigOption = processingNode.quirks
        processingNode.jpegStep = JpegStep(quirks)
        processingNode.bitmapStep = ImageStep(14)
        processingNode.cropStep = Operation(14)
        processingNode.resultStep = Operation(15)
        processingNode.diskStep = ImageStep(15)
        processingNode.imageStep = BitmapStep(14)
        // The extra step is added only for input format 35 or when the processing node reports
        // yuvRequested; other inputs leave yuvStep as it was.
        if (inputFormat == 35 || processingNode.yuvRequested) {
            processingNode.yuvStep = BitmapStep(15)
        }
    }

    /**
     * Stores the five values in parameter order. This is the general form for kinds without a
     * dedicated constructor, such as those that get(), then() and toString() read.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : this(kind) {
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
        extra = fifth
    }

    /**
     * Same as the general form, except that the first argument goes to extra and the rest shift up
     * one slot. The Boolean only distinguishes the overload and is never read.
     */
    constructor(last: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int, shifted: Boolean) : this(kind) {
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
        extra = last
    }

    /**
     * Kind 21 messaging setup. primary gets a CloudClient built from the context. secondary (app),
     * tertiary (installations), quaternary (the RPC object) and extra (metadata) are the values
     * isInstallationIdEnabled and fetchToken cast back.
     */
    constructor(context: Context, app: CoreApp, installations: InstallationsApi, rpc: j_2, metadata: MessagingMetadata) : this(21) {
        val options = com.google.android.gms.common.api.b_2.i
        val settings = com.google.android.gms.common.api.g_2.c
        val api = CloudClient.API
        val client = CloudClient(context, api, options, settings)
        primary = client
        secondary = app
        tertiary = installations
        quaternary = rpc
        extra = metadata
    }

    /**
     * Kind 2, used by o() and zza_2(). The slots are not in parameter order: user goes to
     * secondary and result to tertiary. The error callback lands in extra, where zza_2() forwards
     * messages. The writer is only checked for null and is not stored.
     */
    constructor(
        profileRequest: ProfileRequest,
        result: b0_2,
        errorCallback: p0_2,
        user: m1_2,
        token: p1_2,
        writer: b9_2,
    ) : this(2) {
        primary = profileRequest
        secondary = user
        tertiary = result
        quaternary = token
        extra = errorCallback
        Objects.requireNonNull(writer)
    }

    /**
     * Kind 3. The callback goes to primary, where both o() and zza_2() look for it. The request
     * goes to quaternary, and the non-null writer to extra, which o() passes on when a user is
     * found.
     */
    constructor(profileRequest: ProfileRequest, result: b0_2, callback: p0_2, token: p1_2, writer: b9_2) : this(3) {
        primary = callback
        secondary = result
        tertiary = token
        quaternary = profileRequest
        Objects.requireNonNull(writer)
        extra = writer
    }

    /**
     * Kind 19 share sheet. secondary stays null until an activity is stored, and every use falls
     * back to the context then. quaternary lazily yields the string that shareFiles passes as the
     * file-URI authority, and extra lazily yields the number OR-ed into the PendingIntent flags;
     * both are computed on first use.
     */
    constructor(context: Context, resultManager: ShareResultManager) : this(19) {
        primary = context
        secondary = null
        tertiary = resultManager
        quaternary = lazy(ProviderInitializer(this, 15))
        extra = lazy(ConstantInitializer(28))
    }

    /**
     * Kind 5 request headers. tertiary becomes "Android/Fallback/" plus the version, and
     * applyHeaders appends "/FirebaseCore-Android" to it. secondary starts null and receives the
     * package identity on the first applyHeaders call, while extra holds the locale header value.
     */
    constructor(context: Context, app: CoreApp, version: String) : this(5) {
        Guards.notNull(context)
        primary = context
        Guards.notNull(app)
        quaternary = app
        tertiary = "Android/Fallback/".plus(version)
    }

    /**
     * Kind 8. Slot order again differs from the parameters: the store factory lives in primary and
     * the clock in secondary, which is how get() reads them back when it builds a SettingsFetcher.
     */
    constructor(
        clock: InstanceFactory,
        installations: InstanceFactory,
        details: InstanceFactory,
        cache: InstanceFactory,
        store: InstanceFactory,
    ) : this(8) {
        secondary = clock
        tertiary = installations
        quaternary = details
        extra = cache
        primary = store
    }

    /**
     * Kind 22 topic queue. secondary is the preferences key and tertiary the separator used by
     * loadTopicQueue. The deque in quaternary is also the lock that guards its own contents.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) : this(22) {
        quaternary = ArrayDeque<String>()
        primary = preferences
        secondary = "topic_operation_queue"
        tertiary = ","
        extra = executor
    }

    /**
     * Kind 18 holds the inputs that createProcessor combines with per-call arguments; policy may
     * be null and is passed through unchanged.
     */
    constructor(flow: FlowState, spec: Spec, policy: Policy?, environment: Environment, handler: Handler) : this(18) {
        primary = flow
        secondary = spec
        tertiary = policy
        quaternary = environment
        extra = handler
    }

    /**
     * Kind 23 batching. quaternary is an unbounded channel whose undelivered elements go to
     * UndeliveredHandler. extra is the deque that runLoop and handleError fill, secondary the
     * consumer runLoop calls, and primary the function handleError hands the leftover messages to.
     */
    constructor(handler: BatchHandler, consumer: BatchConsumer) : this(23) {
        primary = handler
        secondary = consumer
        tertiary = Threading.newFlag(false)
        quaternary = Channel<Any?>(Channel.UNLIMITED, onUndeliveredElement = UndeliveredHandler(this, 18))
        extra = kotlin.collections.ArrayDeque<Any?>()
    }

    /**
     * Kind 16 dual camera. Either camera may be null, and linkOutputEdge receives its cameras as
     * arguments rather than reading these slots.
     */
    constructor(primaryCamera: CameraInternal?, secondaryCamera: CameraInternal?, processor: DualSurfaceProcessor) : this(16) {
        secondary = primaryCamera
        tertiary = secondaryCamera
        primary = processor
    }

    /**
     * Every other constructor delegates here; on its own it leaves all five slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * All five slots must hold Qualified values, or the cast fails before the registrar lambda
     * runs.
     */
    override fun getComponents(container: ComponentContainer): Any? {
        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(
            primary as Qualified,
            secondary as Qualified,
            tertiary as Qualified,
            quaternary as Qualified,
            extra as Qualified,
            container,
        )
    }

    /**
     * Each slot must hold an Int, so a null slot fails the cast. The names of all invalid values
     * are collected before reporting, so one message lists every problem: audioSource -1 and
     * channelCount 0 give "Required settings missing or non-positive: audioSource channelCount".
     * The settings object is built first but is returned only when nothing is flagged; otherwise
     * the result is null if the error call returns.
     */
    fun buildAudioConfig(): AudioSettings? {
        var missing = ""
        if ("".isEmpty()) {
            val audioSource = primary as Int
            val captureSampleRate = secondary as Int
            val encodeSampleRate = tertiary as Int
            val channelCount = quaternary as Int
            val audioFormat = extra as Int
            val settings = AudioSettings(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat)
            if (audioSource == -1) missing = " audioSource"
            if (captureSampleRate <= 0) missing = missing.plus(" captureSampleRate")
            if (encodeSampleRate <= 0) missing = missing.plus(" encodeSampleRate")
            if (channelCount <= 0) missing = missing.plus(" channelCount")
            if (audioFormat == -1) missing = missing.plus(" audioFormat")
            if (missing.isEmpty()) {
                return settings
            }
            Errors.invalidArgument("Required settings missing or non-positive:".plus(missing))
        } else {
            Errors.invalidState("Missing required properties:".plus(""))
        }
        return null
    }

    /**
     * Only nulls are checked here, not values. For example, primary and extra both null gives
     * "Missing required properties: surface dynamicRange". When every slot is set, each is cast to
     * its expected type, so a wrong type fails with a cast error rather than this message.
     */
    fun buildOutputConfig(): OutputConfig? {
        var missing = if (primary == null) " surface" else ""
        if (secondary == null) missing = missing.plus(" sharedSurfaces")
        if (tertiary == null) missing = missing.plus(" mirrorMode")
        if (quaternary == null) missing = missing.plus(" surfaceGroupId")
        if (extra == null) missing = missing.plus(" dynamicRange")
        if (missing.isEmpty()) {
            return OutputConfig(
                primary as DeferrableSurface,
                secondary as List<*>,
                tertiary as Int,
                quaternary as Int,
                extra as DynamicRange,
            )
        }
        Errors.invalidState("Missing required properties:".plus(missing))
        return null
    }

    /**
     * Must run on the main thread, on an instance built by the capture constructor, because it
     * needs node.e and node.b. Each surface is closed first, and its reader is closed only when
     * that surface's termination future completes, through CloseTask on the main thread.
     * nonCancellationPropagating keeps cancellation of the listener's future from cancelling the
     * termination itself.
     */
    fun configureOutputs() {
        Threading.checkMainThread()
        val node = tertiary as j_2
        Threading.checkMainThread()
        val input = node.e as CaptureInput
        Objects.requireNonNull(input)
        val reader = node.b as SafeCloseReader
        Objects.requireNonNull(reader)
        val secondaryReader = node.c as SafeCloseReader?
        val surface = input.surface
        Objects.requireNonNull(surface)
        surface.close()
        val closingSurface = input.surface
        Objects.requireNonNull(closingSurface)
        Futures.nonCancellationPropagating(closingSurface.terminationFuture)
            .addListener(CloseTask(reader, 0), CameraExecutors.mainThread())
        // The postview surface is optional and has no reader of its own, so its close task gets
        // null.
        val postviewSurface = input.postviewSurface
        if (postviewSurface != null) {
            postviewSurface.close()
            Futures.nonCancellationPropagating(input.postviewSurface.terminationFuture)
                .addListener(CloseTask(null, 1), CameraExecutors.mainThread())
        }
        // A secondary surface exists only when two output formats were requested, as in the
        // constructor; its close task releases the reader kept in node.c.
        if (input.outputFormats.size > 1) {
            val secondarySurface = input.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.close()
                Futures.nonCancellationPropagating(input.secondarySurface.terminationFuture)
                    .addListener(CloseTask(secondaryReader, 2), CameraExecutors.mainThread())
            }
        }
    }

    /**
     * The capability is looked up by spec.key in the environment's registry. Only the resulting
     * supported flag reaches the Processor, together with spec.id, the stored flow, policy and
     * handler, and the call's own arguments and maps.
     */
    fun createProcessor(arguments: Arguments, first: Map<*, *>, second: Map<*, *>): Processor {
        val flow = primary as FlowState
        val spec = secondary as Spec
        val id = spec.id
        val policy = tertiary as Policy?
        val handler = extra as Handler
        val environment = quaternary as Environment
        val capability = environment.registry.lookup(spec.key)
        val supported = Capability.supports(capability)
        return Processor(arguments, flow, id, first, second, policy, handler, supported)
    }

    /**
     * Builds one output spec per camera from the pair in entry.key: the first config describes the
     * primary camera and the second the secondary, each with its input's resolution and its own
     * crop, rotation and mirroring. The output format comes from the first config only.
     */
    fun linkOutputEdge(
        primaryCamera: CameraInternal?,
        secondaryCamera: CameraInternal?,
        primaryInput: SurfaceEdge,
        secondaryInput: SurfaceEdge,
        entry: Map.Entry<*, *>,
    ) {
        val outputEdge = entry.value as SurfaceEdge
        Logging.debug("DualSurfaceProcessorNode", "     -> outputEdge = " + outputEdge)
        val primaryResolution = primaryInput.streamSpec.resolution
        val primaryCrop: Rect = (entry.key as OutConfigPair).first.cropRect
        // A camera is passed into its OutputSpec only when its input edge carries a camera
        // transform; otherwise null is passed.
        val primaryTransformCamera = if (primaryInput.hasCameraTransform) primaryCamera else null
        val primaryRotation = (entry.key as OutConfigPair).first.rotationDegrees
        val primaryMirroring = (entry.key as OutConfigPair).first.mirroring
        val primaryOut = OutputSpec(primaryResolution, primaryCrop, primaryTransformCamera, primaryRotation, primaryMirroring)
        val secondaryResolution = secondaryInput.streamSpec.resolution
        val secondaryCrop: Rect = (entry.key as OutConfigPair).second.cropRect
        val secondaryTransformCamera = if (secondaryInput.hasCameraTransform) secondaryCamera else null
        val secondaryRotation = (entry.key as OutConfigPair).second.rotationDegrees
        val secondaryMirroring = (entry.key as OutConfigPair).second.mirroring
        val secondaryOut = OutputSpec(secondaryResolution, secondaryCrop, secondaryTransformCamera, secondaryRotation, secondaryMirroring)
        val format = (entry.key as OutConfigPair).first.format
        // Linking is main-thread only and one-time. The edge must still be open and not yet
        // linked, and linked is set before the asynchronous work starts, so a second call fails
        // the check even while the first is pending.
        Threading.checkMainThread()
        outputEdge.checkNotClosed()
        Conditions.checkState("Consumer can only be linked once.", !outputEdge.linked)
        outputEdge.linked = true
        val settableSurface = outputEdge.settableSurface
        // Once the edge's surface future resolves, SurfaceTransform builds the output from both
        // specs, and EdgeCallback then handles success or failure on the main thread with this
        // runner.
        Futures.addCallback(
            Futures.transformAsync(
                settableSurface.surfaceFuture(),
                SurfaceTransform(outputEdge, settableSurface, format, primaryOut, secondaryOut),
                CameraExecutors.mainThread(),
            ),
            EdgeCallback(this, outputEdge, 9),
            CameraExecutors.mainThread(),
        )
    }

    /**
     * Kind 0 builds a SessionsInstance and kind 8 a SettingsFetcher; every other kind is treated
     * as the scheduler case. Each dependency is fetched from its factory or supplier at the moment
     * get() is called.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val app = (primary as AppHolder).app as CoreApp
                val installations = (secondary as InstanceFactory).get() as InstallationsApi
                val settings = (tertiary as InstanceFactory).get() as SessionSettings
                val lifecycle = (quaternary as InstanceFactory).get() as SessionLifecycle
                val context = (extra as InstanceFactory).get() as ExecutionContext
                SessionsInstance(app, installations, settings, lifecycle, context)
            }
            8 -> {
                val clock = (secondary as InstanceFactory).get() as SessionClock
                val installations = (tertiary as InstanceFactory).get() as InstallationsApi
                val details = (quaternary as InstanceFactory).get() as AppDetails
                val cache = (extra as InstanceFactory).get() as SettingsCache
                val store = (primary as InstanceFactory).get() as SettingsStore
                SettingsFetcher(clock, installations, details, cache, store)
            }
            else -> {
                val executor = (primary as Supplier).get() as Executor
                val registry = (secondary as Supplier).get() as BackendRegistry
                val workScheduler = (tertiary as WorkSchedulerRef).get() as WorkSchedulerRef
                val eventStore = (quaternary as Supplier).get() as EventStore
                val guard = (extra as Supplier).get() as EventStore
                DefaultScheduler(executor, registry, workScheduler, eventStore, guard)
            }
        }
    }

    /**
     * Prefers the stored activity and falls back to the context. The folder is only named here,
     * not created, so callers that write to it must create it first, as shareFiles does.
     */
    fun createCacheDir(): File {
        val activity = secondary as Activity?
        val context = activity ?: primary as Context
        return File(context.cacheDir, "share_plus")
    }

    val isInstallationIdEnabled: Boolean
        /**
         * Returns the value of the boolean metadata flag `firebase_messaging_installation_id_enabled`. If
         * not set, returns `false`.
         */
        get() {
            val app = secondary as CoreApp
            // The app must not be deleted before its context is used. A missing package manager,
            // or a NameNotFoundException for the package, also yields false.
            app.checkNotDeleted()
            val context = app.applicationContext
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA,
                    )
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return false
        }

    val fetchToken: Task<*>
        /**
         * Requests a token, through the installation id when enabled and supported, otherwise
         * through the RPC channel.
         */
        get() {
            val installationIdEnabled = isInstallationIdEnabled
            // The installation-id path needs both the metadata flag and a gmsVersionCode of at
            // least 261200000; a lower version takes the RPC path even when the flag is on.
            if (installationIdEnabled && (extra as MessagingMetadata).gmsVersionCode() >= 261200000) {
                // A new single-thread executor is created on every call and shared by both
                // continuations, which run in order: variant 1 on the installation id, then
                // variant 0 on its result.
                val service: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory("Firebase-Messaging-Network-Io"))
                return ((tertiary as InstallationsApi) as Installations).getId()
                    .continueWithTask(service, TokenContinuation(this, service, 1))
                    .continueWithTask(service, TokenContinuation(this, service, 0))
            }
            // The sender id comes from the app held by the RPC object, and n() fills the bundle
            // before sending. Interrupted or failed sends become failed tasks, so the caller
            // always receives a Task, whose result passes through ResponseContinuation variant 17
            // on a direct executor.
            val rpc = quaternary as j_2
            val senderId = MessagingMetadata.defaultSenderId(rpc.a_3 as CoreApp)
            val bundle = Bundle()
            var task: Task<Any?>
            try {
                rpc.n(senderId, bundle, installationIdEnabled)
                task = (rpc.c as RpcSender).send(bundle) as Task<Any?>
            } catch (e: InterruptedException) {
                task = Tasks.forException<Any?>(e)
            } catch (e: ExecutionException) {
                task = Tasks.forException<Any?>(e)
            }
            return task.continueWith(DirectExecutor(), ResponseContinuation(rpc, 17))
        }

    /**
     * Only the first successful close drains the channel and hands the messages off; a call after
     * the channel has already closed does nothing. Messages still buffered are moved into pending
     * and given to primary as a copy. pending is then cleared so runLoop will not see them again.
     */
    fun handleError(e: Throwable) {
        val pending = extra as kotlin.collections.ArrayDeque<Any?>
        val channel = quaternary as Channel<Any?>
        if (channel.close(e)) {
            var next = channel.tryReceive()
            while (next.isSuccess) {
                pending.addLast(next.getOrThrow())
                next = channel.tryReceive()
            }
            if (pending.isNotEmpty()) {
                (primary as Function1<Any?, Any?>).invoke(ArrayList(pending))
                pending.clear()
            }
        }
    }

    /**
     * Kind 2 merges a profile update into the user. Kind 3 and the default branch take the first
     * returned user and pass a request on to b9_2.x. The response must be of the type each branch
     * casts it to.
     */
    override fun o(response: i0_2) {
        when (kind) {
            2 -> {
                val user = secondary as m1_2
                val lookup = response as y1_2
                val profileRequest = primary as ProfileRequest
                Guards.notEmpty("EMAIL")
                val deleted = profileRequest.deletedAttributes as l1_2
                val contains = deleted.a.contains("EMAIL")
                var providers: List<*>? = null
                // For email, display name and photo URL, a listed deletion wins over any new
                // value, and a null new value leaves the current one untouched. Example: deleted
                // attributes containing DISPLAY_NAME together with displayName "A" set user.d to
                // null.
                if (contains) {
                    user.b = null
                } else {
                    val email = profileRequest.email as String?
                    if (email != null) {
                        user.b = email
                    }
                }
                Guards.notEmpty("DISPLAY_NAME")
                if (deleted.a.contains("DISPLAY_NAME")) {
                    user.d = null
                } else {
                    val displayName = profileRequest.displayName as String?
                    if (displayName != null) {
                        user.d = displayName
                    }
                }
                Guards.notEmpty("PHOTO_URL")
                if (deleted.a.contains("PHOTO_URL")) {
                    user.e = null
                } else {
                    val photoUrl = profileRequest.photoUrl as String?
                    if (photoUrl != null) {
                        user.e = photoUrl
                    }
                }
                if (!TextUtils.isEmpty(profileRequest.password as String?)) {
                    val bytes: ByteArray? = "redacted".toByteArray()
                    Guards.notEmpty(if (bytes == null) null else Base64.encodeToString(bytes, Base64.DEFAULT))
                }
                Guards.notEmpty("delete_passkey")
                if (deleted.a.contains("delete_passkey")) {
                    val emptyValue = b1_2.b
                    val passkeys = p4_2.e
                    Guards.notNull(passkeys)
                    user.m = passkeys
                }
                // The provider list is always replaced by a new holder: the response's providers
                // when present, otherwise an empty list.
                val responseProviders = lookup.b
                if (responseProviders != null) {
                    providers = responseProviders.a
                }
                val providerList = providers ?: ArrayList<Any?>()
                val providerHolder = l1_2()
                user.f = providerHolder
                providerHolder.a.addAll(providerList)
                val result = tertiary as b0_2
                var token = quaternary as p1_2
                Guards.notNull(token)
                val idToken = lookup.c
                val refreshToken = lookup.d
                // A fresh token is built only when both the id and refresh tokens are non-empty,
                // and it keeps the old token's d field. Otherwise the stored token is reported
                // unchanged together with the updated user.
                if (!TextUtils.isEmpty(idToken) && !TextUtils.isEmpty(refreshToken)) {
                    val expiresIn = lookup.e
                    token = p1_2(refreshToken, idToken, expiresIn, token.d)
                }
                result.n(token, user)
            }
            3 -> {
                val callback = primary as p0_2
                val users = (response as k1_2).a.a
                // A null or empty user list goes to the callback as an error instead of calling
                // b9_2.x; otherwise only the first user is used.
                if (users != null && !users.isEmpty()) {
                    val writer = extra as b9_2
                    val result = secondary as b0_2
                    val token = tertiary as p1_2
                    val user = users[0] as m1_2
                    b9_2.x(quaternary as ProfileRequest, result, callback, user, token, writer)
                } else {
                    callback.zza_2("No users")
                }
            }
            else -> {
                // This branch builds a new request that removes one provider. The local id comes
                // from the token in secondary and the provider name from tertiary, and both must
                // be non-empty. The writer is read from the callback's d field rather than from a
                // slot.
                val callback = primary as k_2
                val users = (response as k1_2).a.a
                if (users != null && !users.isEmpty()) {
                    val user = users[0] as m1_2
                    val profileRequest = ProfileRequest(1)
                    val localId = (secondary as p1_2).b
                    Guards.notEmpty(localId)
                    profileRequest.localId = localId
                    val provider = tertiary as String
                    Guards.notEmpty(provider)
                    (profileRequest.deletedProviders as l1_2).a.add(provider)
                    val writer = (extra as k_2).d
                    b9_2.x(profileRequest, quaternary as b0_2, callback, user, secondary as p1_2, writer)
                } else {
                    callback.zza_2("No users.")
                }
            }
        }
    }

    /**
     * Reads the runtime from extra, the context from primary, the transport name from secondary
     * and the encoding from tertiary. With a null transformer nothing is scheduled, and the
     * failure is reported instead.
     */
    fun schedule(event: Event, callback: ScheduleCallback) {
        val runtime = extra as TransportRuntime
        val context = primary as TransportContext
        val name = secondary as String
        val transformer = quaternary as Transformer?
        if (transformer != null) {
            // The event is stamped with both of the runtime's clocks, and its payload is
            // transformed into bytes and paired with the encoding; productId is copied only when
            // product data is present. Scheduling is asynchronous on the scheduler's executor,
            // under a context that carries the event's priority.
            val encoding = tertiary as Encoding
            val scheduler = runtime.scheduler
            val prioritized = context.withPriority(event.priority)
            val builder = EventBuilder()
            builder.metadata = HashMap<Any?, Any?>()
            builder.eventMillis = runtime.eventClock.getTime()
            builder.uptimeMillis = runtime.uptimeClock.getTime()
            builder.transportName = name
            builder.payload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
            builder.code = null
            val productData = event.productData
            if (productData != null) {
                builder.productId = productData.productId
            }
            val internalEvent = builder.build()
            scheduler.executor.execute(ScheduleTask(scheduler, prioritized, callback, internalEvent, 9))
            return
        }
        com.google.android.recaptcha.internal.a_2.o("Null transformer")
    }

    /**
     * Every call starts by emptying the share cache: files directly inside it are deleted, then
     * the folder itself, so copies from an earlier share do not carry over.
     */
    @Throws(IOException::class)
    fun shareFiles(arguments: Map<*, *>) {
        val context = primary as Context
        val cacheDir = createCacheDir()
        val cacheFiles = cacheDir.listFiles()
        if (cacheDir.exists() && cacheFiles != null && cacheFiles.isNotEmpty()) {
            for (file in cacheFiles) {
                file.delete()
            }
            cacheDir.delete()
        }
        val text = arguments["text"] as String?
        val stringUri = arguments["uri"] as String?
        val subject = arguments["subject"] as String?
        val title = arguments["title"] as String?
        val paths = (arguments["paths"] as List<*>?)?.filterIsInstance<String>()
        val mimeTypes = (arguments["mimeTypes"] as List<*>?)?.filterIsInstance<String>()
        val fileUris: ArrayList<Uri>?
        if (paths != null) {
            // Each path is copied into the cache under its own file name, overwriting any
            // same-named file. Two paths with the same name therefore end up as two URIs for one
            // copy, which holds the later file.
            fileUris = ArrayList(paths.size)
            for (path in paths) {
                val file = File(path)
                var inCache = false
                try {
                    // Files already inside the cache folder are refused, and the whole share stops
                    // after the failure is reported. If a canonical path cannot be resolved, the
                    // file is treated as outside the cache.
                    inCache = file.canonicalPath.startsWith(createCacheDir().canonicalPath)
                } catch (e: IOException) {
                }
                if (inCache) {
                    Errors.ioFailure("Shared file can not be located in '" + createCacheDir().canonicalPath + "'")
                    return
                }
                val folder = createCacheDir()
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val copiedFile = File(folder, file.name)
                file.copyTo(copiedFile, true)
                val uriContext = (secondary as Activity?) ?: context
                // The URI is built with the authority from the lazy quaternary slot, using the
                // activity when present and the context otherwise.
                fileUris.add(FileUris.uriForFile(uriContext, (quaternary as Lazy<*>).value as String, copiedFile))
            }
        } else {
            fileUris = null
        }
        val intent = Intent()
        // Without paths a plain text share is sent, and uri takes priority over text: with both
        // set, EXTRA_TEXT carries the uri.
        if (fileUris == null) {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, stringUri ?: text)
            if (subject != null && subject.isNotBlank()) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (title != null && title.isNotBlank()) {
                intent.putExtra(Intent.EXTRA_TITLE, title)
            }
        } else {
            // Paths that are present but empty are an error, unlike missing paths, which lead to a
            // text share.
            if (fileUris.isEmpty()) {
                Errors.ioFailure("Error sharing files: No files found")
                return
            }
            if (fileUris.size == 1) {
                val mimeType = if (mimeTypes != null && mimeTypes.isNotEmpty()) mimeTypes.first() else "*/*"
                intent.action = Intent.ACTION_SEND
                intent.type = mimeType
                intent.putExtra(Intent.EXTRA_STREAM, fileUris.first())
            } else {
                intent.action = Intent.ACTION_SEND_MULTIPLE
                // Narrow to the shared type, or to a common "type/*", or fall back to "*/*".
                val mimeType: String = if (mimeTypes != null && mimeTypes.isNotEmpty()) {
                    if (mimeTypes.size != 1) {
                        var reduced = mimeTypes.first()
                        for (index in 1 until mimeTypes.size) {
                            if (reduced != mimeTypes[index]) {
                                if (extractTopicRoot(reduced) != extractTopicRoot(mimeTypes[index])) {
                                    reduced = "*/*"
                                    break
                                }
                                reduced = extractTopicRoot(mimeTypes[index]).plus("/*")
                            }
                        }
                        reduced
                    } else {
                        mimeTypes.first()
                    }
                } else {
                    "*/*"
                }
                intent.type = mimeType
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
            }
            // In file mode the uri argument is ignored, and text is added only if non-blank. The
            // read grant flag lets the receiving app open the URIs.
            if (text != null && text.isNotBlank()) {
                intent.putExtra(Intent.EXTRA_TEXT, text)
            }
            if (subject != null && subject.isNotBlank()) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (title != null && title.isNotBlank()) {
                intent.putExtra(Intent.EXTRA_TITLE, title)
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // When a target is chosen, the IntentSender fires a broadcast to SharePlusPendingIntent.
        // Request code 0 plus FLAG_UPDATE_CURRENT means every share reuses and updates the same
        // PendingIntent. title also serves as the chooser title and may be null.
        val chooseIntent = Intent.createChooser(
            intent,
            title,
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, SharePlusPendingIntent::class.java),
                ((extra as Lazy<*>).value as Number).toInt() or PendingIntent.FLAG_UPDATE_CURRENT,
            ).intentSender,
        )
        // Read and write access to every URI is granted explicitly to each activity able to handle
        // the chooser intent.
        if (fileUris != null) {
            val resolveInfos = ((secondary as Activity?) ?: context).packageManager
                .queryIntentActivities(chooseIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (info in resolveInfos) {
                val packageName = info.activityInfo.packageName
                for (uri in fileUris) {
                    val grantingContext = (secondary as Activity?) ?: context
                    grantingContext.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION,
                    )
                }
            }
        }
        val activity = secondary as Activity?
        if (activity != null) {
            // With an activity, the chooser is started for a result under request code 22643.
            activity.startActivityForResult(chooseIntent, 22643)
        } else {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. The
            // pending result is answered immediately with the unavailable marker, and
            // compareAndSet ensures this happens at most once per manager.
            chooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val resultManager = tertiary as ShareResultManager
            if (resultManager.isCalled.compareAndSet(false, true)) {
                val pendingResult = resultManager.pendingResult
                if (pendingResult != null) {
                    pendingResult.success("dev.fluttercommunity.plus/share/unavailable")
                    resultManager.pendingResult = null
                }
            }
            context.startActivity(chooseIntent)
        }
    }

    /**
     * The channel is unbounded, so trySend fails only once the channel is closed, for example by
     * handleError; the result tells whether the message was queued.
     */
    fun hasPending(message: Message): Boolean {
        return (quaternary as Channel<Any?>).trySend(message).isSuccess
    }

    /**
     * Must not run on the main thread, because Tasks.await blocks there for the heartbeat and App
     * Check results. The package identity is computed on the first call and cached in secondary.
     * The locale in extra is sent once and then cleared, so it must be set again before the next
     * call, or that header is set to null.
     */
    fun applyHeaders(connection: HttpURLConnection) {
        val app = quaternary as CoreApp
        val clientVersion = (tertiary as String).plus("/FirebaseCore-Android")
        if (secondary == null) {
            val context = primary as Context
            val packageName = context.packageName
            val identity = PackageIdentity()
            Guards.notEmpty(packageName)
            identity.packageName = packageName
            try {
                // The fingerprint is the hex form of a single signing-certificate digest. If there
                // is no single digest, or the package is unknown, it stays null and is sent as
                // null.
                val digest = Signatures.singleCertificateDigest(context, packageName)
                if (digest == null) {
                    LogFormat.warn("single cert required: ", packageName, "FBA-PackageInfo")
                    identity.certFingerprint = null
                } else {
                    identity.certFingerprint = Signatures.hex(digest)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                LogFormat.warn("no pkg: ", packageName, "FBA-PackageInfo")
                identity.certFingerprint = null
            }
            secondary = identity
        }
        connection.setRequestProperty("X-Android-Package", (secondary as PackageIdentity).packageName)
        connection.setRequestProperty("X-Android-Cert", (secondary as PackageIdentity).certFingerprint)
        connection.setRequestProperty("Accept-Language", v9_2.r())
        connection.setRequestProperty("X-Client-Version", clientVersion)
        connection.setRequestProperty("X-Firebase-Locale", extra as String?)
        app.checkNotDeleted()
        connection.setRequestProperty("X-Firebase-GMPID", app.options.applicationId)
        // A locked user gets an empty heartbeat value without running the collector. Failures
        // while waiting are logged, and the header is then set to null.
        val heartBeatDependencies = app.get(AuthDependencies::class.java) as AuthDependencies?
        var heartBeatHeader: String? = null
        if (heartBeatDependencies != null) {
            val controller = heartBeatDependencies.heartBeatProvider.get() as HeartBeatController?
            if (controller != null) {
                try {
                    val collector = controller as HeartBeatCollector
                    heartBeatHeader = Tasks.await(
                        if (!collector.context.getSystemService(UserManager::class.java)!!.isUserUnlocked) Tasks.forResult("")
                        else Tasks.call(collector.backgroundExecutor, HeartBeatTask(collector, 0)),
                    )
                } catch (e: ExecutionException) {
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: " + e.message)
                    heartBeatHeader = null
                } catch (e: InterruptedException) {
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: " + e.message)
                    heartBeatHeader = null
                }
            }
        }
        connection.setRequestProperty("X-Firebase-Client", heartBeatHeader)
        val appCheckDependencies = app.get(AuthDependencies::class.java) as AuthDependencies?
        var appCheckToken: String? = null
        if (appCheckDependencies != null) {
            val provider = appCheckDependencies.appCheckProvider.get() as AppCheckProvider?
            if (provider != null) {
                try {
                    // A token that comes with an error is still sent after the error is logged;
                    // only an empty or missing token skips the AppCheck header.
                    val result = Tasks.await((provider as DefaultAppCheck).getToken(false)) as AppCheckResult
                    val error = result.error
                    if (error != null) {
                        Log.w(
                            "LocalRequestInterceptor",
                            "Error getting App Check token; using placeholder token instead. Error: " + error,
                        )
                    }
                    appCheckToken = result.token
                } catch (e: ExecutionException) {
                    LogFormat.warn("Unexpected error getting App Check token: ", e.message, "LocalRequestInterceptor")
                    appCheckToken = null
                } catch (e: InterruptedException) {
                    LogFormat.warn("Unexpected error getting App Check token: ", e.message, "LocalRequestInterceptor")
                    appCheckToken = null
                }
            }
        }
        if (!TextUtils.isEmpty(appCheckToken)) {
            connection.setRequestProperty("X-Firebase-AppCheck", appCheckToken)
        }
        extra = null
    }

    /**
     * Serves as the continuation of each page request. Items and prefixes from every page
     * accumulate in primary and secondary, and while a page token comes back, the next page is
     * requested with this same object as its continuation on the executor in tertiary. The final
     * result, or the first failure, goes to the TaskCompletionSource in quaternary. The returned
     * task always completes with null and carries nothing.
     */
    override fun then(task: Task<Any?>): Any? {
        val taskCompletionSource = quaternary as TaskCompletionSource<Any?>
        val arrayList = secondary as ArrayList<Any?>
        val arrayList2 = primary as ArrayList<Any?>
        if (task.isSuccessful()) {
            val taskResult = task.result as com.google.firebase.storage.h_2
            arrayList2.addAll(taskResult.a)
            arrayList.addAll(taskResult.b)
            val pageToken = taskResult.c
            // Example: pages returning tokens t1, then t2, then none trigger two further requests,
            // and the source completes after the third page with all accumulated entries and a
            // null token.
            if (pageToken != null) {
                val storageReference = extra as com.google.firebase.storage.p_2
                val executor = tertiary as Executor
                storageReference.c(null, pageToken).continueWithTask(executor, this as Continuation<Any?, Task<Any?>>)
            } else {
                val listResult = com.google.firebase.storage.h_2(arrayList2, arrayList, null)
                taskCompletionSource.setResult(listResult as Any?)
            }
        } else {
            val exception = task.exception
            taskCompletionSource.setException(exception!!)
        }
        return Tasks.forResult(null)
    }

    /**
     * Only kind 13 has a custom form, which labels its five slots as snapshot version, target
     * changes, target mismatches, document updates and resolved limbo documents.
     */
    override fun toString(): String {
        return if (kind != 13) super.toString()
            else "RemoteEvent{" + "snapshotVersion=" + primary + ", targetChanges=" + secondary + ", targetMismatches=" + tertiary + ", documentUpdates=" + quaternary + ", resolvedLimboDocuments=" + extra + "}"
    }

    /**
     * Kind 2 forwards to the error callback in extra and kind 3 to the callback in primary; any
     * other kind turns the message into a Status and reports it to quaternary's a().
     */
    override fun zza_2(message: String?) {
        when (kind) {
            2 -> (extra as p0_2).zza_2(message)
            3 -> (primary as p0_2).zza_2(message)
            else -> {
                val status: Status = Logging.statusFor(message)
                (quaternary as b0_2).a(status)
            }
        }
    }

    companion object {

        @JvmField
        var sequence = 0

        /**
         * Collects the queued messages and hands them to the consumer in batches until the
         * channel fails; on failure the remaining messages are flushed through [handleError].
         */
        @JvmStatic
        suspend fun runLoop(runner: TaskRunner) {
            val channel = runner.quaternary as Channel<Any?>
            val pending = runner.extra as kotlin.collections.ArrayDeque<Any?>
            try {
                while (true) {
                    // Suspends for the first message, then drains everything already queued so the
                    // consumer sees it in one deque. The consumer may remove any number of items.
                    // It is called again while it keeps changing the size and items remain; once
                    // it makes no progress or empties the deque, the loop returns to waiting.
                    // Example: with 5 pending, the consumer takes 3 and then none, so it is called
                    // twice and 2 items wait for the next message.
                    pending.addLast(channel.receive())
                    var sizeBefore: Int
                    do {
                        var next = channel.tryReceive()
                        while (next.isSuccess) {
                            pending.addLast(next.getOrThrow())
                            next = channel.tryReceive()
                        }
                        sizeBefore = pending.size
                        (runner.secondary as BatchConsumer).invoke(pending)
                    } while (sizeBefore != pending.size && pending.isNotEmpty())
                }
            } catch (e: Throwable) {
                // Any failure, including cancellation, closes the channel with that cause and
                // flushes the remaining messages before the failure is rethrown.
                runner.handleError(e)
                throw e
            }
        }

        /**
         * Returns the part of a MIME type before its first '/', or "*" when there is none.
         */
        @JvmStatic
        fun extractTopicRoot(topic: String?): String {
            if (topic == null || !topic.contains("/")) {
                return "*"
            }
            // "image/png" gives "image", and "text" gives "*"; only the first slash counts.
            return topic.substring(0, topic.indexOf("/"))
        }

        /**
         * Returns the task's own exception when it has one. Otherwise, as for a cancelled task, it
         * returns a new ExecutionException wrapping a RuntimeException, so callers always get a
         * non-null Exception.
         */
        @JvmStatic
        fun getTaskException(task: Task<*>): Exception {
            if (task.getException() != null) {
                return task.exception!!
            }
            val cause = RuntimeException("Unexpected Error")
            return ExecutionException(cause)
        }

        @JvmStatic
        fun loadTopicQueue(
            instance: SharedPreferences,
            wrapper: ScheduledThreadPoolExecutor,
        ): TaskRunner {
            val store = TaskRunner(instance, wrapper)
            // The deque is the lock for its own contents; the reload runs under it and discards
            // whatever the deque held before.
            synchronized((store.quaternary as ArrayDeque<String>)) {
                (store.quaternary as ArrayDeque<String>).clear()
                val raw = (store.primary as SharedPreferences).getString(store.secondary as String, "")
                // An empty value, or one without the separator, leaves the queue empty, so a
                // single stored item "a" without a trailing comma is not loaded. Example: "a,,b,"
                // splits into a, empty, b, empty, and skipping the empty parts gives [a, b].
                if (TextUtils.isEmpty(raw) || !raw!!.contains(store.tertiary as String)) {
                    return store
                }
                val items = raw.split(store.tertiary as String)
                if (items.isEmpty()) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                }
                for (item in items) {
                    if (TextUtils.isEmpty(item)) {
                        continue
                    }

                    (store.quaternary as ArrayDeque<String>).add(item)
                }
            }

            return store
        }

        /**
         * Valid combinations are an idRequirement with a non-RAW prefix type, or no idRequirement
         * with RAW. The other two are reported through Failures.invalidArgument and yield null if
         * that call returns. For valid input, every typeUrl character must have a code from 33 to
         * 126, so "a b" fails at position 1 with GeneralSecurityException. The result is a kind 6
         * runner holding the five arguments in order.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun createKey(
            typeUrl: String,
            keyTemplate: u2_2,
            params: z4_2,
            outputPrefixType: h5_2,
            idRequirement: Int?,
        ): TaskRunner? {
            val raw = h5_2.e
            if (idRequirement != null && outputPrefixType == raw) {
                Failures.invalidArgument("Cannot set idRequirement for OutputPrefixType RAW")
            } else {
                if (idRequirement != null || outputPrefixType == raw) {
                    for (index in typeUrl.indices) {
                        val ch = typeUrl[index]
                        if (ch.code < 33 || ch.code > 126) {
                            throw GeneralSecurityException(
                                StringBuilder("typeURL ")
                                    .append(typeUrl)
                                    .append(" contains non-ascii character at position ")
                                    .append(index)
                                    .toString(),
                            )
                        }
                    }
                    return TaskRunner(typeUrl, keyTemplate, params, outputPrefixType, idRequirement, 6)
                }
                Failures.invalidArgument("Cannot have null idRequirement unless OutputPrefixType is RAW")
            }
            return null
        }
    }
}

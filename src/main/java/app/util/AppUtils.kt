/*
 * These are shared static helpers. Several getters lazily create one process-wide instance using
 * double-checked locking. Some helpers turn objects into text or JSON, without throwing on the
 * way. Others build Firebase sign-in requests and dependency components, and work with camera
 * data: dynamic range profiles, rounded display corners, metering regions and a dry run of adding
 * use cases. The rest wire the Flutter pigeon channels for fallback strategy and system services.
 * The two mutable fields are shared state, and cameraUseCaseAdapterProvider must be assigned
 * before simulateAddUseCases is called.
 */
package app.util

import aa.PluginDelegate

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.Rational
import android.view.Display

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk

import app.auth.internal.ImageReaderWrapper

import bb.StandardCodec

import c0.LibraryVersionFactory
import c0.MeteringPoint

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth

import g8.AliasedService

import i0.CameraCoordinator
import i0.CameraInfo
import i0.CameraRepository
import i0.CameraConfig

import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import ka.MessageCodec

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

import app.util.a_2
import app.util.MainThreadHelper
import app.util.e_2
import app.util.ProviderHelper

import app.pipeline.PipelineCoroutine as h0_2

import org.json.JSONArray
import org.json.JSONObject

import app.camera.ContextValueExtractor
import app.camera.SystemServicesHandler
import app.camera.SystemServicesApi
import app.camera.FallbackStrategyHandler

import qa.OAuthProviderConfig

import s.FixedValueFactory

import tc.n_2
import tc.o_2
import tc.v_2

import v.TypedKey
import v.CameraProperties

import w.Camera2Characteristics

import x6.OAuthSignInRequest

import x8.MessageChannel

import zb.i_2

object AppUtils {
  /**
   * This backs sharedHelper. It is volatile so that the unlocked first read in the double-checked
   * pattern sees an instance that is fully published.
   */
  @JvmField
  @Volatile
  var mainThreadHelper: MainThreadHelper? = null

  /**
   * simulateAddUseCases reads this field and throws IllegalStateException while it is null. Its b,
   * c, d and e fields are cast there to the repository, config factory, coordinator and method
   * call types.
   */
  @JvmField
  var cameraUseCaseAdapterProvider: MessageChannel? = null

  @JvmStatic
  fun Any?.lenientToString(): String {
    if (this == null) {
      return "null"
    }
    try {
      return this.toString()
    } catch (e: Exception) {
      // The identity hash is used instead of hashCode(), so an overridden hashCode cannot throw a
      // second time while the fallback text is built.
      val objectToString = this.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(this))
      val logger = Logger.getLogger("com.google.common.base.Strings")
      logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $objectToString", e)
      return "<" + objectToString + " threw " + e.javaClass.name + ">"
    }
  }

  @JvmStatic
  fun Array<AliasedService>.toAliasMap(
    serviceRegistry: u9.NamedServiceRegistry
  ): HashMap<Any?, Any?> {
    // Keys come from g() and values from f(serviceRegistry). An empty array gives an empty map.
    val map = hashMapOf<Any?, Any?>()

    forEach {
      val key = it.g()
      // A repeated alias throws IllegalArgumentException before its value is built. Entries added
      // before that point are lost with the map.
      require(!map.containsKey(key)) {
        "Duplicate alias: '${it.g()}'"
      }
      map[key] = it.f(serviceRegistry)
    }

    return map
  }

  @JvmStatic
  fun OAuthProviderConfig.createAuthRequest(): OAuthSignInRequest {
    // The scopes and custom parameters are written to the builder, but the request that is
    // returned wraps only the builder's extras bundle, with code 0.
    val builder = OAuthSignInRequest.l(a, FirebaseAuth.getInstance())
    val extras = builder.b as Bundle
    b?.also { scopes ->
      extras.putStringArrayList(
        "com.google.firebase.auth.KEY_PROVIDER_SCOPES",
        ArrayList(scopes.toList()))
    }
    c?.also { customParameters ->
      val parameters = HashMap<String, String>()
      for ((key, value) in customParameters) {
        // Entries with a null key or value are dropped. A non-String key or value throws
        // ClassCastException.
        if (key != null && value != null) {
          parameters[key as String] = value as String
        }
      }
      builder.d(parameters)
    }
    return OAuthSignInRequest(0, extras)
  }

  @JvmStatic
  fun getOrCreateEntry(name: String, type: KClass<*>): TypedKey {
    // The registry map is shared and used as its own lock, so concurrent callers agree on one
    // entry per name. Asking for "x" with Int and then "x" with String fails the check with
    // IllegalStateException.
    val entries = TypedKey.c
    synchronized(entries) {
      val entry = entries.getOrPut(name) { TypedKey(name, type) } as TypedKey
      check(entry.b == type)
      return entry
    }
  }

  @JvmStatic
  fun createComponent(name: String, value: String): z6.Component {
    // The component's factory wraps this fixed LibraryVersion, built from the given name and
    // value.
    val item = z8.LibraryVersion(name, value)
    val builder = z6.Component.a(z8.LibraryVersion::class.java)
    builder.b = 1
    builder.f = FixedValueFactory(item, 14)
    return builder.b()
  }

  @JvmStatic
  fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderWrapper {
    val reader = ImageReader.newInstance(width, height, format, maxImages)
    return ImageReaderWrapper(reader)
  }

  @JvmStatic
  fun sharedDefaultInstance(): a_2 =
    a_2.b ?: synchronized(a_2::class.java) {
      a_2.b ?: a_2(0).also { a_2.b = it }
    }

  @JvmStatic
  fun p2.DataStore.awaitResult(transform: Function2<Any?, Any?, Any?>, continuation: i_2): Any? =
    a(t2.PreferencesTransform(transform, null, 1), continuation)

  @JvmStatic
  fun getDynamicRanges(characteristics: CameraProperties): PluginDelegate {
    // The result is never null. It is the profile-backed ranges only on API 33 or higher when the
    // characteristic is present. The cast throws ClassCastException for a CameraProperties that is
    // not Camera2Characteristics.
    val sdk = Build.VERSION.SDK_INT
    var dynamicRanges: PluginDelegate? = null
    if (sdk >= 33) {
      val profiles = (characteristics as Camera2Characteristics).c(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
      if (profiles != null) {
        if (sdk < 33) {
          throw UnsupportedOperationException(
            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API " +
              sdk + " (requires API 33)")
        }
        dynamicRanges = PluginDelegate(o.ProfileDynamicRanges(profiles), 26)
      }
    }
    if (dynamicRanges == null) {
      // Before API 33, or when the characteristic is absent, this falls back to o.DefaultDynamicRanges.a, so the
      // result is never null.
      return o.DefaultDynamicRanges.a
    }
    return dynamicRanges
  }

  @JvmStatic
  fun createContextComponent(name: String, extractor: ContextValueExtractor): z6.Component {
    val builder = z6.Component.a(z8.LibraryVersion::class.java)
    builder.b = 1
    builder.a(z6.ComponentDependency.c(Context::class.java))
    builder.f = LibraryVersionFactory(26, name, extractor)
    return builder.b()
  }

  @JvmStatic
  fun getRoundedCorner(display: Display, position: Int): x1.RoundedDisplayCorner? {
    if (Build.VERSION.SDK_INT >= 31) {
      val roundedCorner = display.getRoundedCorner(position)
      if (roundedCorner != null) {
        val cornerPosition = when (val rawPosition = roundedCorner.position) {
          0 -> 0
          1 -> 1
          2 -> 2
          3 -> 3
          else -> {
            throw IllegalArgumentException("Invalid position: " + rawPosition)
          }
        }
        return x1.RoundedDisplayCorner(cornerPosition, roundedCorner.radius, roundedCorner.center)
      }
    }
    return null
  }

  @JvmStatic
  fun sharedInstance(): e_2 =
    e_2.c ?: synchronized(e_2::class.java) {
      e_2.c ?: e_2().also { e_2.c = it }
    }

  @JvmStatic
  val sharedProviderHelper: ProviderHelper
    get() = ProviderHelper.c ?: synchronized(ProviderHelper::class.java) {
      ProviderHelper.c ?: ProviderHelper().also { ProviderHelper.c = it }
    }

  @JvmStatic
  fun Rational?.isInvalidRational() =
    this == Rational.NaN ||
      this == Rational.ZERO ||
      this == Rational.NEGATIVE_INFINITY ||
      this == Rational.POSITIVE_INFINITY

  // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
  @JvmStatic
  fun isNotContinuationByte(value: Byte): Boolean = value > -65

  @JvmStatic
  val sharedHelper: MainThreadHelper
    get() = mainThreadHelper ?: synchronized(AppUtils::class.java) {
      mainThreadHelper ?: MainThreadHelper(Handler(Looper.getMainLooper())).also { mainThreadHelper = it }
    }

  @JvmStatic
  fun toMeteringRectangles(
    points: List<MeteringPoint>,
    maxRegions: Int,
    cropRect: Rect,
    aspectRatio: Rational,
    lensFacing: Int,
    pointMapper: q.PreviewPointMapper
  ): List<MeteringRectangle> {
    if (!points.isEmpty() && maxRegions != 0) {
      val rectangles = ArrayList<MeteringRectangle>()
      val cropRatio = Rational(cropRect.width(), cropRect.height())
      for (point in points) {
        // Points that are skipped for being out of range do not count toward maxRegions, because
        // only added rectangles are counted here.
        if (rectangles.size >= maxRegions) {
          break
        }
        val pointX = point.a
        // Either coordinate outside 0..1 drops the point without any error.
        if (pointX >= 0.0f && pointX <= 1.0f) {
          val pointY = point.b
          if (pointY >= 0.0f && pointY <= 1.0f) {
            val mapped = when (pointMapper.a) {
              1 -> {
                val mappedY = point.b
                val mappedX = point.a
                // In mapper mode 1 with lensFacing 1, x is mirrored, so 0.2 becomes 0.8. Every
                // other case keeps the point as it is.
                if (lensFacing == 1) PointF(1.0f - mappedX, mappedY) else PointF(mappedX, mappedY)
              }
              else -> PointF(point.a, point.b)
            }
            val adjusted: PointF
            // The point is squeezed into the band of the crop that the other aspect ratio covers.
            // With aspectRatio 16:9 and a 4:3 crop, the ratio r is about 1.333. y' = (y + (r - 1)
            // / 2) / r maps y = 0 to 0.125 and y = 1 to 0.875, the middle 75% of the crop height.
            if (aspectRatio != cropRatio) {
              if (aspectRatio.compareTo(cropRatio) > 0) {
                adjusted = PointF(mapped.x, mapped.y)
                val ratio = (aspectRatio.toDouble() / cropRatio.toDouble()).toFloat()
                adjusted.y = 1.0f / ratio * (((ratio - 1.0) / 2).toFloat() + adjusted.y)
              } else {
                adjusted = PointF(mapped.x, mapped.y)
                val ratio = (cropRatio.toDouble() / aspectRatio.toDouble()).toFloat()
                // When the crop is wider than aspectRatio, the same formula is applied to x
                // instead of y.
                adjusted.x = 1.0f / ratio * (((ratio - 1.0) / 2).toFloat() + adjusted.x)
              }
            } else {
              adjusted = PointF(mapped.x, mapped.y)
            }
            val size = point.c
            // Example: crop (0,0,4000,3000), adjusted point (0.5,0.5) and size 0.15 give center
            // (2000,1500) and a 600 by 450 box. That yields Rect(1700,1275,2300,1725).
            val centerX = (adjusted.x * cropRect.width() + cropRect.left.toFloat()).toInt()
            val centerY = (adjusted.y * cropRect.height() + cropRect.top.toFloat()).toInt()
            val width = (cropRect.width() * size).toInt()
            val height = (size * cropRect.height()).toInt()
            // Integer halving drops one pixel from odd widths and heights.
            val halfWidth = width / 2
            val halfHeight = height / 2
            val region = Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
            // Each edge is clamped into the crop, so a region near the border shrinks rather than
            // moving. It can collapse to zero width.
            region.left = region.left.coerceIn(cropRect.left, cropRect.right)
            region.right = region.right.coerceIn(cropRect.left, cropRect.right)
            region.top = region.top.coerceIn(cropRect.top, cropRect.bottom)
            region.bottom = region.bottom.coerceIn(cropRect.top, cropRect.bottom)
            rectangles.add(MeteringRectangle(region, 1000))
          }
        }
      }
      return rectangles
    }
    return emptyList()
  }

  @JvmStatic
  fun <T> setResultOrException(status: Status, result: T?, source: TaskCompletionSource<T>) {
    // A successful status completes the task with result, even when result is null. Otherwise the
    // task fails with the exception that StatusExceptions.j builds from the status.
    if (status.i()) {
      source.setResult(result)
      return
    }
    source.setException(h5.StatusExceptions.j(status))
  }

  @JvmStatic
  fun setUpFallbackStrategyChannel(
      messenger: ka.ChannelMessenger, api: pa.FallbackStrategyApi?) {
    // The api's codec is used when an api is given. Otherwise StandardCodec(5) is used so the channels can
    // still be created.
    val codec: MessageCodec =
        if (api != null) api.a.a() else StandardCodec(5)

    // The index passed to FallbackStrategyHandler selects the method, so 0 to 3 must stay paired with these channel
    // names. The names must match the Dart side of the pigeon interface exactly.
    MessageChannel(
        messenger,
        "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityOrLowerThan",
        codec,
        null).also {
      // Every branch still creates all four channels. Calling with a null api reaches the same
      // channel names as the setup with an api, passing null to O in place of a handler.
      if (api != null) {
        it.O(
            FallbackStrategyHandler(api, 0))
      } else {
        it.O(null)
      }
    }
    MessageChannel(
        messenger,
        "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityThan",
        codec,
        null).also {
      if (api != null) {
        it.O(
            FallbackStrategyHandler(api, 1))
      } else {
        it.O(null)
      }
    }
    MessageChannel(
        messenger,
        "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityOrHigherThan",
        codec,
        null).also {
      if (api != null) {
        it.O(
            FallbackStrategyHandler(api, 2))
      } else {
        it.O(null)
      }
    }
    MessageChannel(
        messenger,
        "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityThan",
        codec,
        null).also {
      if (api != null) {
        it.O(
            FallbackStrategyHandler(api, 3))
      } else {
        it.O(null)
      }
    }
  }

  @JvmStatic
  fun setUpSystemServicesChannel(
      messenger: ka.ChannelMessenger, api: SystemServicesApi?) {
    // As with the fallback strategy channels, the api's codec is used when an api is given, and
    // StandardCodec(5) otherwise.
    val codec: MessageCodec =
        if (api != null) api.a.a() else StandardCodec(5)

    // Indices 0 to 2 passed to SystemServicesHandler pair with these three channel names in this order.
    MessageChannel(
        messenger,
        "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.pigeon_defaultConstructor",
        codec,
        null).also {
      if (api != null) {
        it.O(
            SystemServicesHandler(api, 0))
      } else {
        it.O(null)
      }
    }
    MessageChannel(
        messenger,
        "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.requestCameraPermissions",
        codec,
        null).also {
      if (api != null) {
        it.O(
            SystemServicesHandler(api, 1))
      } else {
        it.O(null)
      }
    }
    MessageChannel(
        messenger,
        "dev.flutter.pigeon.camera_android_camerax.SystemServicesManager.getTempFilePath",
        codec,
        null).also {
      if (api != null) {
        it.O(
            SystemServicesHandler(api, 2))
      } else {
        it.O(null)
      }
    }
  }

  @JvmStatic
  @Throws(o0.IncompatibleUseCasesException::class)
  @Suppress("UNCHECKED_CAST")
  fun simulateAddUseCases(cameraInfo: CameraInfo, config: aa.UseCaseSetup, featureGroup: e0.FeatureGroup) {
    val provider = cameraUseCaseAdapterProvider
    if (provider != null) {
      val cameraId = cameraInfo.i()
      val camera = (provider.b as CameraRepository).b(cameraId)
      val cameraConfig = i0.ConfiguredCamera(camera.o(), CameraConfig.a)
      val defaultRange = c0.StreamDefaults.d
      val adapter = o0.CameraUseCaseAdapter(camera, null, cameraConfig, null, defaultRange, defaultRange, provider.c as n.UseCaseConfigFactory, provider.e as ja.MethodCall, provider.d as CameraCoordinator)
      synchronized(adapter.F) {}
      val effects = config.c as List<Nothing>
      // Effects and the frame rate range are assigned under the adapter's F lock, the same lock
      // the later check holds.
      synchronized(adapter.F) {
        adapter.C = effects
      }
      synchronized(adapter.F) {}
      val frameRateRange = config.d as Range<Int>
      synchronized(adapter.F) {
        adapter.D = frameRateRange
      }
      val useCases = config.g as List<Nothing>
      n.CameraLog.h("CameraUseCaseAdapter", "simulateAddUseCases: appUseCasesToAdd = $useCases, featureGroup = $featureGroup")
      synchronized(adapter.F) {
        val primary = adapter.a
        val extendedConfig = adapter.E
        // The extended config E is applied to the primary camera, and to the secondary camera when
        // one exists, before the combination is checked.
        primary.l(extendedConfig)
        val secondary = adapter.b
        secondary?.l(extendedConfig)
        // LinkedHashSet keeps the existing use cases first and drops a new use case that is
        // already attached.
        val allUseCases = LinkedHashSet(adapter.e)
        allUseCases.addAll(useCases)
        val originalConfigs = o0.CameraUseCaseAdapter.j(allUseCases, featureGroup)
        try {
          adapter.s(allUseCases, adapter.b != null)
        } catch (e: IllegalArgumentException) {
          throw o0.IncompatibleUseCasesException(e)
        } finally {
          // This runs in finally, so B gets the configs that j captured both when s succeeds and
          // when it throws.
          o0.CameraUseCaseAdapter.B(originalConfigs)
        }
      }
      return
    }
    error("mCameraUseCaseAdapterProvider must be initialized first!")
  }

  @JvmStatic
  fun isGoogleDeviceWithExtraCombinations(): Boolean {
    // A match on either the manufacturer or the brand is enough.
    if (!Build.MANUFACTURER.equals("Google", ignoreCase = true) &&
      !Build.BRAND.equals("Google", ignoreCase = true)) {
      return false
    }
    // Locale.ROOT keeps the uppercase form independent of the device locale, such as the Turkish
    // dotless i. The model must match an entry in set c exactly.
    val model = Build.MODEL.uppercase(Locale.ROOT)
    return ExtraSupportedSurfaceCombinationsQuirk.c.contains(model)
  }

  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun isSamsungDeviceWithExtraCombinations(): Boolean {
    if (!Build.MANUFACTURER.equals("Samsung", ignoreCase = true) &&
      !Build.BRAND.equals("Samsung", ignoreCase = true)) {
      return false
    }
    val model = Build.MODEL.uppercase(Locale.ROOT)
    // Unlike the Google check, this is a prefix match against set d, so one entry covers every
    // model name that starts with it.
    for (prefix in ExtraSupportedSurfaceCombinationsQuirk.d as Set<String>) {
      if (model.startsWith(prefix, false)) {
        return true
      }
    }
    return false
  }

  @JvmStatic
  fun credentialException(msg: CharSequence?, type: String): credentials.exceptions.GetCredentialException {
    // Recognised type strings map to specific exception classes. Any other type falls through to
    // UnknownTypeException, which keeps the type string.
    when (type) {
      "android.credentials.GetCredentialException.TYPE_UNKNOWN" -> return credentials.exceptions.UnknownTypeException(msg)
      "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" -> return credentials.exceptions.UnsupportedCredentialException(msg)
      "android.credentials.GetCredentialException.TYPE_INTERRUPTED" -> return credentials.exceptions.InterruptedCredentialException(msg)
      "android.credentials.GetCredentialException.TYPE_USER_CANCELED" -> return credentials.exceptions.UserCancelledException(msg)
      "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" -> return credentials.exceptions.NoCredentialException(msg)
      "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" -> return credentials.exceptions.ProviderConfigurationException(msg)
    }
    // A DOM exception type is parsed by InteropHelpers.o. If it throws
    // CredentialTypeParseException, the result is an UnknownTypeException that keeps the type
    // string.
    if (type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
      val text = msg?.toString()
      return try {
        if (!type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
          throw e2.CredentialTypeParseException()
        }
        q5.InteropHelpers.o(type, text)
      } catch (e: e2.CredentialTypeParseException) {
        credentials.exceptions.UnknownTypeException(text, type)
      }
    }
    return credentials.exceptions.UnknownTypeException(msg, type)
  }

  @JvmStatic
  fun sendBlocking(channel: v_2, element: Any?): Any? {
    // Any result other than an n_2 returns Unit at once. An n_2 result falls back to running an
    // h0_2 block through rc.d0_2.y, and its o_2 field a is returned.
    val sendResult = channel.d(element)
    if (sendResult !is n_2) {
      return Unit
    }
    val block = h0_2(channel, element, null, 9)
    return (rc.d0_2.y(EmptyCoroutineContext, block) as o_2).a
  }

  @JvmStatic
  fun Any?.toJsonValue(): Any? {
    if (this == null) {
      return JSONObject.NULL
    }
    if (this is JSONArray) {
      return this
    }
    if (this is JSONObject) {
      return this
    }
    // An existing JSONObject.NULL is passed through instead of being treated as an unknown object.
    if (this == JSONObject.NULL) {
      return this
    }
    try {
      if (this is Collection<*>) {
        val array = JSONArray()
        for (item in this) {
          array.put(item.toJsonValue())
        }
        return array
      }
      if (javaClass.isArray) {
        val array = JSONArray()
        val length = java.lang.reflect.Array.getLength(this)
        for (i in 0 until length) {
          array.put(java.lang.reflect.Array.get(this, i).toJsonValue())
        }
        return array
      }
      if (this is Map<*, *>) {
        val json = JSONObject()
        for ((key, value) in this) {
          // A non-String key throws ClassCastException. The catch below turns the whole map into
          // null. A nested value that converts to null is removed by JSONObject.put.
          json.put(key as String, value.toJsonValue())
        }
        return json
      }
      if (this is Boolean || this is Byte || this is Char || this is Double ||
        this is Float || this is Int || this is Long || this is Short) {
        return this
      }
      if (this is String) {
        return this
      }
      // Other java.* types, such as BigDecimal, become their toString text. getPackage() can
      // return null; the resulting exception is swallowed and yields null, like any other
      // unsupported type.
      if (javaClass.getPackage().name.startsWith("java.")) {
        return toString()
      }
    } catch (_: Exception) {
    }
    return null
  }

  @JvmStatic
  fun lenientFormat(template: String, vararg args: Any?): String {
    // The capacity is only an estimate of 16 characters per argument; the builder grows if needed.
    val builder = StringBuilder(template.length + args.size * 16)
    var argIndex = 0
    var templateStart = 0
    while (argIndex < args.size) {
      val placeholderStart = template.indexOf("%s", templateStart)
      if (placeholderStart == -1) {
        break
      }
      builder.append(template, templateStart, placeholderStart)
      builder.append(args[argIndex].lenientToString())
      // Scanning resumes after the two characters of the placeholder, so text that an argument
      // inserts is never rescanned for %s.
      templateStart = placeholderStart + 2
      argIndex++
    }
    builder.append(template, templateStart, template.length)
    if (argIndex < args.size) {
      var separator = " ["
      while (argIndex < args.size) {
        builder.append(separator)
        builder.append(args[argIndex].lenientToString())
        argIndex++
        separator = ", "
      }
      builder.append(']')
    }
    return builder.toString()
  }
}

/*
 * Gathers unrelated helpers behind one class: lazy singleton access, dispatch of PriorityTask
 * objects to ThreadPools executors, index and argument checks that build readable messages,
 * placeholder string formatting, byte escaping, IPv6 parsing and host canonicalization, choice of
 * a browser package that offers a custom tabs service, and reflective writes to View internals.
 * Shared state lives in the companion object as lazily filled caches: the singleton, the default
 * JSON parsed from assets, the custom tabs package, and the reflected setFrame method and
 * mViewFlags field. Each reflected member is paired with a flag so that a finished lookup is not
 * repeated. For hosts, canonicalizeHost hands any host containing a colon to parseIpv6Address and
 * sends other hosts through IDN conversion. The class also implements several callback and factory
 * interfaces, and each override returns a fixed, newly built or directly derived value.
 */
package com.bytedance.sdk.component.adexpress.dynamic.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.bytedance.sdk.component.adexpress.config.provider.AdExpressConfig
import com.bytedance.sdk.component.thread.PriorityTask
import com.bytedance.sdk.component.thread.ThreadPools
import com.bytedance.sdk.openadsdk.core.ContextHolder
import com.bytedance.sdk.openadsdk.core.SdkState
import com.dorlevan.gt.R
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.internal.overlay.o
import com.google.android.gms.internal.ads.fe0
import com.google.android.gms.internal.ads.gn0
import com.google.android.gms.internal.ads.jc0
import com.google.android.gms.internal.ads.py1
import com.google.android.gms.internal.ads.qn2
import com.google.android.gms.internal.ads.rp1
import com.google.android.gms.internal.ads.s1
import com.google.android.gms.internal.ads.uh0
import com.google.android.gms.internal.ads.un2
import com.google.android.gms.internal.ads.v90
import com.google.android.gms.internal.ads.w2
import com.google.android.gms.internal.ads.wi
import com.google.android.gms.internal.measurement.ga
import com.google.android.gms.internal.measurement.n6
import com.google.android.gms.internal.measurement.p
import com.google.android.gms.internal.measurement.t
import com.google.android.gms.internal.measurement.u4
import com.google.android.gms.measurement.internal.m1
import com.google.android.gms.measurement.internal.z2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.base.Strings
import com.google.gson.internal.ObjectConstructor
import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.IDN
import java.net.InetAddress
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.internal.parseHexDigit
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * One class serves as a singleton holder, a static helper namespace and the implementation of six
 * interfaces. The companion exposes several separate instances, and none of them is the object
 * that getInstance creates.
 */
class DynamicHelper : javax.inject.Provider<Any?>, un2, gn0, Continuation<Any, Any>, m1<Any>, ObjectConstructor<Any> {

    /**
     * Builds a new two-element array on every call, so callers never share the array. The override
     * b forwards here and ignores its url and headers.
     */
    fun createAdapters(): Array<qn2> {
        v90.x
        return arrayOf(w2(), s1())
    }

    companion object {
        /**
         * Filled only by getInstance. It is volatile so that a thread reading it outside the lock
         * sees a fully constructed object.
         */
        @JvmField
        @Volatile
        var instance: DynamicHelper? = null

        /**
         * Set by loadDefaultJson only after a successful parse. It stays null when the asset is
         * missing or unparsable, so every later call tries the read again.
         */
        @JvmField
        @Volatile
        var defaultJson: JSONObject? = null

        /**
         * Stays null when the lookup fails, and setViewFrame then does nothing.
         */
        @JvmField
        var setFrameMethod: Method? = null

        /**
         * Becomes true after the first lookup attempt, whether or not it succeeded, so a missing
         * method is not searched for again.
         */
        @JvmField
        var setFrameLookedUp: Boolean = false

        /**
         * Stays null when mViewFlags cannot be found, and setViewVisibility then does nothing.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Becomes true after the first lookup attempt, even a failed one.
         */
        @JvmField
        var viewFlagsLookedUp: Boolean = false

        /**
         * Once non-null, it is returned by resolveCustomTabsPackage without querying the
         * PackageManager. A null result is never a cached answer, so the query runs again on the
         * next call.
         */
        @JvmField
        var customTabsPackage: String? = null

        @JvmField
        val FLEXBOX_LAYOUT_ATTRS = intArrayOf(
            R.attr.alignContent, R.attr.alignItems, R.attr.dividerDrawable,
            R.attr.dividerDrawableHorizontal, R.attr.dividerDrawableVertical, R.attr.flexDirection, R.attr.flexWrap,
            R.attr.justifyContent, R.attr.maxLine, R.attr.showDivider, R.attr.showDividerHorizontal,
            R.attr.showDividerVertical
        )

        @JvmField
        val FLEXBOX_LAYOUT_PARAMS_ATTRS = intArrayOf(
            R.attr.layout_alignSelf, R.attr.layout_flexBasisPercent, R.attr.layout_flexGrow,
            R.attr.layout_flexShrink, R.attr.layout_maxHeight, R.attr.layout_maxWidth, R.attr.layout_minHeight,
            R.attr.layout_minWidth, R.attr.layout_order, R.attr.layout_wrapBefore
        )

        /**
         * DEFAULT_INSTANCE, SHARED_INSTANCE, PROVIDER_INSTANCE and FACTORY_INSTANCE are four
         * distinct objects, each created when the companion initializes. Identity comparisons
         * between them are always false.
         */
        @JvmField
        val DEFAULT_INSTANCE = DynamicHelper()

        @JvmField
        val SHARED_INSTANCE = DynamicHelper()

        @JvmField
        val ADS_LISTENER = jc0(2)

        @JvmField
        val ADS_CALLBACK = uh0(1)

        @JvmField
        val ADS_FUNCTION = fe0(1)

        @JvmField
        val PROVIDER_INSTANCE = DynamicHelper()

        @JvmField
        val FACTORY_INSTANCE = DynamicHelper()

        /**
         * Double-checked locking. The first read takes no lock, and the second read inside the
         * lock stops two threads that both saw null from creating two objects.
         */
        @JvmStatic
        fun getInstance() = instance ?: synchronized(DynamicHelper::class.java) {
            instance ?: DynamicHelper().also { instance = it }
        }

        /**
         * A null task is silently ignored. Any other task is submitted together with its type,
         * unchanged.
         */
        @JvmStatic
        fun runTask(task: PriorityTask?, type: Int) {
            if (task == null) {
                return
            }
            ThreadPools.submit(task, type)
        }

        @JvmStatic
        fun executeHighPriority(task: PriorityTask) {
            // The executor is created on first use with the argument 5. If it is still null after
            // initialization, the task is dropped without any error.
            if (ThreadPools.highPriorityExecutor == null) {
                run {
                    ThreadPools.initHighPriorityExecutor(5)
                }
            }
            ThreadPools.highPriorityExecutor?.let {
                // Every task sent this way has its priority overwritten with 10 before it runs,
                // whatever the caller set.
                task.setPriority(10)
                it.execute(task)
            }
        }

        @JvmStatic
        fun executeOnBackgroundPool(task: PriorityTask) {
            // Created lazily like the high-priority executor, but the task keeps its own priority.
            // If the executor is still null, the task is not run.
            if (ThreadPools.backgroundExecutor == null) {
                run {
                    ThreadPools.initBackgroundExecutor()
                }
            }
            ThreadPools.backgroundExecutor?.let { it.execute(task) }
        }

        /**
         * The alpha channel is scaled to 0..1 with three decimals. For example, 0x80FF0000 gives
         * red 255, green 0, blue 0 and alpha 128/255, producing "rgba(255,0,0,0.502)". The
         * invariant formatting keeps the decimal separator independent of the device locale.
         */
        @JvmStatic
        fun colorToRgba(c: Int): String = Util.formatInvariant(
            "rgba(%d,%d,%d,%.3f)", Color.red(c), Color.green(c), Color.blue(c), Color.alpha(c) / 255.0
        )

        /**
         * The checks run in order: a negative k is reported first, then a negative n throws
         * IllegalArgumentException instead of returning a message. For example, k=5, n=3,
         * desc="index" gives "index (5) must not be greater than size (3)".
         */
        @JvmStatic
        fun badPositionMessage(k: Int, n: Int, desc: String): String = when {
            k < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, k)
            n < 0 -> throw IllegalArgumentException("negative size: $n")
            else -> Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, k, n)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int): Int {
            // The valid range is 0 to size-1. For index=3 and size=3 the message is "index (3)
            // must be less than size (3)". When index is not negative but size is negative, as
            // with index 0 and size -1, the call throws IllegalArgumentException rather than
            // IndexOutOfBoundsException.
            if (index !in 0 until size) {
                val desc = when {
                    index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(desc)
            }
            return index
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int): Int {
            // Unlike checkElementIndex, index equal to size is accepted, because a position may
            // point just past the last element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionMessage(index, size, "index"))
            }
            return index
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // The message blames the first value found out of range. A start outside 0..size is
            // blamed first, then an end outside 0..size. Only when both lie in range is the order
            // reported. For example, start=2, end=1, size=5 gives "end index (1) must not be less
            // than start index (2)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start in 0..size) {
                        if (end in 0..size) {
                            Strings.lenientFormat(
                                "end index (%s) must not be less than start index (%s)", end, start
                            )
                        } else {
                            badPositionMessage(end, size, "end index")
                        }
                    } else {
                        badPositionMessage(start, size, "start index")
                    }
                )
            }
        }

        /**
         * With no cause, an exception from close propagates to the caller. With a cause, a close
         * failure is attached to it as suppressed and swallowed, so the caller can go on to
         * rethrow the original. The cause itself is never thrown here.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Lists of size 0 and 1 are replaced with immutable lists. Any longer list is returned as
         * the same instance, so mutations to it stay visible to the caller.
         */
        @JvmStatic
        fun simplifyList(l: List<Any?>): List<Any?> = when (l.size) {
            0 -> emptyList()
            1 -> singletonList(l[0])
            else -> l
        }

        @JvmStatic
        fun resolveCustomTabsPackage(context: Context): String? {
            if (customTabsPackage != null) {
                return customTabsPackage
            }

            val pm = context.packageManager
            // A generic http URL is used as the probe, so any app that handles web links can match
            // it.
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            val defaultViewHandlerInfo: ResolveInfo? = pm.resolveActivity(activityIntent, 0)
            var defaultViewHandlerPackageName: String? = null
            if (defaultViewHandlerInfo != null) {
                defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
            }

            // Every activity that handles the probe intent is checked on its own for a service
            // answering the custom tabs service action. Only packages that have such a service are
            // kept as candidates.
            val resolvedActivityList: List<ResolveInfo> = pm.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs: MutableList<String> = mutableListOf()
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
                serviceIntent.setPackage(info.activityInfo.packageName)
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }
            when {
                // With no candidates, null is returned. Because null is not treated as cached, the
                // next call queries again.
                packagesSupportingCustomTabs.isEmpty() -> customTabsPackage = null
                packagesSupportingCustomTabs.size == 1 -> customTabsPackage = packagesSupportingCustomTabs[0]
                else -> {
                    // With two or more candidates, the user's default handler wins, but only if it
                    // is itself a candidate and no specialized handler exists.
                    if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                        // A handler with data authorities and paths is a specialized (app-specific) handler.
                        var hasSpecializedHandler = false
                        try {
                            val handlers: List<ResolveInfo>? = context.packageManager.queryIntentActivities(
                                activityIntent, PackageManager.GET_RESOLVED_FILTER
                            )
                            if (handlers != null && handlers.size != 0) {
                                for (resolveInfo: ResolveInfo in handlers) {
                                    val filter = resolveInfo.filter ?: continue
                                    // A filter counts as specialized only when it declares both
                                    // data authorities and data paths. A filter missing either one
                                    // is skipped.
                                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                                    if (resolveInfo.activityInfo == null) continue
                                    hasSpecializedHandler = true
                                    break
                                }
                            }
                        } catch (e: RuntimeException) {
                            // A RuntimeException from the query is logged, and the search
                            // continues as if no specialized handler exists.
                            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                        }
                        if (!hasSpecializedHandler && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                            customTabsPackage = defaultViewHandlerPackageName
                            return customTabsPackage
                        }
                    }
                    // The fallback checks four fixed package names in this order and takes the
                    // first one that is a candidate. If none is, customTabsPackage is still null
                    // here, because non-null values returned early, and null is returned.
                    if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                        customTabsPackage = "com.android.chrome"
                    } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                        customTabsPackage = "com.chrome.beta"
                    } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                        customTabsPackage = "com.chrome.dev"
                    } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                        customTabsPackage = "com.google.android.apps.chrome"
                    }
                }
            }

            return customTabsPackage
        }

        @JvmStatic
        fun addSuppressedSafe(target: Throwable, suppressed: Throwable) {
            // The method is looked up by reflection. Any exception, including a missing method, is
            // swallowed, and the target is left without the suppressed entry.
            try {
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                    .invoke(target, suppressed)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun getApplication(context: Context): Application {
            // This check comes first because Application is itself a ContextWrapper. Without it,
            // the loop would step past it into its base context.
            if (context is Application) {
                return context
            }
            var current: Context? = context
            // The loop follows baseContext links until it reaches an Application. If it reaches a
            // context that is not a wrapper, it falls through to the exception.
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        @JvmStatic
        fun toJavaObjectType(kClass: KClass<*>): Class<*> {
            // The cast throws ClassCastException for a KClass that is not backed by
            // ClassBasedDeclarationContainer. A primitive class maps to its boxed type, so
            // Int::class gives java.lang.Integer, while a class such as String::class is returned
            // unchanged.
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        @JvmStatic
        fun nullToEmpty(string: String?): String {
            rp1.a
            return when {
                // Only null is replaced. An empty string passes through as it is.
                string == null -> ""
                else -> string
            }
        }

        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            rp1.a
            return string == null || string.isEmpty()
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Each entry of args is overwritten with its string form. A toString that throws is
            // logged and replaced by a marker holding the class name, the hex identity hash and
            // the exception class, so formatting itself never fails on an argument.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            // Each %s takes the next argument, in order. For "%s + %s" with (1, 2, 3), the first
            // %s at 0 takes "1" and templateStart becomes 2. The second %s at 5 appends " + " and
            // "2", and templateStart becomes 7. The third search finds nothing and the loop
            // breaks, leaving i=2.
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i++])
                templateStart = placeholderStart + 2
            }
            // The template text after the last used placeholder is copied as written. Placeholders
            // left without arguments stay as literal %s, so "%s + %s" with (1) gives "1 + %s".
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                // Leftover arguments are joined with ", " inside brackets. In the trace above, i=2
                // of 3 adds " [3]", giving "1 + 2 [3]".
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun checkFipsCompatible(compatibility: Int): Boolean {
            // For compatibility 1, the result is the negation of py1.a(). For any other value, a
            // true py1.a() requires the reflective Conscrypt check to report true, and a false
            // py1.a() returns true at once.
            if (compatibility - 1 != 0) {
                if (py1.a()) {
                    // Checks that Conscrypt is available and is a FIPS build.
                    val isFipsBuild: Boolean? = try {
                        Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null) as Boolean?
                    } catch (e: Exception) {
                        py1.a.logp(
                            Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build."
                        )
                        false
                    }
                    if (!isFipsBuild!!) {
                        return false
                    }
                }
                return true
            }
            return !py1.a()
        }

        @JvmStatic
        fun escapeBytes(bytes: n6): String {
            val builder = StringBuilder(bytes.e())

            // Loops over the indices 0 until bytes.e(). Each byte read with bytes.a(i) is escaped
            // in C style.
            for (i in 0..<bytes.e()) {
                // Note:  Bytes with the high-order bit set should be escaped.  Since bytes are signed,
                // such bytes will compare less than 32, hence the test below.
                val b = bytes.a(i)
                when (b) {
                    '\\'.code.toByte() -> builder.append("\\\\")
                    '\''.code.toByte() -> builder.append("\\'")
                    '"'.code.toByte() -> builder.append("\\\"")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\t'.code.toByte() -> builder.append("\\t")
                    11.toByte() -> builder.append("\\v")
                    12.toByte() -> builder.append("\\f")
                    7.toByte() -> builder.append("\\a")
                    else -> {
                        // Bytes outside 32..126 become a backslash followed by three octal digits
                        // taken from the signed value. For example, 0x80 is -128, and its shifts
                        // give 2, 0 and 0, producing "\200". The byte 127 gives 1, 7 and 7,
                        // producing "\177". The byte 27 gives "\033".
                        if (b < ' '.code.toByte() || b > '~'.code.toByte()) {
                            builder.append('\\')
                            builder.append(('0' + (b.toInt() ushr 6 and 3)))
                            builder.append(('0' + (b.toInt() ushr 3 and 7)))
                            builder.append(('0' + (b.toInt() and 7)))
                        } else {
                            builder.append(b.toInt().toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun findMatchingValue(value: String?, valueArray: Array<String?>, codeArray: Array<String?>): String? {
            Objects.requireNonNull(codeArray, "null reference")
            // The two arrays are treated as parallel, and only the first min(size) entries are
            // searched. For value "b" with values [a, b] and codes [x], only index 0 is checked
            // and the result is null.
            val length = valueArray.size.coerceAtMost(codeArray.size)

            for (i in 0 until length) {
                val valueI = valueArray[i]
                // A null value matches a null entry. A non-null value matches by equals. The first
                // match wins, so a repeated value always maps to its earliest code.
                if (value == null && valueI == null) {
                    return codeArray[i]
                }
                if (value != null && value == valueI) {
                    return codeArray[i]
                }
            }

            return null
        }

        @JvmStatic
        fun readGoogleAppId(context: Context, appName: String?): String? {
            Objects.requireNonNull(context, "null reference")
            val resources = context.resources
            // The package searched is appName, or z2.a(context) when appName is null or empty.
            val resourceId =
                resources.getIdentifier("google_app_id", "string", if (TextUtils.isEmpty(appName)) z2.a(context) else appName)
            // getIdentifier returns 0 when no resource of that name and type exists in the
            // package.
            if (resourceId == 0) {
                // Missing the google_app_id.
                return null
            }
            var ret: String? = null
            try {
                ret = resources.getString(resourceId)
            } catch (_: Resources.NotFoundException) {
            }
            return ret
        }

        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            // On the main thread, the runnable runs synchronously before this call returns. From
            // any other thread it is only queued, so callers cannot rely on it having run.
            if (isMainThread()) {
                runnable.run()
            } else {
                SdkState.flag
                val handlerHolder: SdkState.HandlerHolder? = SdkState.handlerHolder
                // SdkState.handlerHolder must be set before any call from a background thread.
                // Otherwise the !! throws NullPointerException.
                handlerHolder!!.handler.post(runnable)
            }
        }

        @JvmStatic
        fun beginTrace(s: String) {
            // Skipped below the same wi.a threshold as endTrace, so begin and end calls stay
            // paired as long as wi.a does not change between them.
            if (wi.a < 18) return
            Trace.beginSection(s)
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) = when {
            // Throws with no message. Use checkPositionIndexes or checkNotNull when a message is
            // needed.
            !expression -> throw IllegalArgumentException()
            else -> Unit
        }

        @JvmStatic
        fun endTrace() {
            if (wi.a < 18) return
            Trace.endSection()
        }

        @JvmStatic
        fun invokeObjectMethod(
            scope: com.google.android.gms.internal.measurement.l,
            target: p,
            interpreter: androidx.work.impl.constraints.trackers.g,
            list: List<p>,
        ): p {
            // target must be a t, or a ClassCastException is thrown. Its c_3 is the name looked up
            // in scope.
            val method = target as t
            // A name that scope.a reports is found is resolved through scope.m0. The value must be
            // a j, and it is then called with the interpreter and the argument list.
            if (scope.a(method.c_3)) {
                val value = scope.m0(method.c_3)
                if (value !is com.google.android.gms.internal.measurement.j) {
                    throw IllegalArgumentException(String.format("%s is not a function", method.c_3))
                }
                return value.c(interpreter, list)
            }

            // Names not found in scope are rejected, except hasOwnProperty, which is handled
            // directly.
            if ("hasOwnProperty" != method.c_3) {
                throw IllegalArgumentException(String.format("Object has no function %s", method.c_3))
            }
            u4.h("hasOwnProperty", 1, list)
            // list must be an ArrayList, or the cast throws. The first argument is passed through
            // interpreter.c, and scope.a on its x() chooses p.q0 or p.r0.
            return if (scope.a(interpreter.c((list as ArrayList<*>)[0] as p).x())) p.q0 else p.r0
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?) = when {
            // A null errorMessage becomes the text "null" through Kotlin's nullable toString. Any
            // non-null reference is returned unchanged.
            reference == null -> throw NullPointerException(errorMessage.toString())
            else -> reference
        }

        /**
         * A null object hashes as 0, and smear(0) is 0, because each multiply and rotate of zero
         * stays zero.
         */
        @JvmStatic
        fun hashObject(obj: Any?) = smear(obj?.hashCode() ?: 0)

        /**
         * For "foo", the result is ".foo,.foo *". As a CSS selector group, it matches elements
         * with that class and every descendant of them.
         */
        @JvmStatic
        fun buildSelector(dropAssetsPath: String): String = ".$dropAssetsPath,.$dropAssetsPath *"

        @JvmStatic
        fun isMainThread(): Boolean = if (Looper.getMainLooper() == Looper.myLooper()) {
            true
        } else false

        @JvmStatic
        fun getEnumNumber(number: Int): Int {
            return when {
                // Input 1 is rejected. Every other value is shifted down by 2, so 2 gives 0, 5
                // gives 3 and 0 gives -2.
                number == 1 -> throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                else -> number - 2
            }
        }

        @JvmStatic
        fun mapIndexToCode(index: Int) = when (index) {
            0 -> 2
            1 -> 3
            2 -> 4
            3 -> 5
            4 -> 6
            else -> 0
        }

        /**
         * The multiplications run in Long and are truncated with toInt. Keeping the low 32 bits
         * gives the same result as wrapping Int multiplication.
         */
        @JvmStatic
        fun smear(hashCode: Int): Int =
            (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

        @JvmStatic
        fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
            // b is the next byte to write. compress is the byte offset just after a "::", or -1 if
            // none has been seen. groupOffset is where the latest hex group began, which the IPv4
            // branch reads again.
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            var i = pos

            while (i < limit) {
                // Input remaining after all 16 bytes are written means too many groups.
                if (b == address.size) return null // Too many groups.

                // Read a delimiter.
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    // Compression "::" delimiter; only one is allowed.
                    if (compress != -1) return null
                    i += 2
                    // The "::" skips one zero group, because it stands for at least one. In
                    // "1::2", group 1 fills bytes 0 and 1, "::" moves b from 2 to 4 with
                    // compress=4, and group 2 fills bytes 4 and 5, ending at b=6.
                    b += 2
                    compress = b
                    // A trailing "::" ends parsing here, because no group follows it. "::" alone
                    // leaves b=2 and compress=2, and the expansion below zeroes the rest.
                    if (i == limit) break
                } else if (b != 0) {
                    // Group separator ":" delimiter.
                    if (input.startsWith(":", i)) {
                        i++
                    } else if (input.startsWith(".", i)) {
                        // A '.' means the last group starts an IPv4 suffix; parse it as four decimal bytes.
                        val addressOffset = b - 2
                        var ipv4Index = addressOffset
                        var ipv4Pos = groupOffset
                        var valid = false
                        ipv4@ while (true) {
                            if (ipv4Pos >= limit) {
                                // The suffix is valid only if the input ends after exactly four
                                // octets.
                                valid = ipv4Index == addressOffset + 4
                                break
                            }
                            if (ipv4Index == address.size) break
                            if (ipv4Index != addressOffset) {
                                if (input[ipv4Pos] != '.') break
                                ipv4Pos++
                            }
                            var octet = 0
                            val octetStart = ipv4Pos
                            var octetPos = ipv4Pos
                            while (octetPos < limit) {
                                val c = input[octetPos]
                                if (c < '0' || c > '9') break
                                // Leading zeros are not allowed.
                                if (octet == 0 && octetStart != octetPos) break@ipv4
                                octet = octet * 10 + c.code - '0'.code
                                if (octet > 255) break@ipv4
                                octetPos++
                            }
                            if (octetPos - octetStart == 0) break
                            address[ipv4Index++] = octet.toByte()
                            ipv4Pos = octetPos
                        }
                        if (!valid) return null
                        // Four IPv4 bytes took the place of the two group bytes, so b moves two
                        // bytes past where the group had put it.
                        b += 2
                        break
                    } else {
                        return null // Wrong delimiter.
                    }
                }

                // Read a group, one to four hex digits.
                var groupValue = 0
                groupOffset = i
                while (i < limit) {
                    val hexDigit = input[i].parseHexDigit()
                    if (hexDigit == -1) break
                    groupValue = (groupValue shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                // An empty group, such as ":::" or text that is not hex, is rejected. More than
                // four digits is also rejected, before any value beyond 16 bits is stored.
                if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

                address[b++] = ((groupValue ushr 8) and 0xff).toByte()
                address[b++] = (groupValue and 0xff).toByte()
            }

            // Ensure a full address was parsed.
            if (b != address.size) {
                if (compress == -1) return null // Too few groups.

                // Expand the "::" compression.
                val compressLength = b - compress
                // The bytes written after the "::" move to the end, and the gap is zero-filled. In
                // "1::2", with b=6 and compress=4, bytes 4 and 5 move to 14 and 15, and bytes 4 to
                // 13 become 0.
                System.arraycopy(address, compress, address, address.size - compressLength, compressLength)
                Arrays.fill(address, compress, address.size - b + compress, 0.toByte())
            }

            // Given 16 bytes, InetAddress.getByAddress returns an Inet4Address for IPv4-mapped
            // input such as ::ffff:1.2.3.4. This is why canonicalizeHost also handles a 4-byte
            // result.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun canonicalizeHost(host: String): String? {
            // If the input contains a :, it's an IPv6 address.
            if (':' in host) {
                val inetAddress =
                    if (host.startsWith("[") && host.endsWith("]")) {
                        // Brackets are only stripped when both are present. A host with just one
                        // bracket is parsed whole and fails on that bracket.
                        parseIpv6Address(host, 1, host.length - 1)
                    } else {
                        parseIpv6Address(host, 0, host.length)
                    }
                if (inetAddress == null) return null
                val address = inetAddress.address
                if (address.size == 16) {
                    // Find the longest run of zero groups (at least two groups) to compress as "::".
                    var longestRunLength = 0
                    var longestRunOffset = -1
                    var start = 0
                    while (start < address.size) {
                        var end = start
                        // Counts zero bytes in pairs, so each run length is a byte count that is
                        // always even.
                        while (end < 16 && address[end].toInt() == 0 && address[end + 1].toInt() == 0) {
                            end += 2
                        }
                        val runLength = end - start
                        // A run must cover at least two groups, or 4 bytes. Because the comparison
                        // is strict, the earliest of equally long runs is kept.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = start
                            longestRunLength = runLength
                        }
                        start = end + 2
                    }
                    val result = Buffer()
                    var i = 0
                    while (i < address.size) {
                        // For 1:0:0:2:0:0:0:3, the run at bytes 8 to 13 (length 6) beats the run
                        // at 2 to 5 (length 4). The output is "1:0:0:2::3": the separator before 3
                        // combines with the ':' written here.
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            // A run reaching the end needs a second colon, as in "1::". A run at
                            // the start gets its second colon from the next group's separator, as
                            // in "::1".
                            if (i == 16) result.writeByte(':'.code)
                        } else {
                            if (i > 0) result.writeByte(':'.code)
                            val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                            // Each group is written in hex without leading zeros, so 0x0db8
                            // becomes "db8".
                            result.writeHexadecimalUnsignedLong(group.toLong())
                            i += 2
                        }
                    }
                    return result.readUtf8()
                }
                // A 4-byte result is the IPv4-mapped case and is returned in dotted form.
                if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$host'")
                return inetAddress.hostAddress
            }

            try {
                // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, and
                // this code turns that into null. Lowercasing with Locale.US keeps the result
                // independent of the default locale.
                val result = IDN.toASCII(host).lowercase(Locale.US)
                if (result.isEmpty()) return null

                // Confirm that the lowercase host contains no forbidden characters.
                for (element in result) {
                    // The check rejects control characters, DEL and anything above it, and the
                    // listed characters: space, # % / : ? @ [ \ ].
                    if (element <= '\u001f' || element >= '\u007f' || " #%/:?@[\\]".indexOf(element) != -1) {
                        return null
                    }
                }

                return result
            } catch (_: IllegalArgumentException) {
            }
            return null
        }

        @JvmStatic
        fun setIfNull(ref: AtomicReference<Any?>, newValue: Any?): Boolean {
            while (true) {
                // Returns true only when this call installed the value. A null newValue also
                // succeeds while ref is null.
                if (ref.compareAndSet(null, newValue)) {
                    return true
                }
                val current = ref.get()
                // A non-null current value means another writer won, so the result is false. If
                // ref changed and then went back to null, the loop tries again.
                if (current != null) {
                    return false
                }
            }
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        // handleCoroutineExceptionImpl (the fallback past the context's handler) is internal to
        // kotlinx.coroutines: its public handleCoroutineException reaches it once the handler is
        // taken out of the context.
        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                context[CoroutineExceptionHandler]?.let {
                    // Once the handler in the context succeeds, the exception is considered
                    // handled and the fallback is not reached.
                    it.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                var result = exception
                // If the handler threw something other than the original exception, both are
                // reported together: the handler's failure is the cause, and the original is
                // suppressed.
                if (exception !== t) {
                    result = RuntimeException("Exception while trying to handle coroutine exception", t)
                    result.addSuppressed(exception)
                }
                // The handler is taken out of the context so the fallback does not call the
                // handler that just failed.
                kotlinx.coroutines.handleCoroutineException(context.minusKey(CoroutineExceptionHandler), result)
                return
            }
            kotlinx.coroutines.handleCoroutineException(context.minusKey(CoroutineExceptionHandler), exception)
        }

        @JvmStatic
        fun singletonList(element: Any?): List<Any?> = Collections.singletonList(element)
    }

    fun loadDefaultJson(): JSONObject? {
        return defaultJson ?: run {
            // A context is only looked up when the AdExpressConfig delegate is set. Without one,
            // null is returned and nothing is cached.
            val context = if (AdExpressConfig.getInstance().delegate != null) ContextHolder.getContext() else null
            if (context == null) return null
            val am = context.assets
            val reader = StringBuilder()
            var bufferedReader: BufferedReader? = null
            try {
                bufferedReader = BufferedReader(InputStreamReader(am.open("dynamic_default.json")))
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    reader.append(line)
                }
            } catch (e: Exception) {
                // A read failure is only logged, and whatever text was read so far is still parsed
                // below.
                e.printStackTrace()
            } finally {
                try {
                    bufferedReader?.close()
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                }
            }

            try {
                // Parse failures leave defaultJson null, so null is returned and the next call
                // reads the asset again.
                defaultJson = JSONObject(reader.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            }
            return defaultJson
        }
    }

    fun setViewFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameLookedUp) {
            try {
                // The lookup uses getDeclaredMethod, so only a setFrame declared directly on View
                // with four int parameters is found.
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                ).apply {
                    isAccessible = true
                }
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            setFrameLookedUp = true
        }
        val mtd = setFrameMethod ?: return
        try {
            // An IllegalAccessException is ignored, and the view keeps its bounds. An exception
            // thrown inside setFrame is rethrown as RuntimeException wrapping its cause.
            mtd.invoke(view, left, top, right, bottom)
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e.cause)
        }
    }

    fun setViewVisibility(view: View, visibility: Int) {
        if (!viewFlagsLookedUp) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsLookedUp = true
        }
        val field = viewFlagsField ?: return
        try {
            val currentVis = field.getInt(view)
            // Only the bits in 0xC are replaced. All other flags are kept. For current flags 0x1C
            // and visibility 0x4, the result is 0x10 | 0x4 = 0x14. Bits of visibility outside 0xC
            // are ORed in as well.
            field.setInt(view, visibility or (currentVis and 0xC.inv()))
        } catch (e: IllegalAccessException) { }
    }

    // Provider.get of the merged lambdas gives nothing.
    override fun get(): Any? = null

    override fun zza_2(): Any {
        return ga.d.zza().F()
    }

    /**
     * value must be an o, or a ClassCastException is thrown.
     */
    override fun a_6(value: Any?) {
        (value as o).u2()
    }

    override fun construct(): Any {
        // Each call returns a new empty map that iterates in insertion order.
        return LinkedHashMap<Any?, Any?>()
    }

    override fun b(url: Uri?, headers: Map<*, *>?): Array<qn2> {
        return createAdapters()
    }

    /**
     * The continuation's result is the task's success flag as a Boolean, not the task's own
     * result.
     */
    override fun then(task: Task<Any>): Any = task.isSuccessful()

}

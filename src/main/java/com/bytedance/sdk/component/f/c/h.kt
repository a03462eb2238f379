/*
 * A grab-bag class that joins unrelated static helpers with a few instance methods, which serve
 * the Provider, SuccessContinuation, m1 and ComponentFactory interfaces it implements. The static
 * helpers cover several areas: copying download records, compact hash-table storage, colour math,
 * permission and app-op checks, reading binders from bundles, resuming coroutines, and building
 * codec setup bytes. Shared state lives in the companion object. Two maps, keyed by int, are
 * replaced whenever an instance is built with a mode other than 1, and the instance methods c and
 * b fill them lazily. The getInstance singleton is built that way, so it must be created before c
 * or b touches the maps. A cached reflective Method is shared by every getBinder call.
 */
package com.bytedance.sdk.component.f.c

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.webkit.WebView

import com.bytedance.sdk.openadsdk.core.w
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.gms.ads.internal.client.zzl
import com.google.android.gms.common.internal.l
import com.google.android.gms.internal.ads.ak1
import com.google.android.gms.internal.ads.ck1
import com.google.android.gms.internal.ads.fq
import com.google.android.gms.internal.ads.hp
import com.google.android.gms.internal.ads.jk1
import com.google.android.gms.internal.ads.vj1
import com.google.android.gms.internal.ads.xj1
import com.google.android.gms.internal.firebase_auth_api.n
import com.google.android.gms.internal.measurement.kb
import com.google.android.gms.measurement.internal.m1
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.DownloadInfo
import com.unity3d.scar.adapter.common.GMAEvent

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * One type serves as several unrelated callbacks; each interface method below works on its own and
 * keeps no instance state.
 */
class h : javax.inject.Provider<Any?>, SuccessContinuation<Any?, Any?>, m1<Any?>, com.google.firebase.components.ComponentFactory<Any?> {

    /**
     * Leaves the shared companion maps untouched, so the g_3, h_3 and i instances are built this
     * way.
     */
    constructor()

    /**
     * Any mode other than 1 replaces both companion maps with empty ones. Building a second such
     * instance therefore throws away every f and a cached so far by c and b on any instance.
     */
    constructor(mode: Int) {
        if (mode != 1) {
            d_3 = HashMap()
            e_3 = HashMap()
        }
    }

    /**
     * Everything here is static and shared by all instances.
     */
    companion object {
        /**
         * Volatile so that the double-checked locking in getInstance publishes a fully built
         * instance to other threads.
         */
        @Volatile
        @JvmField
        var c_3: h? = null

        /**
         * Cache for c, keyed by the int passed to it; it stays null until a constructor with a
         * mode other than 1 runs.
         */
        @JvmField
        var d_3: HashMap<Int, f>? = null

        /**
         * Cache for b, keyed the same way; it is also null until a constructor with a mode other
         * than 1 runs.
         */
        @JvmField
        var e_3: HashMap<Int, a>? = null

        /**
         * Holds the reflective Bundle.getIBinder lookup after its first success, so getBinder
         * resolves it only once.
         */
        @JvmField
        var f: Method? = null

        @JvmField
        val g_3 = h()

        @JvmField
        val h_3 = h()

        @JvmField
        val i = h()

        /**
         * Copies every field of the download onto the given record, overwriting its values, and
         * returns that same record rather than a new one.
         */
        @JvmStatic
        fun toDownloadInfo(download: Download, downloadInfo: DownloadInfo): DownloadInfo {
            downloadInfo.c_3 = download.getId()
            downloadInfo.D(download.C())
            downloadInfo.h0(download.getUrl())
            downloadInfo.A(download.M())
            downloadInfo.g_3 = download.K()
            downloadInfo.T(download.J())
            // The header map is copied into a new mutable map, so later edits to the record do not
            // reach the download's map.
            downloadInfo.i = download.E().toMutableMap()
            downloadInfo.j = download.z()
            downloadInfo.k = download.x()
            downloadInfo.X(download.O())
            downloadInfo.Q(download.I())
            downloadInfo.p(download.getError())
            downloadInfo.o = download.U()
            downloadInfo.p = download.j0()
            downloadInfo.l(download.N())
            downloadInfo.r = download.y()
            downloadInfo.s = download.G()
            downloadInfo.u(download.getExtras())
            downloadInfo.u = download.L()
            downloadInfo.v = download.H()
            return downloadInfo
        }

        /**
         * Works from the end of the list so each removal leaves lower indices in place. Indices
         * above toIndex are tested and removed if they match; the element at toIndex itself is
         * kept without a test. Then indices toIndex-1 down to fromIndex are removed without a
         * test. Example: with size 6, fromIndex 1 and toIndex 3, indices 5 and 4 are tested, then
         * 2 and 1 are removed.
         */
        @JvmStatic
        fun <T> slowRemoveIfForRemainingElements(list: MutableList<T>, predicate: com.google.common.base.Predicate<T>, fromIndex: Int, toIndex: Int) {
            var end = toIndex
            val start = fromIndex
            var index = list.size
            // The pre-decrement makes the first index checked size-1, and the loop stops before
            // reaching end.
            while (--index > end) {
                if (predicate.apply(list.get(index))) {
                    list.removeAt(index)
                }
            }
            // The pre-decrement makes toIndex-1 the first index removed.
            while (--end >= start) {
                list.removeAt(end)
            }
        }

        /**
         * Returns the xj1 variant only if ck1.a() is true and the flag picked for this type is
         * set; otherwise it returns a jk1.
         */
        @JvmStatic
        fun D(context: Context, type: Int): vj1 {
            if (ck1.a()) {
                // The type is shifted down by 2 before the match. For example, type 7 gives 5 and
                // reads fq.b, and type 22 gives 20 and reads fq.e; a type that lands on no listed
                // value gets false.
                val i = type - 2
                val t = when (i) {
                    20, 21 -> (fq.e.e() as Boolean)
                    2, 3, 6, 7, 8 -> (fq.c.e() as Boolean)
                    4, 9, 10, 11, 12, 13 -> (fq.d.e() as Boolean)
                    5 -> (fq.b.e() as Boolean)
                    else -> false
                }
                if (t) {
                    return xj1(context, type)
                }
            }
            return jk1()
        }

        /**
         * Builds an n request from the credential in one of two ways, chosen by whether h_3 is
         * empty; g is copied to h in both.
         */
        @JvmStatic
        fun E(credential: PhoneAuthCredential): n {
            // With a non-empty h_3, f and h_3 go into the c and f slots.
            if (!TextUtils.isEmpty(credential.h_3)) {
                val identifier = credential.f
                var proof = credential.h_3
                val flag = credential.g
                val request = n()
                l.f(identifier)
                request.c = identifier
                l.f(proof)
                request.f = proof
                request.h = flag
                return request
            } else {
                // With h_3 empty, c and d go into the d and e slots instead.
                val identifier = credential.c
                val code = credential.d
                val flag = credential.g
                val request = n()
                l.f(identifier)
                request.d = identifier
                l.f(code)
                request.e = code
                request.h = flag
                return request
            }
        }

        /**
         * The bound (Int.MAX_VALUE shr 1) + 1 equals 2^30, so sizes from 2 to 2^30 that are powers
         * of two pass; a size such as 3 or 1 throws IllegalArgumentException.
         */
        @JvmStatic
        fun createTable(expectedSize: Int): Any {
            require(!((expectedSize < 2 || expectedSize > (Int.MAX_VALUE shr 1) + 1) || Integer.highestOneBit(
                expectedSize
            ) != expectedSize)) { "must be power of 2 between 2^1 and 2^30: $expectedSize" }
            // Picks the narrowest array whose unsigned range can hold any index up to
            // expectedSize. For example, 256 gives a ByteArray, 512 a ShortArray and 131072 an
            // IntArray.
            return if (expectedSize <= 256) ByteArray(expectedSize) else if (expectedSize <= 65536) ShortArray(
                expectedSize
            ) else IntArray(expectedSize)
        }

        /**
         * Reads the stored value as unsigned, so a byte 0xC8 comes back as 200 and not -56,
         * matching how tableSet writes values through a plain narrowing.
         */
        @JvmStatic
        fun tableGet(table: Any?, index: Int): Int = when (table) {
            is ByteArray -> table[index].toInt() and 0xff
            is ShortArray -> table[index].toInt() and 0xffff
            else -> (table as IntArray)[index]
        }

        /**
         * Narrows the value to the array's element type; values above the width of that type lose
         * their high bits.
         */
        @JvmStatic
        fun tableSet(table: Any?, index: Int, value: Int): Unit {
            if (table is ByteArray) {
                table[index] = value.toByte()
                return
            }
            if (table is ShortArray) {
                table[index] = value.toShort()
                return
            }
            (table as IntArray)[index] = value
        }

        /**
         * Double-checked lazy creation. Mode 0 also sets up the shared maps that c and b need.
         */
        @JvmStatic
        fun getInstance(): h {
            if (c_3 == null) {
                synchronized(h::class.java) {
                    if (c_3 == null) {
                        c_3 = h(0)
                    }
                }
            }
            return c_3!!
        }


        /**
         * Gets an adapter from D; only an xj1 result is set up further, and any other result is
         * returned as it is.
         */
        @JvmStatic
        fun I(
            context: Context,
            type: Int,
            code: Int,
            settings: zzl
        ): vj1 {
            val adapter = D(context, type)
            if (adapter !is xj1) {
                return adapter
            }
            // The settings value r is passed to g only when ak1.b accepts it.
            adapter.t()
            adapter.a(code)
            if (ak1.b(settings.r)) {
                adapter.g(settings.r)
            }
            return adapter
        }


        /**
         * An end of Int.MIN_VALUE would underflow when 1 is subtracted, so it gives an empty
         * range. Otherwise until(0, 3) is 0..2, and until(3, 3) is 3..2, which is empty.
         */
        @JvmStatic
        fun until(start: Int, end: Int): IntRange =
            if (end <= Integer.MIN_VALUE) IntRange
        .EMPTY else IntRange(start, end - 1)


        // Unlinks the matching entry from its hash bucket chain and returns its index, or -1.
        @JvmStatic
        fun remove(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any?,
            next: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // Layout used below: a table slot holds an entry index plus one, and 0 means an empty
            // bucket. Each next word keeps the hash bits outside mask and a link (entry index plus
            // one, or 0) inside mask.
            val obj = keys
            // Guava's Hashing.smearedHash is package-private: the same smear, inline.
            val hash = Integer.rotateLeft((key?.hashCode() ?: 0) * 0xcc9e2d51.toInt(), 15) * 0x1b873593
            // With mask 7, a smeared hash of 0x2B picks bucket 3, and its high bits 0x28 are what
            // the entries are compared against.
            val tableIndex = hash and mask
            val nextInTable = tableGet(table, tableIndex)
            // An empty bucket means no entry can match.
            if (nextInTable == 0) {
                return -1
            }
            // Comparing only the high hash bits first skips equality calls for entries that merely
            // share a bucket.
            val hash2 = hash and mask.inv()
            var next2: Int = nextInTable
            var nextEntryIndex = -1
            while (true) {
                val entryIndex = next2 - 1
                val nextEntry = next[entryIndex]
                // The value is compared only when a values array is given; with null, a key match
                // alone is enough.
                if ((nextEntry and mask.inv()) == hash2 && hp.i(key, obj[entryIndex]) && (values == null || hp.i(
                        value,
                        values[entryIndex]
                    ))
                ) {
                    val nextIndex = nextEntry and mask
                    // A match at the head of the chain is unlinked by pointing the bucket at its
                    // successor.
                    if (nextEntryIndex == -1) {
                        tableSet(table, tableIndex, nextIndex)
                    } else {
                        // Otherwise the predecessor's link bits are replaced by the successor
                        // link, and its own hash bits are kept.
                        next[nextEntryIndex] =
                            nextIndex and mask or (next[nextEntryIndex] and mask.inv())
                    }
                    return entryIndex
                }
                // A link of 0 ends the chain, so the key is not present.
                next2 = nextEntry and mask
                if (next2 == 0) {
                    return -1
                }
                nextEntryIndex = entryIndex
            }
        }

        /**
         * Returns an empty string for a null WebView or an empty user agent.
         */
        @JvmStatic
        fun getNewsUserAgent(webView: WebView?, type: Int): String {
            if (webView == null) {
                return ""
            }
            val userAgent: String = webView.getSettings().getUserAgentString()
            if (TextUtils.isEmpty(userAgent)) {
                return ""
            }
            // For type 2 this yields the agent followed by " open_news open_news_u_s/2".
            return StringBuilder().append(userAgent).append(" open_news").append(" open_news_u_s/").append(type)
                .toString()
        }


        /**
         * Acts only when the uri's scheme equals the value returned by that helper and its host is
         * a key in w.K. Any exception raised while checking, including a null uri, counts as not
         * allowed.
         */
        @JvmStatic
        fun handleUri(uri: Uri?, androidObject: w?): Unit {
            if (androidObject == null) {
                return
            }
            val allowed: Boolean = try {
                com.bytedance.sdk.component.d.c.b.a.c("") == uri!!.scheme && w.K.containsKey(uri.host)
            } catch (e: Exception) {
                false
            }
            if (allowed) {
                try {
                    // Exceptions from the handler are logged and not passed on.
                    androidObject.g(uri)
                } catch (e: Exception) {
                    Log.w(
                        "WebView",
                        "TTAndroidObj handleUri exception: " + e
                    )
                }
            }
        }

        /**
         * Two lowercase digits per byte, high nibble first, so the bytes -1 and 10 give "ff0a".
         */
        @JvmStatic
        fun toHexString(bArr: ByteArray): String {
            val sb = StringBuilder(bArr.size * 2)
            for (b in bArr) {
                // Masking with 255 undoes sign extension; without it a negative byte would index
                // outside the digit string.
                val v = b.toInt().and(255)
                sb.append("0123456789abcdef"[v shr 4])
                sb.append("0123456789abcdef"[v and 15])
            }
            return sb.toString()
        }

        /**
         * Needs at least 12 bytes, or reading index 11 throws. The list holds the input array, a
         * nanosecond value and 80,000,000, with both numbers as 8-byte arrays in native order.
         */
        @JvmStatic
        fun buildInitializationData(data: ByteArray): List<Any> {
            // Reads a little-endian 16-bit value from bytes 10 and 11. For example, 0x38 at byte
            // 10 and 0x01 at byte 11 give 312.
            val sampleRate =
                data[11].toInt() and 255 shl 8 or (data[10].toInt() and 255)
            // Converts 48 kHz samples to nanoseconds: 312 gives 1,000,000,000 * 312 / 48000 =
            // 6,500,000.
            val durationNanos: Long = 1000000000L * sampleRate / 48000L
            return arrayListOf(data, toNativeOrderBytes(durationNanos), toNativeOrderBytes(80000000L))
        }

        /**
         * Returns 0 when granted, -1 when the permission itself is denied or no package can be
         * found, and -2 when the linked app op is not allowed.
         */
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int {
            val pPid: Int = android.os.Process.myPid()
            val uid: Int = android.os.Process.myUid()
            var packageName: String? = context.getPackageName()
            val checkPermission: Int =
                context.checkPermission(permission, pPid, uid)
            // A permission denied outright ends the check before any app op is consulted.
            if (checkPermission == -1) {
                return -1
            }
            val sdkInt = Build.VERSION.SDK_INT
            // No app op is looked up below API 23; a null op, there or for a permission with no
            // op, is treated as granted.
            val permissionToOp: String? = if (sdkInt >= 23) {
                androidx.core.app.AppOpsManagerCompat.permissionToOp(permission)
            } else {
                null
            }
            if (permissionToOp == null) {
                return 0
            }
            // Without a package name from the context, the first package registered for this uid
            // is used.
            if (packageName == null) {
                val packagesForUid: Array<String>? =
                    context.getPackageManager().getPackagesForUid(uid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }
                packageName = packagesForUid[0]
            }
            val mode: Int
            // uid comes from myUid, so the first part always holds and the branch depends only on
            // whether packageName matches the context's package.
            if ((android.os.Process.myUid() == uid) && androidx.core.util.ObjectsCompat.equals(context.packageName, packageName)) {
                // From API 29 the op is checked for the calling uid first; only if that allows it
                // is the op checked again for this app's own uid and op package.
                if (sdkInt >= 29) {
                    val appOpsManager: AppOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                    mode = appOpsManager.checkOpNoThrow(
                        permissionToOp,
                        Binder.getCallingUid(),
                        packageName
                    )
                    if (mode == 0) {
                        return if (appOpsManager.checkOpNoThrow(
                                permissionToOp,
                                uid,
                                context.opPackageName
                            ) == 0
                        ) 0 else -2
                    }
                } else {
                    // Other cases record the op as a proxy note rather than only checking it.
                    mode = androidx.core.app.AppOpsManagerCompat.noteProxyOpNoThrow(context, permissionToOp, packageName)
                }
            } else {
                mode = androidx.core.app.AppOpsManagerCompat.noteProxyOpNoThrow(context, permissionToOp, packageName)
            }
            // Any mode other than allowed, such as ignored or errored, maps to -2.
            return if (mode == 0) 0 else -2
        }

        /**
         * Exact, case-sensitive match; any other string, including "Filmes", maps to "ALL".
         */
        @JvmStatic
        fun toContentType(nativeCategory: String): String = when (nativeCategory) {
            "filmes" -> "FILME"
            "series" -> "SERIE"
            "animes" -> "ANIME"
            "search" -> "SEARCH"
            "seasons" -> "SEASON"
            "episodes" -> "EPISODE"
            "account" -> "ACCOUNT"
            else -> "ALL"
        }

        /**
         * Builds the same list as buildInitializationData, including the same 12-byte minimum;
         * only the name of the byte helper used differs.
         */
        @JvmStatic
        fun buildOpusInitializationData(data: ByteArray): List<Any> {
            val sampleRate =
                data[11].toInt() and 255 shl 8 or (data[10].toInt() and 255)
            val durationNanos: Long = 1000000000L * sampleRate / 48000L
            return arrayListOf(data, longToBytes(durationNanos), longToBytes(80000000L))
        }

        /**
         * From API 18 the public getter is used; on older versions a hidden getIBinder is called
         * by reflection.
         */
        @JvmStatic
        fun getBinder(bundle: Bundle, key: String): IBinder? {
            if (com.google.android.exoplayer2.util.Util.SDK_INT >= 18) {
                return bundle.getBinder(key)
            }
            // The lookup is shared through f, so it runs once per process, unless two threads race
            // and both run it.
            var getIBinderMethod = f
            if (getIBinderMethod == null) {
                try {
                    getIBinderMethod = Bundle::class.java.getMethod(
                        "getIBinder",
                        String::class.java
                    )
                    // The method is cached before setAccessible is called, so later calls reuse it
                    // without calling setAccessible again.
                    f = getIBinderMethod
                    getIBinderMethod!!.setAccessible(true)
                } catch (e: NoSuchMethodException) {
                    com.google.android.exoplayer2.util.Log.i("BundleUtil", "Failed to retrieve getIBinder method", e)
                    return null
                }
            }
            // Any failure while invoking is logged and gives null instead of an exception.
            return try {
                getIBinderMethod!!.invoke(bundle, key) as IBinder?
            } catch (e: InvocationTargetException) {
                com.google.android.exoplayer2.util.Log.i("BundleUtil", "Failed to invoke getIBinder via reflection", e)
                return null
            } catch (e: IllegalAccessException) {
                com.google.android.exoplayer2.util.Log.i("BundleUtil", "Failed to invoke getIBinder via reflection", e)
                return null
            } catch (e: IllegalArgumentException) {
                com.google.android.exoplayer2.util.Log.i("BundleUtil", "Failed to invoke getIBinder via reflection", e)
                return null
            }
        }

        /**
         * Falls back to defaultValue when the attribute does not resolve in the context's theme.
         */
        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value: TypedValue? = com.google.android.material.resources.MaterialAttributes.resolve(context, attr)
            return value?.data ?: defaultValue
        }

        /**
         * The view's canonical class name is passed along to identify the caller if the attribute
         * is missing.
         */
        @JvmStatic
        fun resolveOrThrow(view: View, attr: Int): Int {
            return com.google.android.material.resources.MaterialAttributes.resolveOrThrow(
                view.getContext(),
                attr,
                view.javaClass.canonicalName
            )
        }

        /**
         * Returns the default value for an empty iterable instead of throwing.
         */
        @JvmStatic
        fun getFirst(iterable: Iterable<Any?>, value: Any?): Any? {
            val iterator = iterable.iterator()
            return if (iterator.hasNext()) iterator.next() else value
        }

        /**
         * Throws NoSuchElementException when empty; a List is read by index, while any other
         * iterable is walked to its end.
         */
        @JvmStatic
        fun getLast(iterable: Iterable<Any?>): Any? {
            if (iterable is List<*>) {
                if (iterable.isEmpty()) {
                    throw NoSuchElementException()
                } else {
                    return iterable.get(iterable.size - 1)
                }
            }
            val iterator = iterable.iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException()
            } else {
                var obj = iterator.next()
                while (iterator.hasNext()) {
                    obj = iterator.next()
                }
                return obj
            }
        }

        // Returns the cached intercepted continuation, creating it through the context's interceptor on first use.
        @JvmStatic
        fun interceptedContinuation(continuation: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
            var result = continuation
            // ContinuationImpl and its cached field are internal to the stdlib: its public intercepted() does this caching.
            result = result.intercepted()
            return result
        }

        /**
         * Only modes 1 and 2 are cancellable; all others, including 0, are not.
         */
        @JvmStatic
        fun isCancellableMode(mode: Int): Boolean =
            mode == 1 || mode == 2

        /**
         * Turns the colour into CIE XYZ through sRGB linearisation and calls it light when the
         * luminance Y is above 50. White gives Y = 100 and is light; mid-grey 128 gives Y of about
         * 21.6 and is not.
         */
        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // A colour value of 0, which is transparent black, returns false at once.
            if (color != 0) {
                // ColorUtils' TEMP_ARRAY is private: a local ThreadLocal holds the work array.
                val tempArray = ThreadLocal<DoubleArray?>()
                // The ThreadLocal is new on each call, so get() returns null every time and a
                // fresh array is made.
                var xyzValues = tempArray.get()
                if (xyzValues == null) {
                    xyzValues = DoubleArray(3)
                    tempArray.set(xyzValues)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (xyzValues.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Standard sRGB linearisation: channel ratios below 0.04045 scale linearly, and
                // higher ones follow the 2.4 power curve.
                var rRatio = red / 255.0
                rRatio =
                    if (rRatio < 0.04045) rRatio / 12.92 else Math.pow(
                        (rRatio + 0.055) / 1.055,
                        2.4
                    )

                var gRatio = green / 255.0
                gRatio =
                    if (gRatio < 0.04045) gRatio / 12.92 else Math.pow(
                        (gRatio + 0.055) / 1.055,
                        2.4
                    )

                var bRatio = blue / 255.0
                bRatio =
                    if (bRatio < 0.04045) bRatio / 12.92 else Math.pow(
                        (bRatio + 0.055) / 1.055,
                        2.4
                    )

                // Only index 1, the Y row, decides the result; X and Z are computed but not read.
                xyzValues[0] = (rRatio * 0.4124 + gRatio * 0.3576 + bRatio * 0.1805) * 100.0
                xyzValues[1] = (rRatio * 0.2126 + gRatio * 0.7152 + bRatio * 0.0722) * 100.0
                xyzValues[2] = (rRatio * 0.0193 + gRatio * 0.1192 + bRatio * 0.9505) * 100.0
                if (xyzValues[1] / 100.0 > 0.5) {
                    return true
                }
                return false
            }
            return false
        }

        /**
         * Scales alphaColor's own alpha by alphaFraction, then composites it over color. An alpha
         * of 255 with fraction 0.5 rounds 127.5 up to 128.
         */
        @JvmStatic
        fun layer(color: Int, alphaColor: Int, alphaFraction: Float): Int =
            androidx.core.graphics.ColorUtils.compositeColors(
                androidx.core.graphics.ColorUtils.setAlphaComponent(
                    alphaColor,
                    Math.round(Color.alpha(alphaColor) * alphaFraction)
                ), color
            )

        /**
         * Shifts 0 through 6 up by one to 1 through 7; any other input, negative ones included,
         * gives 0.
         */
        @JvmStatic
        fun C(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            else -> 0
        }

        // DispatchedTask, DispatchedContinuation and the thread-context calls are internal to kotlinx.coroutines:
        // a completed Deferred gives the outcome, and resumeCancellableWith resumes a DispatchedContinuation.
        @JvmStatic
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
        fun resume(task: Deferred<Any?>, value: kotlin.coroutines.Continuation<Any?>, isCancellable: Boolean) {
            val stateFlowValue: Deferred<Any?> = task
            // The task must already be completed, because both reads throw IllegalStateException
            // on a task that is still running.
            val e: Throwable? = stateFlowValue.getCompletionExceptionOrNull()
            val successContinuation: Result<Any?> =
                if (e != null) Result.failure(e) else Result.success(stateFlowValue.getCompleted())
            // A cancellable resume goes through the dispatcher's cancellation check; otherwise
            // resumeWith is called directly.
            if (isCancellable) {
                value.resumeCancellableWith(successContinuation)
            } else {
                value.resumeWith(successContinuation)
            }
        }

        /**
         * Puts the long into 8 bytes in the device's byte order, so on little-endian hardware 1
         * gives 01 followed by seven zero bytes.
         */
        @JvmStatic
        fun toNativeOrderBytes(value: Long): ByteArray {
            val byteBuffer =
                ByteBuffer.allocate(8)
            val nativeOrder = ByteOrder.nativeOrder()
            return byteBuffer.order(nativeOrder).putLong(value).array()
        }

        /**
         * Produces the same bytes as toNativeOrderBytes.
         */
        @JvmStatic
        fun longToBytes(value: Long): ByteArray {
            return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array()
        }

        // XORs every character with its index.
        @JvmStatic
        fun j(encryptedString: String): String {
            // Applying the function twice gives back the input, since XOR with the same index
            // cancels out.
            val charArray = encryptedString.toCharArray()
            for (i in charArray.indices) {
                charArray[i] = (charArray[i].code xor i).toChar()
            }
            return String(charArray)
        }

        /**
         * Keeps the original direction but sets the step size. For example, 10 downTo 1 with
         * stepValue 3 becomes step -3 and yields 10, 7, 4, 1.
         */
        @JvmStatic
        fun step(progression: IntProgression, stepValue: Int): IntProgression {
            val value2: Int? = stepValue
            // Rejects 0 and negative steps with IllegalArgumentException.
            require(value2 != null && value2 > 0) { "Step must be positive, was: $value2." }
            var step = progression.step
            step = if (step > 0) stepValue else -stepValue
            // fromClosedRange may move last to the final element the new step actually reaches.
            return IntProgression.fromClosedRange(
                progression.first,
                progression.last,
                step
            )
        }

        /**
         * Only IOException is swallowed; a null source is skipped, and other exceptions still
         * propagate.
         */
        @JvmStatic
        fun closeQuietly(dataSource: DataSource?): Unit {
            if (dataSource != null) {
                try {
                    dataSource.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Counts down by one; if start is below end, the progression is empty.
         */
        @JvmStatic
        fun downTo(start: Int, end: Int): IntProgression {
            return IntProgression.fromClosedRange(start, end, -1)
        }

    }

    /**
     * A bundle that carries a "google.messenger" key resolves to null; any other bundle, or null,
     * passes through unchanged as an already completed task.
     */
    override fun then(obj: Any?): Task<Any?> {
        val bundle = obj as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) Tasks.forResult<Any?>(null)
        else Tasks.forResult<Any?>(bundle)
    }

    override fun zza_2(): Any? {
        return kb.d.zza().zzc()
    }

    /**
     * Returns the cached f for the key, creating and storing one on first use. It needs d_3 to
     * have been set by a constructor with a mode other than 1, or the !! throws.
     */
    fun c(key: Int): f {
        var value: f? = d_3!![key]
        if (value == null) {
            value = com.bytedance.sdk.component.f.c.f(key)
            d_3!![key] = value
        }
        return value
    }

    /**
     * Like c, it caches an a per key in e_3. The context is used only when the key is first seen,
     * and later calls return the stored holder whatever context they pass.
     */
    fun b(key: Int, context: Context): a {
        val existingHolder = e_3!![key]
        val holder = existingHolder ?: com.bytedance.sdk.component.f.c.a(context, key).also {
            e_3!![key] = it
        }
        return holder
    }

    /**
     * Forwards the event and its arguments unchanged to the static bridge call, tagged with the
     * GMA category.
     */
    fun g(event: GMAEvent, vararg arguments: Any?) {
        com.unity3d.services.core.webview.a.e.c(com.unity3d.services.core.webview.c.GMA, event, *arguments)
    }

    // Provider.get of the merged lambdas gives nothing.
    override fun get(): Any? = null

    /**
     * Delegates component creation to the registrar's static lambda, which is given the container.
     */
    override fun create(container: com.google.firebase.components.ComponentContainer): Any? =
        FirebaseMessagingRegistrar.`_lambda$getComponents$0$FirebaseMessagingRegistrar`(container)
}

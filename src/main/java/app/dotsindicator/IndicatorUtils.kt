package app.dotsindicator

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.cache.handler.CompositeHandler
import app.cache.handler.EventSet
import app.colors.ColorMixer
import app.coroutines.DotsUpdateRunnable
import app.crashguard.CrashGuard
import app.dotsview.BaseDotsIndicator
import app.http.HttpResponse
import app.httpbody.DetachedResponseBody
import app.pager.PagerBridge
import app.theme.ThemeAttributes
import com.facebook.appevents.b_2
import com.facebook.appevents.g_2
import com.facebook.appevents.l_2
import com.facebook.appevents.r_2
import com.google.android.gms.ads.AdError
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

class IndicatorUtils(
    val kind: Int
) {
    /**
     * Attaches the indicator to a ViewPager2 (kind 0) or a ViewPager (any other kind).
     */
    fun attachTo(dotsIndicator: BaseDotsIndicator, pager: ViewGroup) {
        // A missing adapter throws before any observer is registered, so the adapter must be set
        // on the pager first.
        val pagerAdapter = when (kind) {
            0 -> (pager as ViewPager2).adapter
            else -> (pager as ViewPager).adapter
        } ?: throw IllegalStateException(
            "Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator"
        )

        // Kind 2 makes the runnable resync the dot count with the adapter whenever its data
        // changes.
        val dotsUpdaterRunnable = DotsUpdateRunnable(dotsIndicator, 2)
        when (kind) {
            0 -> (pagerAdapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(DotsAdapterObserver(dotsUpdaterRunnable))
            else -> (pagerAdapter as PagerAdapter).registerDataSetObserver(DotsDataSetObserver(dotsUpdaterRunnable, 0))
        }
        val pagerWrapper = when (kind) {
            0 -> PagerBridge(pager as ViewPager2, 3)
            else -> PagerBridge(pager as ViewPager, 4)
        }
        dotsIndicator.setPager(pagerWrapper)
        dotsIndicator.refresh()
    }
    companion object {
        @JvmField
        @Volatile
        var persistedEvents: EventSet? = null
        @JvmField
        @Volatile
        var eventCache: CompositeHandler? = null

        /**
         * Creates an [AdError] in the IronSource mediation adapter's domain.
         *
         * @param code The [AdError] code.
         * @param message The [AdError] message.
         */
        @JvmStatic
        fun createAdError(
            code: Int,
            message: String
        ): AdError {
            return AdError(code, message, "com.google.ads.mediation.ironsource")
        }
        @JvmStatic
        fun checkedAdd2(a: Long, b: Long): Long {
            val result = a + b
            // Overflow is only possible when a and b share a sign and the sum's sign differs; e.g.
            // Long.MAX_VALUE + 1 throws.
            if (a xor b < 0 || a xor result >= 0) {
                return result
            }
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        /**
         * Divides [a] by [b], rounding the quotient according to [mode].
         */
        @JvmStatic
        fun divideRounded(a: Long, b: Long, mode: RoundingMode): Long {
            // A zero b throws ArithmeticException here. Kotlin division truncates toward zero, so
            // k keeps the sign of a.
            val p = a / b
            val k = a - b * p

            if (k == 0L) {
                return p
            }

            // i is 1 when a and b have the same sign and -1 otherwise: the step away from zero for
            // the true quotient.
            val i = (a xor b shr 63).toInt() or 1

            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (k != 0L) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    return p
                }
                RoundingMode.DOWN -> return p
                // FLOOR and CEILING fall through to p + i only when the truncated result lies on
                // the wrong side; e.g. -7 / 2 truncates to -3 and FLOOR gives -4.
                RoundingMode.FLOOR -> if (i >= 0) return p
                RoundingMode.UP -> return p + i
                RoundingMode.CEILING -> if (i <= 0) return p

                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val e = abs(k)
                    // f compares the remainder with its distance to the next multiple of b, and
                    // zero means an exact half. For 7 / 2, e = 1 and f = 1 - 1 = 0, so HALF_UP
                    // gives 4, HALF_DOWN 3, and HALF_EVEN 4 because 3 is odd.
                    val f = e - (abs(b) - e)
                    val g: Boolean = when {
                        f != 0L -> f > 0
                        mode == RoundingMode.HALF_UP -> true
                        mode == RoundingMode.HALF_EVEN -> p and 1L != 0L
                        else -> false // Default case if mode is HALF_DOWN
                    }
                    if (!g) {
                        return p
                    }
                }
            }

            // Round away from the truncated quotient, in the direction of the result's sign
            return p + i
        }
        @JvmStatic
        fun equalsIgnoreCase(str1: String, str2: String): Boolean {
            val length = str1.length
            // ASCII-only comparison; any other characters must match exactly.
            if (str1 === str2) {
                return true
            }
            if (length != str2.length) {
                return false
            }
            for (i in 0 until length) {
                val c1 = str1[i]
                val c2 = str2[i]
                if (c1 != c2) {
                    // Only ASCII letters may differ, and only in case
                    val alphaIndex = ((c1.code or 0x20) - 'a'.code).toChar()
                    if (alphaIndex >= '\u001a' || alphaIndex != ((c2.code or 0x20) - 'a'.code).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            l_2.c(a, "a")
            l_2.c(b, "b")
            if (a == 0L) {
                // 0 % b == 0, so b divides a
                return b
            } else if (b == 0L) {
                return a // similar logic
            }
            // Binary GCD: shared factors of two are counted here and restored by the final shift.
            // For gcd(12, 18), 3 and 9 reduce to 3, then 3 shl 1 gives 6.
            val aTwos = a.countTrailingZeroBits()
            var a = a shr aTwos // divide out all 2s
            val bTwos = b.countTrailingZeroBits()
            var b = b shr bTwos
            while (a != b) { // both a, b are odd
                // If a == b, then gcd(a, b) == a == b.
                // If a < b, then gcd(a, b) == gcd(b - a, a);
                // likewise if a > b, then gcd(a, b) == gcd(a - b, b).
                // Thus, we can reduce the problem down to smaller integers without multiplication,
                // division, or the Euclidean algorithm.
                val delta: Long = a - b

                // The following assignments subtract the smaller number from the larger without branches:
                val minDeltaOrZero: Long = delta and (delta shr 63) // = lessThanZero ? delta : 0

                // a = |a - b| (to hold gcd(a - b, b), then gcd(b - a, a))
                a = delta - minDeltaOrZero - minDeltaOrZero // = abs(delta)
                // b = min(old a, b) (to hold gcd(a, b), then gcd(b - a, a))
                b += minDeltaOrZero

                // The difference of two odd numbers is even, so stripping its trailing zeros keeps
                // a odd for the next round.
                a = a shr a.countTrailingZeroBits()
            }
            return a shl min(aTwos, bTwos)
        }
        @JvmStatic
        fun resolveViewColor(resId: Int, view: View): Int {
            val context = view.context
            val type =
                ThemeAttributes.resolveRequired(
                    view.context,
                    resId,
                    view.javaClass.canonicalName
                )
            // A non-zero resourceId means the attribute points to a color resource; otherwise the
            // inline value in data is returned. resolveColorOrDefault below works the same way.
            return type.resourceId.takeIf { it != 0 }?.let(context::getColor) ?: type.data
        }

        @JvmStatic
        fun resolveColorOrDefault(
            context: Context,
            style: Int,
            default: Int
        ): Int {
            return ThemeAttributes.resolve(context, style)?.let {
                it.resourceId.takeIf { it != 0 }?.let(context::getColor) ?: it.data
            } ?: default
        }

        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            // A color value of 0 is reported as not light without any further computation.
            if (color == 0){
                return false
            }
            // A per-thread scratch array is reused, created on first use in each thread.
            val tempDoubleArray = ColorMixer.tempXyz.get() ?: kotlin.DoubleArray(3).also { ColorMixer.tempXyz.set(it) }

            val R = Color.red(color).toDouble()
            val G = Color.green(color).toDouble()
            val B = Color.blue(color).toDouble()

            if (tempDoubleArray.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }

                // 1. Normalize R, G, B to [0,1]
                val r = R / 255.0
                val g = G / 255.0
                val b = B / 255.0

                // sRGB gamma is removed before the linear RGB-to-XYZ matrix is applied.
                val rF = if (r < 0.04045) r / 12.92 else ((r + 0.055) / 1.055).pow(2.4)
                val gF = if (g < 0.04045) g / 12.92 else ((g + 0.055) / 1.055).pow(2.4)
                val bF = if (b < 0.04045) b / 12.92 else ((b + 0.055) / 1.055).pow(2.4)

                val x = 0.4124 * rF + 0.3576 * gF + 0.1805 * bF
                val y = 0.2126 * rF + 0.7152 * gF + 0.0722 * bF
                val z = 0.0193 * rF + 0.1192 * gF + 0.9505 * bF

                tempDoubleArray[0] = x * 100.0
                tempDoubleArray[1] = y * 100.0
                tempDoubleArray[2] = z * 100.0

            // Only Y, the relative luminance, decides the result. Mid grey 0x808080 linearizes to
            // about 0.216 and is not light, while white gives 1.0.
            val L_star = tempDoubleArray[1] / 100.0

            return (L_star > 0.5)
        }

        @JvmStatic
        fun blendAlpha(alphaScale: Float, baseColor: Int, overlayColor: Int): Int {
            // The overlay's own alpha is scaled first, then composited over baseColor; alpha 255
            // with alphaScale 0.5 rounds to 128.
            return ColorMixer.composite(ColorMixer.withAlpha(overlayColor, Math.round(Color.alpha(overlayColor) * alphaScale)), baseColor)
        }

        @JvmStatic
        fun logDebug(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        /**
         * Both event methods are synchronized on the same companion, so their read-modify-write of
         * the stored events never interleaves. If CrashGuard reports this class as crashing they
         * do nothing, and any Throwable goes to CrashGuard instead of propagating.
         */
        @JvmStatic
        @Synchronized
        fun logEvent(eventName: b_2, valueToSum: r_2) {
            if (CrashGuard.isCrashing(IndicatorUtils::class.java)) {
                return
            }

            try {
                val persistedEvents = g_2.x()
                persistedEvents.a(eventName, valueToSum.b())

                g_2.y(persistedEvents)
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(IndicatorUtils::class.java, th)
            }
        }

        @JvmStatic
        @Synchronized
        fun persistEvents(eventsToPersist: EventSet) {
            if (CrashGuard.isCrashing(IndicatorUtils::class.java)) {
                return
            }

            try {
                val persistedEvents = g_2.x()
                for (accessTokenAppId in eventsToPersist.keySet()) {
                    // A key without a value aborts the whole batch; the throw is caught below, so
                    // nothing is written back.
                    val sessionEventsState = eventsToPersist.get(accessTokenAppId) ?: error("Required value was null.")
                    persistedEvents.a(accessTokenAppId, sessionEventsState.b())
                }

                g_2.y(persistedEvents)
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(IndicatorUtils::class.java, th)
            }
        }

        @JvmStatic
        fun checkedMultiply(a: Long, b: Long): Long {
            // Leading zeros of each value and its complement measure significant bits, and a sum
            // above 65 guarantees the product fits.
            val leadingZeros =
                a.countLeadingZeroBits() + (a.inv()).countLeadingZeroBits() + b.countLeadingZeroBits() + (b.inv()).countLeadingZeroBits()
            if (leadingZeros > Long.SIZE_BITS + 1) {
                return a * b
            }
            // the return value if we will overflow (which we calculate by overflowing a long)
            val limit = Long.MAX_VALUE + (a xor b ushr Long.SIZE_BITS - 1)
            // Below 64 the product surely overflows. A negative a times Long.MIN_VALUE also
            // overflows, and -1 * MIN_VALUE would slip past the division check.
            if (leadingZeros < Long.SIZE_BITS || a < 0 && b == Long.MIN_VALUE) {
                // overflow
                return limit
            }
            val result = a * b
            if (a == 0L || result / a == b) {
                return result
            }
            return limit
        }
        @JvmStatic
        fun copyRequest(original: HttpResponse): HttpResponse {
            val requestBuilder = original.newBuilder()
            val body = original.body
            // The copy keeps the content type and length but carries a DetachedResponseBody
            // instead of the original body.
            requestBuilder.body = DetachedResponseBody(body.contentType(), body.contentLength())
            return requestBuilder.build()
        }
        /** Lower-cases ASCII letters only; returns [string] itself when it has none to change. */
        @JvmStatic
        fun toLowerAscii(string: String): String {
            val length = string.length
            for (i in 0 until length) {
                val c = string[i]
                // The char array is copied only from the first upper-case letter on, so strings
                // without one come back as the same instance. xor 32 flips 'A' (0x41) to 'a'
                // (0x61).
                if (c in 'A'..'Z') {
                    val result = string.toCharArray()
                    for (j in i until length) {
                        val c2 = result[j]
                        if (c2 in 'A'..'Z') {
                            result[j] = (c2.code xor 32).toChar()
                        }
                    }
                    return String(result)
                }
            }
            return string
        }


        /** Upper-cases ASCII letters only; returns [string] itself when it has none to change. */
        @JvmStatic
        fun toUpperAscii(string: String): String {
            val length = string.length
            for (i in 0 until length) {
                val c = string[i]
                if (c in 'a'..'z') {
                    val result = string.toCharArray()
                    for (j in i until length) {
                        val c2 = result[j]
                        if (c2 in 'a'..'z') {
                            result[j] = (c2.code xor 32).toChar()
                        }
                    }
                    return String(result)
                }
            }
            return string
        }

        @JvmStatic
        fun validateAdParams(
            context: Context?,
            instanceId: String?
        ): AdError? {
            // A null context also fails this check. It is tested before the instance ID, so a
            // non-Activity context reports 102 even if the ID is missing.
            if (context !is Activity) {
                return createAdError(
                    102,
                    "IronSource requires an Activity context to load ads."
                )
            }

            return if (TextUtils.isEmpty(instanceId)) {
                createAdError(101, "Missing or invalid instance ID.")
            } else {
                null
            }
        }
        @JvmStatic
        fun checkElementsNotNull(length: Int, vararg objs: Any?) {
            // Only the first length elements are checked; a length larger than objs throws
            // ArrayIndexOutOfBoundsException.
            for (i in 0 until length) {
                if (objs[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        /**
         * Decodes a ZigZag-encoded 32-bit value. ZigZag encodes signed integers into values that can be efficiently
         * encoded with varint. (otherwise, negative values must be sign-extended to 32 bits to be varint encoded,
         * thus always taking 5 bytes on the wire.)
         *
         * @param n An unsigned 32-bit integer, stored in a signed int (because Java has no explicit unsigned support).
         * @return A signed 32-bit integer.
         */
        @JvmStatic
        fun decodeZigZagInt(n: Int): Int {
            // The low bit gives the sign and the rest the magnitude: 4 decodes to 2 and 3 to -2.
            return n ushr 1 xor -(n and 1)
        }

        /**
         * Decodes a ZigZag-encoded 64-bit value. ZigZag encodes signed integers into values that can be efficiently
         * encoded with varint. (otherwise, negative values must be sign-extended to 64 bits to be varint encoded,
         * thus always taking 10 bytes on the wire.)
         *
         * @param n An unsigned 64-bit integer, stored in a signed long (because Java has no explicit unsigned support).
         * @return A signed 64-bit integer.
         */
        @JvmStatic
        fun decodeZigZagLong(n: Long): Long {
            // The same mapping applies on 64 bits, e.g. 1 decodes to -1.
            return n ushr 1 xor -(n and 1)
        }
    }
}

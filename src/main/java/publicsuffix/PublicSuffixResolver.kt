package publicsuffix

import com.google.ads.mediation.applovin.c_2
import gk.Logger2
import ok.h_2
import xd.ByteStringCodec
import java.io.IOException
import java.io.InterruptedIOException
import java.net.IDN
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class PublicSuffixResolver(val database: c_2) {

    /**
     * Finds the public suffix rule for `labels`. Exact rules and wildcard rules are searched
     * first; exception rules are only searched when a wildcard rule matched.
     *
     * The longest match is returned, split into its labels.
     */
    private fun findMatchingRule(list: c_2, labels: List<String>): List<String> {

        // Break apart the domain into UTF-8 labels.
        val domain = Array<h_2>(labels.size) { ByteStringCodec.fromUtf8(labels[it]) }

        // Exact match.
        var exactMatch: String? = null
        for (i in domain.indices) {
            val rules = list.c as h_2
            val match = ByteStringCodec.findRule(rules, domain, i)
            if (match != null) {
                exactMatch = match
                break
            }
        }

        // Wildcard match: each label but the last is replaced by '*' in turn.
        var wildcardMatch: String? = null
        if (domain.size > 1) {
            val labelsWithWildcard = domain.clone()
            for (i in 0 until labelsWithWildcard.size - 1) {
                labelsWithWildcard[i] = WILDCARD
                val rules = list.c as h_2
                val match = ByteStringCodec.findRule(rules, labelsWithWildcard, i)
                if (match != null) {
                    wildcardMatch = match
                    break
                }
            }
        }

        // Exception match, only when a wildcard rule matched.
        var exceptionMatch: String? = null
        if (wildcardMatch != null) {
            for (i in 0 until domain.size - 1) {
                val exceptionRules = list.d as h_2
                val match = ByteStringCodec.findRule(exceptionRules, domain, i)
                if (match != null) {
                    exceptionMatch = match
                    break
                }
            }
        }

        // Choose the longest rule.
        var rule: List<String> = emptyList()
        if (exceptionMatch != null) { // Exception rule.
            rule = "!$exceptionMatch".split('.')
        } else if (exactMatch == null && wildcardMatch == null) {
            rule = WILDCARD_LIST // Use the default rule.
        } else {
            val exactRule = exactMatch?.split('.') ?: rule
            if (wildcardMatch != null) {
                rule = wildcardMatch.split('.')
            }
            if (exactRule.size > rule.size) {
                rule = exactRule
            }
        }
        return rule
    }

    fun getRegistrableDomain(s: String): String? {
        // 使用 IDN.toUnicode 处理输入域名
        val labels = splitDomain(IDN.toUnicode(s))
        val readStarted = database.a_5 as AtomicBoolean
        if (!readStarted.get() && readStarted.compareAndSet(false, true)) {
            // 如果尚未开始读操作，则启动读操作
            loadPublicSuffixList(database)
        } else {
            try {
                // 等待读操作完成
                (database.b as CountDownLatch).await()
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
        checkNotNull(database.c) { "Unable to load ${database.e} resource." }
        val rule = findMatchingRule(database, labels)
        if (labels.size == rule.size && rule[0][0] != '!') {
            // The domain is ineligible for registration if it is equal to a public suffix that
            // does not begin with '!'.
            return null
        }
        val firstLabelOffset =
            if (rule[0][0] == '!') {
                // Base domain is one fewer than public suffix if public suffix is an exception rule.
                labels.size - rule.size
            } else {
                // Base domain is one more than public suffix if public suffix is not an exception rule.
                labels.size - (rule.size + 1)
            }
        return splitDomain(s)
            .asSequence()
            .drop(firstLabelOffset)
            .joinToString(".")
    }

    private fun loadPublicSuffixList(db: c_2) {
        var interrupted = false
        try {
            while (true) {
                try {
                    db.h()
                    break
                } catch (e: InterruptedIOException) {
                    Thread.interrupted()
                    interrupted =
                        true // Temporarily clear the interrupted state we will honor it soon.
                } catch (e: IOException) {
                    Logger2.instance.log("Failed to read public suffix list", 5, e)
                    break
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    companion object {
        val WILDCARD: h_2 = ByteStringCodec.ofByte('*'.code.toByte())
        val WILDCARD_LIST: List<String> = listOf("*")

        val DEFAULT = PublicSuffixResolver(c_2(3))

        // Splits a domain into labels, ignoring a trailing empty label.
        @JvmStatic
        fun splitDomain(domain: String): List<String> {
            return domain.split('.')
                .let { if (it.last() == "") it.dropLast(1) else it }
        }
    }
}

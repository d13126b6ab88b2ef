package app.util.bytes

import ok.e_2
import ok.m_2
import ok.q_2

object BufferUtils {
    val abc0123456789abcdef = "0123456789abcdef".toByteArray()

    val emptyLongs = LongArray(0)

    fun readLine(source: e_2,  limit: Long): String {
        if (limit > 0L && source.q(limit - 1) == '\r'.code.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = source.readString(limit - 1, Charsets.UTF_8)
            source.skip(2L)
            return result
        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = source.readString(limit, Charsets.UTF_8)
            source.skip(1L) // Skip the '\n'.
            return result
        }
    }

    fun selectOption(source: e_2, options: m_2, selectTruncated: Boolean): Int {
        val s = source.a ?: return if (selectTruncated) -2 else -1

        var head: q_2? = s
        var data = s.a
        var pos = s.b
        var limit = s.c

        val trie = options.b
        var stringIndex = 0
        var result = -1

        scanTrie@ while (true) {
            val trieChar = trie[stringIndex++]

            val prefixIndex = trie[stringIndex++]
            if (prefixIndex != -1) {
                result = prefixIndex
            }

            if (head == null) {
                break@scanTrie
            }

            // Match the next trie character.
            var nextStep: Int
            if (trieChar < 0) {
                // Scan: every following byte must match the trie in order.
                var rangeLimit = stringIndex + (trieChar * -1)
                while (true) {
                    val c = data[pos++].toInt() and 0xff

                    if (c != trie[stringIndex++]) {
                        return result // Unknown sequence.
                    }

                    val atLimit = stringIndex == rangeLimit
                    if (pos == limit) {
                        head = head!!.f
                        data = head!!.a
                        pos = head.b
                        limit = head.c
                        if (head === s) {
                            if (!atLimit) break@scanTrie // We were exhausted before the range.
                            head = null // No more segments! The next trie node will be our last.
                        }
                    }

                    if (atLimit) {
                        nextStep = trie[stringIndex] // The next step follows the scanned bytes.
                        break
                    }
                }
            } else {
                // Select: find the current byte among the trie's options.
                val b = data[pos++].toInt() and 0xff
                var scanByte = stringIndex
                var scanLimit = scanByte + trieChar

                while (true) {
                    if (scanByte == scanLimit) return result // Unknown sequence.
                    if (b == trie[scanByte]) {
                        nextStep = trie[scanByte + trieChar] // We found a match. Take that branch.
                        break
                    }
                    scanByte++
                } // Otherwise keep searching.

                if (pos == limit) {
                    head = head.f
                    data = head!!.a
                    pos = head.b
                    limit = head.c
                    if (head === s) {
                        head = null // No more segments! The next trie node will be our last.
                    }
                }
            }

            if (nextStep >= 0) return nextStep // Found a match!
            stringIndex = -nextStep // Continue searching.
        }

        return if (selectTruncated) -2 else result
    }
}

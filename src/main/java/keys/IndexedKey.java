/*
 * Cache key that pairs a wrapped CacheKey with an int id, so one source can give distinct keys per
 * index. The digest feeds the inner key's digest first and then the id. equals and hashCode both
 * depend on the id and the inner key together.
 */
package keys;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cache.CacheKey;

import util.HashUtil;

public final class IndexedKey implements CacheKey {
    /**
     * Must not be null, because equals and updateDigest call it directly.
     */
    public final CacheKey key;
    public final int id;

    public IndexedKey(int id, CacheKey key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // A ByteBuffer is big-endian by default, so id 1 adds the bytes 00 00 00 01.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(id);
        messageDigest.update(buffer.array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IndexedKey) {
            IndexedKey other = (IndexedKey) o;
            return id == other.id && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys get equal hashes.
        return HashUtil.hash(id, key);
    }
}

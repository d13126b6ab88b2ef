/*
 * Cache key that wraps any non-null object. Equality and hashCode go to the object's own methods,
 * while the digest uses the bytes of its toString in CacheKey.CHARSET. So the digest follows
 * toString even where equals would treat two objects differently.
 */
package keys;

import java.security.MessageDigest;

import cache.CacheKey;

import util.Checks;

public final class ObjectKey implements CacheKey {

    public final Object object;

    public ObjectKey(Object object) {
        // Every method below calls the object directly, so it is passed through
        // Checks.checkNotNull before it is stored.
        Checks.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Objects with equal toString text produce identical digest input.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}

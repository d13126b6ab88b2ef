/*
 * Immutable value type for an encoding name. A null name is rejected with NullPointerException,
 * equality and hash depend only on the name, and toString puts the name in quotes.
 */
package app.event;



public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override // java.lang.Object

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override // java.lang.Object

    public final int hashCode() {
        // The constant is mixed in by XOR alone, so equal names still give equal hashes, as equals
        // requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object

    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}

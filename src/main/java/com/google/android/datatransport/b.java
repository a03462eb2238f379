package com.google.android.datatransport;

/**
 * Two instances are equal exactly when their names are equal.
 */
public final class b {
    public final String name;

    public b(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b)) {
            return false;
        }
        return this.name.equals(((b) obj).name);
    }

    @Override
    public final int hashCode() {
        // Depends only on the name, matching equals; the name "a" hashes to 97, giving 999970.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}

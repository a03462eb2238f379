/*
 * Wraps one token string whose value alone decides equality, hash code and string form; two
 * instances whose tokens are both null are equal.
 */
package com.google.firebase.internal;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class b {
    public String token;

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof b)) {
            return false;
        } else {
            b otherResult = (b) other;
            return Objects.equal(this.token, otherResult.token);
        }
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("token", this.token);
        return helper.toString();
    }

    public b(String token) {
        this.token = token;
    }

    @Override
    public final int hashCode() {
        // Hashing only the token keeps hashCode consistent with equals; a null token hashes to 31.
        return Arrays.hashCode(new Object[] {this.token});
    }
}

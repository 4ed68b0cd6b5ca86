/*
 * Value object around one signature string: two instances are equal when Preconditions.areEqual
 * accepts their strings, and hashCode and toString are taken from that same string.
 */
package app.core2;

import checks.Preconditions;

import text.Appender;

public final class MemberSignature {

    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MemberSignature))
            return false;
        MemberSignature that = (MemberSignature) o;
        if (!Preconditions.areEqual(signature,
                that.signature))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }

    @Override
    public String toString() {
        // For the signature foo()V this yields MemberSignature(signature=foo()V).
        return Appender.appendAndBuild(new StringBuilder("MemberSignature(signature="), signature, ')');
    }
}

/*
 * Value key that pairs a required painter with three optional GL buffers and can serve as a hash
 * key. equals and hashCode both let a null buffer match only another null, and a null buffer adds
 * 0 to the hash.
 */
package app.render;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.a_2;

import java.util.Objects;

import app.messages4.RouteStep2;
import helpers.Helpers;
import text.StringSizes;

/** Value key made of a painter and up to three GL buffers. */
public final class GlStateKey {
    public final RouteStep2 painter;
    public final a_2 vertexBuffer;
    public final a_2 indexBuffer;
    public final a_2 uniformBuffer;

    public GlStateKey(RouteStep2 painter, a_2 vertexBuffer, a_2 indexBuffer, a_2 uniformBuffer) {
        // The painter must be non-null because equals and hashCode dereference it without checks.
        // The buffers may be null.
        Objects.requireNonNull(painter);
        this.painter = painter;
        this.vertexBuffer = vertexBuffer;
        this.indexBuffer = indexBuffer;
        this.uniformBuffer = uniformBuffer;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GlStateKey) {
            GlStateKey other = (GlStateKey) o;
            if (painter.equals(other.painter)
                    && (vertexBuffer == null ? other.vertexBuffer == null : vertexBuffer.equals(other.vertexBuffer))
                    && (indexBuffer == null ? other.indexBuffer == null : indexBuffer.equals(other.indexBuffer))
                    && (uniformBuffer == null ? other.uniformBuffer == null : uniformBuffer.equals(other.uniformBuffer))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        RouteStep2 painter = this.painter;
        int painterHash;
        // A mutable painter is hashed again on every call. Only an immutable one uses the cached
        // value in painter.az.
        if (painter.isMutable()) {
            painterHash = painter.s();
        } else {
            // Reuse the memoized hash, computing it on first use
            painterHash = painter.az;
            // 0 also marks a hash that has not been computed yet, so a painter whose real hash is
            // 0 is recomputed on every call.
            if (painterHash == 0) {
                painterHash = painter.s();
                painter.az = painterHash;
            }
        }
        int vertexHash = vertexBuffer == null ? 0 : vertexBuffer.hashCode();
        // Each field is folded in by XOR and then multiplied by 1000003, in the order painter,
        // vertex, index, uniform. Because the order counts, swapping two buffers changes the hash.
        int result = (((painterHash ^ 1000003) * 1000003 ^ vertexHash) * 1000003
                ^ (indexBuffer == null ? 0 : indexBuffer.hashCode())) * 1000003;
        return result ^ (uniformBuffer != null ? uniformBuffer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String painterText = String.valueOf(painter);
        String vertexText = String.valueOf(vertexBuffer);
        String indexText = String.valueOf(indexBuffer);
        String uniformText = String.valueOf(uniformBuffer);
        // Presizes the builder from the four text lengths and the fixed counts 3, 2 and 2, plus
        // one spare character.
        int length = StringSizes.total(painterText.length(), 3, vertexText.length(), 2, indexText.length(), 2,
                uniformText.length());
        return Helpers.buildToString(uniformText, ", ", new StringBuilder(length + 1), indexText, vertexText,
                painterText, "{", "}");
    }
}

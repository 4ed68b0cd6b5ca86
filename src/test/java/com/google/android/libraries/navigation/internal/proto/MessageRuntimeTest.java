/*
 * Exercises the message runtime through the tree's own message classes. Each test builds or fills
 * a message, writes it to bytes or a stream, reads it back through a parse entry point, and
 * compares the result with equals and hashCode. Every message starts from a class's static default
 * instance, so no test may leave such a default changed. The failure cases check three refusals: a
 * built list refuses additions, an extension made for another message type is refused, and
 * truncated bytes throw w0.
 */
package com.google.android.libraries.navigation.internal.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.config3.Coordinate;
import app.intmsg.IntTripleMessage;
import app.intmsg.TripleIntExtensions;
import app.messages4.ExtraBuilder;
import app.messages4.IntListBuilder;
import app.messages4.IntListHolder;
import app.messages4.PingRequest;
import app.proto7.ProtoListMessage;
import app.proto7.ThresholdMessage;
import java.util.List;
import org.junit.Test;

/** The message runtime through the tree's own message classes: build, write, read, compare. */
public final class MessageRuntimeTest {

    @Test
    public void builderRoundTripKeepsListsAndLeavesBuiltMessageUnchanged() throws Exception {
        // Three appended values include a negative one and 300, a value above 255, so the round
        // trip covers more than small positive ints.
        IntListBuilder builder = (IntListBuilder) IntListHolder.DEFAULT_INSTANCE.u();
        builder.appendInt(5);
        builder.appendInt(-7);
        builder.appendInt(300);
        IntListHolder built = (IntListHolder) builder.u();

        byte[] bytes = built.l();
        IntListHolder read = (IntListHolder) b0_2.L(IntListHolder.DEFAULT_INSTANCE, bytes, 0, bytes.length, o_2.b);
        // Equal messages must also hash equally, so checking both catches an equals and hashCode
        // that disagree on the list field.
        assertEquals(built, read);
        assertEquals(built.hashCode(), read.hashCode());
        assertEquals(3, read.ints.size());
        assertEquals(-7, ((c0_2) read.ints).p(1));
        // The list of a parsed message is expected to be fixed: adding to it must throw
        // UnsupportedOperationException rather than change read.
        try {
            read.ints.add(1);
            fail("a built message's list must not change");
        } catch (UnsupportedOperationException expected) {
        }

        // A copy taken from read gets a fourth value, while read must still hold three and differ
        // from it, so the copy may not share read's list.
        IntListBuilder again = (IntListBuilder) read.t();
        again.appendInt(9);
        IntListHolder changed = (IntListHolder) again.u();
        assertEquals(4, changed.ints.size());
        assertEquals(3, read.ints.size());
        assertNotEquals(read, changed);
    }

    @Test
    public void defaultInstancesAreRegisteredAndFreshInstancesEqualThem() {
        assertSame(Coordinate.defaultInstance, b0_2.E(Coordinate.class));
        // The registered default is expected to give false from o() while a fresh instance gives
        // true, yet the two still compare equal.
        assertFalse(Coordinate.defaultInstance.o());
        b0_2 fresh = Coordinate.defaultInstance.r();
        assertTrue(fresh.o());
        assertEquals(Coordinate.defaultInstance, fresh);
        // An instance whose fields are all at their defaults writes zero bytes.
        assertEquals(0, Coordinate.defaultInstance.l().length);
    }

    @Test
    public void scalarFieldsSurviveWritingAndReading() throws Exception {
        // 1.5 and -2.25 are exact in binary floating point, so the comparisons below can use a
        // delta of 0.0.
        Coordinate coordinate = (Coordinate) Coordinate.defaultInstance.r();
        coordinate.latitude = 1.5;
        coordinate.longitude = -2.25;
        coordinate.flags = 3;
        coordinate.p$1();
        Coordinate read = (Coordinate) ((w_2) Coordinate.defaultInstance.w()).c(coordinate.l());
        assertEquals(1.5, read.latitude, 0.0);
        assertEquals(-2.25, read.longitude, 0.0);
        assertEquals(3, read.flags);
        assertEquals(coordinate, read);
    }

    @Test
    public void messagesWrittenToAStreamAreMergedBackThroughTheReader() throws Exception {
        Coordinate coordinate = (Coordinate) Coordinate.defaultInstance.r();
        coordinate.latitude = 48.5;
        coordinate.flags = 7;
        coordinate.p$1();
        // Writing to an in-memory stream covers the stream path; the stream's bytes are merged
        // into a fresh instance, which must then equal the original.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        coordinate.m(out);

        Coordinate read = (Coordinate) Coordinate.defaultInstance.r();
        o1_2.c.b(read).e(read, new androidx.datastore.preferences.protobuf.n_2(
                new java.io.ByteArrayInputStream(out.toByteArray())), o_2.b);
        assertEquals(coordinate, read);

        // The same bytes are parsed with a null registry, and checkMessageInitialized is expected
        // to hand back its argument itself.
        Coordinate parsed = b0_2.parsePartialFrom(Coordinate.defaultInstance, out.toByteArray(), 0, out.size(), null);
        assertSame(parsed, b0_2.checkMessageInitialized(parsed));
        assertEquals(coordinate, parsed);
    }

    @Test
    public void extensionsAreSetReadAndWritten() throws Exception {
        a0_2 extension = TripleIntExtensions.tripleIntExtension;
        // Before any value is set, reading the extension yields the extension type's default
        // instance.
        assertSame(IntTripleMessage.defaultInstance, PingRequest.defaultInstance.a(extension));

        IntTripleMessage value = (IntTripleMessage) IntTripleMessage.defaultInstance.r();
        value.firstValue = 4;
        // secondValue stays unset, so only the two set values are checked after the round trip.
        value.thirdValue = 6;
        value.p$1();
        ExtraBuilder builder = (ExtraBuilder) PingRequest.defaultInstance.u();
        builder.A(extension, value);
        PingRequest request = (PingRequest) builder.u();
        assertTrue(request.b(extension));

        PingRequest read = (PingRequest) b0_2.M(PingRequest.defaultInstance, request.l(), o_2.b);
        IntTripleMessage readValue = (IntTripleMessage) read.a(extension);
        assertEquals(4, readValue.firstValue);
        assertEquals(6, readValue.thirdValue);

        try {
            ((y_2) read).e(new a0_2(Coordinate.defaultInstance, null, null, new z(null, 1, k2_2.INT32, false)));
            fail("an extension of another type must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aRepeatedExtensionAddedToACopyLeavesTheBuiltMessageUnchanged() {
        a0_2 extension = ProtoListMessage.descriptor;
        x_2 builder = (x_2) ThresholdMessage.defaultInstance.u();
        builder.B(extension, 1);
        ThresholdMessage built = (ThresholdMessage) builder.u();

        // As with the list field above, a value added to a copy's repeated extension must not
        // reach the built message: the copy holds two values, built still one.
        x_2 again = (x_2) built.t();
        again.B(extension, 2);
        ThresholdMessage changed = (ThresholdMessage) again.u();
        assertEquals(2, ((List) changed.a(extension)).size());
        assertEquals(1, ((List) built.a(extension)).size());
    }

    @Test
    public void truncatedBytesAreRefused() {
        try {
            // Two bytes the parser must refuse as truncated input by throwing w0.
            b0_2.L(Coordinate.defaultInstance, new byte[] {0x0a, 5}, 0, 2, o_2.b);
            fail("truncated input must be refused");
        } catch (w0 expected) {
        }
    }
}

/*
 * Implements a mixed set of callbacks. queryProviderValue reads one named value from a content
 * provider. convert turns a FlagConfiguration into a Record, with one Envelope per flag in
 * primaryItems and the groups' names in items. The bitmap methods allocate fresh bitmaps and
 * recycle released ones, and the remaining methods return fixed values, cast their input or do
 * nothing. No instance fields are declared, so no state is shared between calls. Failures in
 * queryProviderValue and handle leave through sneakyThrow, so checked exceptions reach callers
 * without being declared.
 */
package app.shape;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.RemoteException;

import beyondHal2000.hanyan.R;

import app.navigation3.Handler2;
import app.callout.NameFormatter;
import app.callout.OverlayConfig;
import app.callout.RouteConfig;
import app.mapping.support.RouteResult;
import app.navigation.proto2.NavigationAudioState;
import app.traffic.convert.ProviderQueryException;
import media.util.ConstantMaps;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchListener;
import net.eldatra.error.FetchRequest;

import bitmaps.BitmapHandler;
import checks.Checks;
import factory.ItemConverter;
import factory.ItemFactory;
import failure.FailureException;
import failure.FailureHandler;
import flags.Flag;
import flags.FlagConfiguration;
import flags.FlagGroup;
import flags.FlagResponse;
import flags.PayloadExtractor;
import loading.ResourceLoader;
import menu.MenuCallback;
import menu.MenuModel;
import model.ModelSource;
import modeldata.ModelData;
import pool.BitmapStore;
import result.FetchResult;
import text.MessageFormatter;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import proto.Envelope;
import proto.EnvelopeBuilder;
import proto.Record;
import proto.RecordBuilder;

/**
 * The members of NavigationHelpers whose classes are still missing (out of the build until their classes
 * exist). NavigationHelpers keeps the four shared instances, the connector-type mapper a(int) and
 * encodeListToBase64, the PlaceFilter role, accepts(TileType), and the secure connection,
 * openSecureConnection(URL).
 */
public class NavigationHelpersKinds implements Handler2, FetchListener, ItemConverter, FailureHandler, MenuCallback, BitmapHandler, NameFormatter, ResourceLoader, PayloadExtractor, ModelSource, BitmapStore
{
    /**
     * Reads the value column for a key from a content provider, returning null when no row
     * matches.
     */
    public static final String queryProviderValue(ContentResolver resolver, Uri contentUri, String key) {
        // The outer try covers the whole body, including the null-client throw, so every failure
        // leaves through the single sneakyThrow at the end.
        try {
            // An unstable client keeps a crash of the provider process from taking this process
            // down with it.
            ContentProviderClient client = resolver.acquireUnstableContentProviderClient(contentUri);
            // A null client means the URI resolved to no provider. The method then fails instead
            // of returning null, which keeps a null result for the case where no row matches.
            if (client == null) {
                String message = "Unable to acquire ContentProviderClient from ".concat(String.valueOf(contentUri));
                // This is thrown before the inner try, so that try's finally never runs and
                // release is never called on a null client.
                throw new ProviderQueryException(message);
            }

            try {
                // Only the value column is requested, for rows whose name equals key. The key goes
                // in as a bound selection argument, not into the selection text. No sort order is
                // given, so with several matching rows the provider decides which one comes first.
                Cursor cursor = client.query(contentUri, new String[]{"value"}, "name=?", new String[]{key}, null);
                String value;
                try {
                    // A null cursor counts as a failure, not as "no match". Its exception passes
                    // through the catch below, which skips closing the null cursor, and the client
                    // is still released in the finally.
                    if (cursor == null) {
                        String uriText = String.valueOf(contentUri);
                        // 57 is the length of the two fixed text pieces. The capacity only
                        // presizes the builder.
                        int capacity = key.length() + 57 + uriText.length();
                        String message = new StringBuilder(capacity)
                                .append("ContentProvider query returned null cursor for key ").append(key)
                                .append(" from ").append(uriText).toString();
                        throw new ProviderQueryException(message);
                    }
                    // Only the first row is read.
                    value = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable e) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    throw e;
                }
                // On the normal path the string has already been copied out of the cursor before
                // it is closed. The finally then releases the client before the caller receives
                // the value.
                cursor.close();
                return value;
            } catch (RemoteException | SQLException e) {
                String uriText = String.valueOf(contentUri);
                // 43 is the length of the two fixed text pieces in this message.
                int capacity = key.length() + 43 + uriText.length();
                String message = new StringBuilder(capacity).append("ContentProvider query failed for key ").append(key)
                        .append(" from ").append(uriText).toString();
                throw new ProviderQueryException(message, e);
            } finally {
                // Released on every path, after the cursor has been closed.
                client.release();
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave unchanged, without being declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Class getDataClass() {
        return ModelData.class;
    }

    /**
     * Builds one Record from factory.get(); a value that is not a FlagConfiguration throws
     * ClassCastException. Example: key "k", title "t", enabled true, timestamp 5, no data, and one
     * group with a type-2 flag "b" set to true and names {"x"}. This gives flags 1|4|8|16 = 29
     * with bit 2 clear, one Envelope in primaryItems (label "b", flags 1, kind 2, value true) and
     * "x" in items.
     */
    @Override
    public Object convert(ItemFactory factory) {
        FlagConfiguration configuration = (FlagConfiguration) factory.get();
        // Every field is written through builder.b, and the same o()/r() check comes before each
        // write. A new field write should follow the same check-then-reread pattern.
        v_2 builder = (RecordBuilder) Record.DEFAULT_INSTANCE.u();
        String text = configuration.key;
        if (!builder.b.o())
        {
            builder.r();
        }

        Record record = (Record) builder.b;
        // getClass() throws NullPointerException on a null key before anything is stored.
        text.getClass();
        // Presence bits: key 1, data 2, title 4, enabled 8, timestamp 16.
        record.flags |= 1;
        record.key = text;
        // A null title throws at the getClass below after key has already been written. The
        // builder is then abandoned, so no partly filled Record is returned.
        text = configuration.title;
        if (!builder.b.o())
        {
            builder.r();
        }

        record = (Record) builder.b;
        text.getClass();
        record.flags |= 4;
        record.title = text;
        // enabled and timestamp are primitives, so they can never be null and are always written.
        // Every returned Record therefore has bits 8 and 16 set.
        boolean enabled = configuration.enabled;
        if (!builder.b.o())
        {
            builder.r();
        }

        b0_2 message = builder.b;
        record = (Record) message;
        record.flags |= 8;
        record.enabled = enabled;
        long timestamp = configuration.timestamp;
        if (!message.o())
        {
            builder.r();
        }

        record = (Record) builder.b;
        record.flags |= 16;
        record.timestamp = timestamp;
        byte[] bytes = configuration.data;
        // Without bytes, data stays unset and bit 2 stays clear.
        if (bytes != null)
        {
            // The byte string is taken from offset 0 for bytes.length bytes, so the whole array is
            // used.
            u2_2 data = v2_2.K0(bytes, 0, bytes.length);
            if (!builder.b.o())
            {
                builder.r();
            }

            record = (Record) builder.b;
            data.getClass();
            record.flags |= 2;
            record.data = data;
        }

        // Groups are processed in array order. A null groups value, or a null flags value in a
        // group, throws NullPointerException from the for-each, and nothing is returned.
        for (FlagGroup group : configuration.groups)
        {
            for (Flag flag : group.flags)
            {
                v_2 envelopeBuilder;
                Envelope envelope;
                int type;
                String label;
                // Types 1 to 5 are long, boolean, double, String and bytes, stored as kind 1 to 5.
                switch (flag.type)
                {
                // Each case sets the label first, so a null flag name throws at label.getClass()
                // before the value is read. The case then checks flag.type again against its own
                // number before storing the value. Only bit 1 marks presence; kind and value are
                // set without a bit.
                case 1:
                    envelopeBuilder = (EnvelopeBuilder) Envelope.DEFAULT_INSTANCE.u();
                    label = flag.name;
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    label.getClass();
                    envelope.flags |= 1;
                    envelope.label = label;
                    type = flag.type;
                    if (type != 1)
                    {
                        throw new IllegalArgumentException("Not a long type");
                    }

                    long longValue = flag.longValue;
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    // Here value holds a boxed Long. Only kind tells it apart from the Boolean,
                    // Double, String or byte-string values the other cases put in the same field.
                    envelope.kind = 1;
                    envelope.value = Long.valueOf(longValue);
                    // The result of envelopeBuilder.u() replaces the local, and that result is
                    // what gets added to primaryItems after the switch.
                    envelope = (Envelope) envelopeBuilder.u();
                    break;
                case 2:
                    envelopeBuilder = (EnvelopeBuilder) Envelope.DEFAULT_INSTANCE.u();
                    label = flag.name;
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    label.getClass();
                    envelope.flags |= 1;
                    envelope.label = label;
                    type = flag.type;
                    if (type != 2)
                    {
                        throw new IllegalArgumentException("Not a boolean type");
                    }

                    boolean booleanValue = flag.booleanValue;
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    envelope.kind = 2;
                    envelope.value = Boolean.valueOf(booleanValue);
                    envelope = (Envelope) envelopeBuilder.u();
                    break;
                case 3:
                    envelopeBuilder = (EnvelopeBuilder) Envelope.DEFAULT_INSTANCE.u();
                    label = flag.name;
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    label.getClass();
                    envelope.flags |= 1;
                    envelope.label = label;
                    type = flag.type;
                    if (type != 3)
                    {
                        throw new IllegalArgumentException("Not a double type");
                    }

                    double doubleValue = flag.doubleValue;
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    envelope.kind = 3;
                    envelope.value = Double.valueOf(doubleValue);
                    envelope = (Envelope) envelopeBuilder.u();
                    break;
                case 4:
                    envelopeBuilder = (EnvelopeBuilder) Envelope.DEFAULT_INSTANCE.u();
                    label = flag.name;
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    label.getClass();
                    envelope.flags |= 1;
                    envelope.label = label;
                    type = flag.type;
                    if (type != 4)
                    {
                        throw new IllegalArgumentException("Not a String type");
                    }

                    String stringValue = flag.stringValue;
                    // Unlike the long, boolean and double cases, the String value is an object, so
                    // it passes through Checks.ensureNotNull before it is stored.
                    Checks.ensureNotNull(stringValue);
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    envelope.kind = 4;
                    envelope.value = stringValue;
                    envelope = (Envelope) envelopeBuilder.u();
                    break;
                case 5:
                    envelopeBuilder = (EnvelopeBuilder) Envelope.DEFAULT_INSTANCE.u();
                    label = flag.name;
                    if (!envelopeBuilder.b.o())
                    {
                        envelopeBuilder.r();
                    }

                    envelope = (Envelope) envelopeBuilder.b;
                    label.getClass();
                    envelope.flags |= 1;
                    envelope.label = label;
                    type = flag.type;
                    if (type == 5)
                    {
                        // The bytes value is converted the same way as the Record's data field,
                        // using the whole array.
                        byte[] bytesValue = flag.bytesValue;
                        Checks.ensureNotNull(bytesValue);
                        u2_2 byteString = v2_2.K0(bytesValue, 0, bytesValue.length);
                        if (!envelopeBuilder.b.o())
                        {
                            envelopeBuilder.r();
                        }

                        envelope = (Envelope) envelopeBuilder.b;
                        byteString.getClass();
                        envelope.kind = 5;
                        envelope.value = byteString;
                        envelope = (Envelope) envelopeBuilder.u();
                        break;
                    } else {
                        throw new IllegalArgumentException("Not a bytes type");
                    }
                default:
                    // Any type outside 1 to 5 aborts the whole conversion.
                    throw new IllegalArgumentException(MessageFormatter.join((byte) 24, flag.type, "Unrecognized flag type: "));
                }

                // Only types 1 to 5 reach this point, because every other path through the switch
                // throws.
                if (!builder.b.o())
                {
                    builder.r();
                }

                record = (Record) builder.b;
                s0 primaryItems = record.primaryItems;
                // When the list's a flag is false, record.primaryItems is first replaced by
                // ConstantMaps.copyWithDoubledCapacity of that list. The add then goes to the
                // replacement, not to the list that was read.
                if (!((a2_2) primaryItems).a)
                {
                    record.primaryItems = ConstantMaps.copyWithDoubledCapacity(primaryItems);
                }

                // Envelopes keep flag order within each group, and groups keep their order.
                record.primaryItems.add(envelope);
            }

            // A group with null names adds only its flags.
            String[] names = group.names;
            if (names != null)
            {
                for (String name : names)
                {
                    if (!builder.b.o())
                    {
                        builder.r();
                    }

                    record = (Record) builder.b;
                    // A null name throws NullPointerException before anything is added.
                    name.getClass();
                    // The same replace-then-add step is applied to items. Names are appended in
                    // array order, after that group's envelopes have gone into primaryItems.
                    s0 items = record.items;
                    if (!((a2_2) items).a)
                    {
                        record.items = ConstantMaps.copyWithDoubledCapacity(items);
                    }

                    record.items.add(name);
                }
            }
        }

        // The Record is produced only once every group has been processed. Any exception earlier
        // in the method leaves the caller with no result.
        return (Record) builder.u();
    }

    /**
     * Closing a menu needs no action here, whether or not all menus are closing.
     */
    @Override
    public void onClose(MenuModel menu, boolean allMenusAreClosing) {
    }

    /**
     * The delivered bitmap is ignored; it is neither kept nor recycled here.
     */
    @Override
    public void onBitmap(Bitmap bitmap, BitmapHandler handler) {
    }

    /**
     * No pool is kept. A bitmap released below is never handed out again, and each request
     * allocates anew.
     */
    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // Every call allocates a new bitmap.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        // The bitmap cannot be drawn after this, so callers must not use it again.
        bitmap.recycle();
    }

    /**
     * The answer is false for every menu.
     */
    @Override
    public boolean onOpenSubmenu(MenuModel menu) {
        return false;
    }

    /**
     * The route argument is never read. Every call returns the same narrow-road string from
     * overlay.resources, and a null overlay throws NullPointerException.
     */
    @Override
    public String format(OverlayConfig overlay, RouteConfig route) {
        return overlay.resources.getString(R.string.DRIVING_DECORATIONS_NARROW_ROAD);
    }

    /**
     * Nothing needs cleaning up, since the class declares no instance fields.
     */
    @Override
    public void cleanup() {
    }

    @Override
    public byte[][] extractPayloads(FlagResponse response) {
        // Returns the response's own array, not a copy.
        return response.payloads;
    }

    /**
     * The failure is neither wrapped nor logged, so the caller sees the same exception object and
     * stack trace. The Object return type only satisfies the interface.
     */
    @Override
    public Object handle(FailureException failure)
    {
        try {
            // Rethrows the given failure as is, so this never returns normally.
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Works like obtain and returns a fresh bitmap on each call. A width or height of zero or less
     * makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    @Override
    public Bitmap create(int width, int height, Bitmap.Config config)
    {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * trim and clear do nothing because no bitmaps or other objects are cached here.
     */
    @Override
    public void trim(int level) {
    }

    @Override
    public void clear() {
    }

    @Override
    public Object map(Object value)
    {
        // A cast only. A value of another type throws ClassCastException.
        return (NavigationAudioState) value;
    }

    /**
     * Errors are ignored. Because the method is synchronized, concurrent calls on one instance
     * still wait for its monitor even though the body is empty.
     */
    @Override
    public synchronized void onError(FetchRequest request, FetchError error) {
    }

    /**
     * The result is cast and then dropped. A value of another type throws ClassCastException,
     * while null passes the cast and is ignored.
     */
    @Override
    public void onResult(FetchRequest request, Object value) {
        FetchResult result = (FetchResult) value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...) where the
        // compiler needs a throw.
        throw (T) throwable;
    }
}

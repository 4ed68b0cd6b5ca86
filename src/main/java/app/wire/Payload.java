package app.wire;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import buffers.BoundedBuffer;

import bytes.ByteArrayHolder;

import camera.CameraState;
import camera.CameraStateBuilder;

import collect.IndexedMap;

import com.google.android.libraries.geo.mapcore.internal.model.aa_2;
import com.google.android.libraries.geo.mapcore.internal.model.ab_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.labeling.he_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.Checks;
import app.core3.Holder;

import app.error.WakeLockException;


import jalronex.FlagSet;

import app.future.AsyncCallable;

import handles.ResourceHandle;


import keys.CompositeKey;

import labels.IconLabeler;

import app.camera4.MapViewController;


import navigation.route.NavigationState;
import navigation.NavigationStateFactory;
import navigation.route.TimedStep;

import numeric.SaturatedMath;

import options.OptionSet;

import app.proto11.RouteSegmentBuilder;
import app.proto11.SegmentList;

import refs.ResourceRef;

import resource.ResourceHolder;

import routeinfo.RouteInfoSource;

import app.proto13.LocationMessage2;
import app.proto13.NavigationState2;
import app.proto13.RouteDetails;
import app.proto13.RouteStep3;


import tasks.DispatchTask;

import text.StringBuilders;

import tracking.CompletionTracker;

import transcode.Transcoder;

import utf8.Utf8Bytes;

import app.view.ViewPredicate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

/**
 * One class plays many roles, chosen by kind. The type held in payload and the meaning of count
 * depend on kind, so each method below only works for the kind that stores the type it casts
 * payload to.
 */
// Its kind 7 (the weighted scorer list) moved to WeightedScorer.
public final class Payload implements ViewPredicate, AsyncCallable, CompletionTracker, Transcoder, ab_2 {

    /**
     * Declared volatile so the double-checked lock in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile Payload sInstance;

    // Selects which of the roles below this instance plays.
    public final int kind;
    public Object payload;

    public int count;


    public Payload(int arrayMap, Serializable obj, int _kind) {
        kind = _kind;
        count = arrayMap;
        payload = obj;
    }
    public Payload(Object obj,int arrayMap, int _kind) {
        kind = _kind;
        payload = obj;
        count = arrayMap;
    }

    public Payload(int _kind, boolean bool) {
        kind = _kind;
    }

    /**
     * Defaults for each kind. Kind 1 is a one-element list holding null, with count 1. Kind 3 is
     * an empty 512-byte buffer. Kind 15 is JPEG at quality 100. Kind 18 is a buffer bounded at
     * 1000. Any other kind gets an empty IndexedMap, which addRecord and drain expect.
     */
    public Payload(int _kind) {
        kind = _kind;
        switch(_kind)
        {
        case 1:
            count = 1;
            payload = Collections.singletonList(null);
            return;
        case 3:
            payload = new byte[512];
            count = 0;
            return;
        case 15:
            payload = Bitmap.CompressFormat.JPEG;
            count = 100;
            return;
        case 18:
            count = 0;
            payload = new BoundedBuffer(1000);
            return;
        default:
            count = 0;
            payload = new IndexedMap(0);
            return;
        }
    }

    public Payload(int initialCount, Runnable onZero) {
        kind = 21;
        // The counter must start above zero, or release could never reach zero and run the
        // callback.
        Checks.checkArgument(initialCount > 0);
        count = initialCount;
        payload = onZero;
    }

    public Payload(MapViewController controller) {
        kind = 11;
        payload = controller;
    }

    public Payload(ResourceHandle handle, int value) {
        kind = 13;
        ResourceRef.checkNotNull(handle);
        payload = handle;
        count = value;
    }

    public Payload(IconLabeler labeler, int value) {
        kind = 20;
        Objects.requireNonNull(labeler);
        payload = labeler;
        count = value;
    }

    public Payload(String name, int uid) {
        kind = 2;
        Objects.requireNonNull(name);
        payload = name;
        count = uid;
    }

    public Payload(ArrayList entries, int _kind) {
        kind = _kind;
        switch(_kind)
        {
        default:
            count = 0;
            payload = entries;
            return;
        }
    }

    /**
     * The second null check inside the lock stops two threads from both creating an instance. The
     * shared instance uses kind 0, so it holds an IndexedMap.
     */
    public static Payload getInstance() {
        if(sInstance == null){
            Class class1 = Payload.class;
            synchronized(class1){
              if(sInstance == null)
                sInstance = new Payload(0);
            }
        }
        return sInstance;
    }

    /**
     * Maps the status code to a label for the message. The result has kind 6, a null payload and
     * the code in count.
     */
    public static Payload fromError(int i, IOException exception)
    {
        String s2;
        switch(i)
        {
        default:
            s2 = "FAILED_NO_CHECKSUM";
            break;

        case 8: // '\b'
            s2 = "FAILED_IO_ERROR";
            break;

        case 2: // '\002'
            s2 = "SUCCESS_CHECKSUM_DISABLED";
            break;

        case 3: // '\003'
            s2 = "FAILED_BAD_CHECKSUM";
            break;

        case 4: // '\004'
            s2 = "FAILED_ERROR_READING_CHECKSUM";
            break;

        case 5: // '\005'
            s2 = "FAILED_PARSE_ERROR";
            break;

        case 6: // '\006'
            s2 = "FAILED_NO_FILE";
            break;

        case 7: // '\007'
            s2 = "SUCCESS_WITH_CHECKSUM_V1";
            break;
        }
        new WakeLockException((new StringBuilder("Error loading: ")).append(s2).toString(), exception, 3);
        return new Payload(null, i, 6);
    }
    @Override
    public bx_2 getRouteInfo()
    {
        // Here count is the index to look up, not a size.
        return ((RouteInfoSource)payload).routeInfoAt(count);
    }
    @Override
    public ResourceHolder compressBitmap(ResourceHolder resource, OptionSet options){
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        ((Bitmap)resource.get()).compress((android.graphics.Bitmap.CompressFormat)payload, count, bytearrayoutputstream);
        resource.recycle();
        return new ByteArrayHolder(bytearrayoutputstream.toByteArray());
    }
    public LocationMessage2 getDefaultOptions()
    {
        LocationMessage2 locationmessage = ((RouteStep3)payload).header;
        if(locationmessage == null)
            locationmessage = LocationMessage2.DEFAULT_INSTANCE;
        return locationmessage;
    }
    // Decrements the counter and runs the callback once it reaches zero.
    public void release()
    {
        int remaining;
        // The count is read and written under the lock, but the callback runs outside it. Only the
        // call that moves count from 1 to 0 runs it. Later calls return early.
        synchronized(this){
            remaining = count;
            if(remaining <= 0)
                return;
            remaining--;
            count = remaining;
        }
        if(remaining == 0)
            ((Runnable)payload).run();
    }
    public TimedStep newRequest(int i, int j, int k) {
        RouteStep3 routeresult = (RouteStep3)payload;
        boolean flag;
        if(i >= 0)
            flag = true;
        else
            flag = false;
        // i must lie in [0, size) of the step list. Out-of-range values fail here, before any
        // lookup.
        Checks.checkArgument(flag);
        if(i < routeresult.payload.size())
            flag = true;
        else
            flag = false;
        Checks.checkArgument(flag);
        NavigationState routingrequest = NavigationStateFactory.create((NavigationState2)routeresult.payload.get(i), j, null, null);
        routingrequest.stepIndex = k;
        routingrequest.styleSpec = this;
        return new TimedStep(routingrequest);
    }
    public void appendInt(int i) {
        int[] ai1 = (int[])payload;
        int j1 = count + 1;
        int l1;
        int i2;
        int j2;
        // Grows to 1.5x plus 1. Example: length 4 and count 4 become length 7. If that sum
        // overflows, it falls back to twice the highest bit of count, capped at Integer.MAX_VALUE.
        if(j1 > ai1.length) {
            l1 = ai1.length;
            i2 = l1 + (l1 >> 1) + 1;
            j2 = i2;
            if(i2 < j1) {
                l1 = Integer.highestOneBit(count);
                j2 = l1 + l1;
            }
            i2 = j2;
            if(j2 < 0)
                i2 = 0x7fffffff;
            payload = Arrays.copyOf(ai1, i2);
        }
        ai1 = (int[])payload;
        j1 = count;
        ai1[j1] = i;
        count = j1 + 1;
    }
    @Override
    public int getSize() {
        return count;
    }
    public void appendLong(long l1) {
        long al[] = (long[])payload;
        int i1 = count + 1;
        int j1;
        int k1;
        int l1x;
        // Uses the same growth rule as appendInt.
        if(i1 > al.length)
        {
            j1 = al.length;
            k1 = j1 + (j1 >> 1) + 1;
            l1x = k1;
            if(k1 < i1)
            {
                j1 = Integer.highestOneBit(count);
                l1x = j1 + j1;
            }
            k1 = l1x;
            if(l1x < 0)
                k1 = 0x7fffffff;
            payload = Arrays.copyOf(al, k1);
        }
        al = (long[])payload;
        i1 = count;
        al[i1] = l1;
        count = i1 + 1;
    }
    /**
     * Records with the same name and code are merged into one. Synchronized with drain, so no
     * record is lost between adding and draining.
     */
    public synchronized void addRecord(DetailsMessage routepresentationinfo)
    {
        IndexedMap arraymap = (IndexedMap)payload;
        CompositeKey mapkey = new CompositeKey(routepresentationinfo.name, routepresentationinfo.code);
        DetailsMessage rpi = (DetailsMessage)arraymap.get(mapkey);
        if(rpi != null)
        {
            // Sums go through a long and saturate instead of wrapping past the int range.
            rpi.count = SaturatedMath.toInt((long)rpi.count + routepresentationinfo.count);
        } else
        {
            // Once the map is full, further records only add to the overflow counter.
            if(arraymap.size >= 100)
                count = SaturatedMath.toInt((long)count + routepresentationinfo.count);
            else
                arraymap.put(mapkey, routepresentationinfo);
        }
    }
    public void recordIfEnabled(Context context, int i)
    {
        // Does nothing unless the flag is enabled for this context.
        if(((Boolean) FlagSet.ENABLED.get(context)).booleanValue())
            addRecord(new DetailsMessage(i, 1, "UNKNOWN"));
    }
    /**
     * Returns every stored record, plus one record with code 1002 carrying the overflow count when
     * it is positive. Afterwards both the map and the overflow count are empty.
     */
    public synchronized Descriptors drain() {
        ArrayList arraylist;
        IndexedMap arraymap = (IndexedMap)payload;
        arraylist = new ArrayList(arraymap.values());
        if(count > 0) {
            arraylist.add(new DetailsMessage(1002, count, "UNKNOWN"));
            count = 0;
        }
        arraymap.clear();
        return new Descriptors(arraylist);
    }
    public boolean hasOptionalFlag()
    {
        boolean flag;
        // Tests bit value 8 of the step's index field.
        if((8 & ((RouteStep3)payload).index) != 0)
            flag = true;
        else
            flag = false;
        return flag;
    }
    public RouteDetails getConfig()
    {
        RouteDetails routerequest = ((RouteStep3)payload).details;
        if(routerequest == null)
            routerequest = RouteDetails.DEFAULT_INSTANCE;
        return routerequest;
    }
    public int readIntLE(int i) {
        byte bytes[] = (byte[])payload;
        int j = i + 3;
        int k = i + 2;
        int l = i + 1;
        // Little-endian. The top byte is left unmasked because its sign lands in bit 31. Example:
        // bytes 01 02 03 04 give 0x04030201.
        return (bytes[i] & 0xff) | (bytes[j] << 24) | ((bytes[k] & 0xff) << 16) | ((bytes[l] & 0xff) << 8);
    }
    public long readLongLE(int i) {
        byte bytes[] = (byte[])payload;
        int j1 = i + 1;
        int k = i + 2;
        int l = i + 3;
        int i1 = i + 4;
        int j = i + 5;
        int k1 = i + 6;
        // The last byte is left unmasked because shifting it by 56 sets the sign bit correctly.
        return (long)bytes[i] & 0xffL | (long)(bytes[j1] & 0xff)<<8 | (long)(bytes[k] & 0xff)<<16 | (long)(bytes[l] & 0xff)<<24 | (long)(bytes[i1] & 0xff)<<32 | (long)(bytes[j] & 0xff)<<40 | (long)(bytes[k1] & 0xff)<<48 | (long)bytes[i + 7]<<56;
    }
    public String decodeUtf8(int i, int j){
        byte bytes[] = (byte[])payload;
        // OR-ing i, j and the remaining length is negative if any one of them is, so one test
        // covers all three bounds.
        if((i | j | bytes.length - i - j) < 0)
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", new Object[] {
                Integer.valueOf(bytes.length), Integer.valueOf(i), Integer.valueOf(j)
            }));
        int k = i + j;
        // j chars are always enough: each byte yields at most one char, and a 4-byte sequence
        // yields only two.
        char ac[] = new char[j];
        int l = 0;
        // Leading ASCII run
        while(i < k)
        {
            byte byte0 = bytes[i];
            if(byte0 < 0)
                break;
            i++;
            ac[l] = (char)byte0;
            l++;
        }
        while(i < k)
        {
            int k1 = i + 1;
            byte byte1 = bytes[i];
            if(byte1 >= 0)
            {
                int j1 = l + 1;
                ac[l] = (char)byte1;
                while(k1 < k)
                {
                    byte byte8 = bytes[k1];
                    if(byte8 < 0)
                        break;
                    k1++;
                    ac[j1] = (char)byte8;
                    j1++;
                }
                l = j1;
                i = k1;
            } else
            if(byte1 < -32)
            {
                if(k1 >= k)
                    throw new IllegalArgumentException("Invalid UTF-8");
                i += 2;
                byte byte2 = bytes[k1];
                int j1 = l + 1;
                // Rejects continuation bytes used as lead bytes, and the overlong leads C0 and C1.
                if(byte1 < -62)
                    throw new IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
                if(Utf8Bytes.isNotTrailingByte(byte2))
                    throw new IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
                ac[l] = (char)((byte1 & 0x1f) << 6 | byte2 & 0x3f);
                l = j1;
            } else
            if(byte1 < -16)
            {
                if(k1 >= k - 1)
                    throw new IllegalArgumentException("Invalid UTF-8");
                int k2 = i + 2;
                byte byte3 = bytes[k1];
                i += 3;
                byte byte4 = bytes[k2];
                int j1 = l + 1;
                // Rejects overlong E0 forms with a second byte below A0, and ED forms with a
                // second byte of A0 or above, which would encode surrogates.
                if(Utf8Bytes.isNotTrailingByte(byte3) || byte1 == -32 && byte3 < -96 || byte1 == -19 && byte3 >= -96 || Utf8Bytes.isNotTrailingByte(byte4))
                    throw new IllegalArgumentException("Invalid UTF-8");
                ac[l] = (char)((byte1 & 0xf) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f);
                l = j1;
            } else
            {
                if(k1 >= k - 2)
                    throw new IllegalArgumentException("Invalid UTF-8");
                byte byte5 = bytes[k1];
                int k2 = i + 3;
                byte byte6 = bytes[i + 2];
                i += 4;
                byte byte7 = bytes[k2];
                int j1 = l + 1;
                // Rejects sequences whose code point falls below U+10000 or above U+10FFFF.
                if(Utf8Bytes.isNotTrailingByte(byte5) || (byte5 + 112 + (byte1 << 28)) >> 30 != 0 || Utf8Bytes.isNotTrailingByte(byte6) || Utf8Bytes.isNotTrailingByte(byte7))
                    throw new IllegalArgumentException("Invalid UTF-8");
                int codePoint = (byte1 & 7) << 18 | (byte5 & 0x3f) << 12 | (byte6 & 0x3f) << 6 | byte7 & 0x3f;
                // Surrogate pair
                ac[l] = (char)((codePoint >>> 10) + 55232);
                ac[j1] = (char)((codePoint & 0x3ff) + 56320);
                l += 2;
            }
        }

        return new String(ac, 0, l);
    }
    public void appendByte(byte byte0) {
        int k = count;
        // The old count is saved first, so the byte is written at the end even if the array is
        // replaced.
        ensureCapacity(count + 1);
        byte abyte0[] = (byte[])payload;
        int l = k;
        abyte0[l] = byte0;

        count = l + 1;
        return;
    }
    public String toString()
    {
        switch(kind)
        {
            case 2: // '\002'
                return (new StringBuilder()).append(payload).append(", uid: ").append(count).toString();
            case 19: // '\023'
                Holder urenderlayerproperties = (Holder)payload;
                String s = urenderlayerproperties.toString();
                // Kind 2 prints the name and uid. Kind 19 prints count as renderId and the holder
                // as placement.
                StringBuilder builder = new StringBuilder(String.valueOf(count).length() + 22 + s.length() + 1);
                StringBuilders.appendFields(count, "{renderId=", ", placement=", s, builder);
                return builder.append("}").toString();
        }
        return super.toString();
    }

    public void appendBytes(int arrayMap, byte abyte0[]) {
        int l = count;
        // If count + length overflows, the sum is negative and ensureCapacity throws.
        ensureCapacity(l + arrayMap);
        System.arraycopy(abyte0, 0, (byte[])payload, l, arrayMap);
        count = l + arrayMap;
    }
    public void ensureCapacity(int arrayMap){
        if(arrayMap < 0)
            throw new IllegalArgumentException("Capacity may not be negative (likely a previous int overflow)");
        byte abyte0[] = (byte[])payload;
        if(abyte0.length >= arrayMap)
            return;
        // Grows by at least half. Example: 512 bytes needing 513 become 768.
        int k = abyte0.length;
        int l = k + (k >> 1);
        if(l >= arrayMap)
            arrayMap = l;
        payload = Arrays.copyOf(abyte0, arrayMap);
    }
    @Override
    public CameraState load(long l, CameraStateBuilder camerapositionbuilder){
        MapViewController controller;
        controller = (MapViewController)payload;
        // While the guard is set, routing is skipped and count keeps its last result, which isDone
        // reads.
        if(!controller.reentrancyGuard.get())
            count = controller.eventRouter.route(l, camerapositionbuilder);
        return camerapositionbuilder.build();
    }
    @Override
    public boolean matches(View v)
    {
        // Always matches, for any view. The call on payload is done only for its effect.
        BottomSheetBehavior bottomsheetbehavior = (BottomSheetBehavior)payload;
        bottomsheetbehavior.B(count);
        return true;
    }
    @Override
    public boolean isDone()
    {
        MapViewController controller = (MapViewController)payload;
        // Done while the guard is set, never while eventKind is 3, and otherwise once count is
        // zero.
        if(controller.reentrancyGuard.get())
            return true;
        if(controller.eventKind == 3)
            return false;
        return count == 0;
    }
    @Override
    public void y(aa_2 acu)
    {
        // Wraps the tile proto for count and the argument into a single-segment list.
        RouteSegmentBuilder serverproto$routesegmentbuilder = (RouteSegmentBuilder)SegmentList.DEFAULT_INSTANCE.toBuilder();
        serverproto$routesegmentbuilder.addSegment(IconLabeler.createTileProto(count, acu));
        SegmentList segmentlist = (SegmentList)serverproto$routesegmentbuilder.build();
        he_2 labellabeler = ((IconLabeler)payload).labeler;
        labellabeler.e(new DispatchTask(12, labellabeler, segmentlist, false));
    }
}

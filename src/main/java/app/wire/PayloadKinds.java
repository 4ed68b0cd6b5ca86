/*
 * Gives Payload's holder several jobs chosen by kind: each constructor sets the kind and stores
 * what that kind works on in payload, often with an int in count, and each method casts payload to
 * the type its kind holds. The kind 0 and default instances use payload as a record map that
 * addRecord and recordIfEnabled fill and drain empties, with count as the overflow total. Kind 11
 * wraps a map-view controller that load updates and isDone reads back through count. Other methods
 * read payload as a route step, a UTF-8 byte array, a bottom sheet, a route-info source or a
 * compress format.
 */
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
 * Payload's roles whose classes are not in the build (Payload keeps the buffers, the countdown, fromError,
 * hasOptionalFlag, toString kind 2 and kinds 1, 3, 15 of Payload(int)): the five interfaces, Payload(int)
 * kinds 18 and the default (the record map, also getInstance's kind 0), the map-view controller / resource
 * handle / icon labeler kinds, route info, bitmap compression, default options, new requests, the record
 * map (addRecord, recordIfEnabled, drain), the step config, UTF-8 decoding, toString kind 19, load,
 * matches, isDone and y. Out of the build: its errors are the original's. Users building a kind here or
 * calling a member here point at PayloadKinds.
 */
public final class PayloadKinds extends Payload implements ViewPredicate, AsyncCallable, CompletionTracker, Transcoder, ab_2 {

    /** Kind 18 is a buffer bounded at 1000; any other kind gets an empty IndexedMap (addRecord, drain). */
    public PayloadKinds(int _kind) {
        super(_kind, false);
        switch(_kind)
        {
        // These kinds are refused here, so a caller asking this class for them fails at once
        // instead of getting an empty record map.
        case 1: case 3: case 15:
            throw new IllegalArgumentException("kind " + _kind + " is built by Payload(int)");
        case 18:
            count = 0;
            // Kind 18 holds a buffer with room for 1000 entries; count starts at zero.
            payload = new BoundedBuffer(1000);
            return;
        default:
            count = 0;
            // The empty IndexedMap is what addRecord and drain cast payload to; count is the
            // overflow total they share.
            payload = new IndexedMap(0);
            return;
        }
    }

    /**
     * load and isDone read this controller; count keeps the result of the last routed event.
     */
    public PayloadKinds(MapViewController controller) {
        super(11, false);
        payload = controller;
    }

    public PayloadKinds(ResourceHandle handle, int value) {
        super(13, false);
        // The handle is checked before it is stored, so a null fails here rather than in a later
        // cast.
        ResourceRef.checkNotNull(handle);
        payload = handle;
        count = value;
    }

    public PayloadKinds(IconLabeler labeler, int value) {
        super(20, false);
        Objects.requireNonNull(labeler);
        // y later passes count with the tile it is given to createTileProto and sends the result
        // through this labeler.
        payload = labeler;
        count = value;
    }

    /**
     * Builds the shared kind 0 record map on first use; the null check is repeated under the lock
     * on Payload.class so a thread that waited does not build a second instance.
     */
    public static Payload getInstance() {
        if(sInstance == null){
            Class class1 = Payload.class;
            synchronized(class1){
              if(sInstance == null)
                sInstance = new PayloadKinds(0);
            }
        }
        return sInstance;
    }
    @Override
    public bx_2 getRouteInfo()
    {
        // count is the index of the route info to fetch from the source in payload.
        return ((RouteInfoSource)payload).routeInfoAt(count);
    }
    @Override
    public ResourceHolder compressBitmap(ResourceHolder resource, OptionSet options){
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        ((Bitmap)resource.get()).compress((android.graphics.Bitmap.CompressFormat)payload, count, bytearrayoutputstream);
        // The source resource is recycled once its bytes are written, so callers must not use it
        // after this call; payload is the compress format and count the quality.
        resource.recycle();
        return new ByteArrayHolder(bytearrayoutputstream.toByteArray());
    }
    public LocationMessage2 getDefaultOptions()
    {
        LocationMessage2 locationmessage = ((RouteStep3)payload).header;
        // A step with no header gets the shared default, so callers never receive null.
        if(locationmessage == null)
            locationmessage = LocationMessage2.DEFAULT_INSTANCE;
        return locationmessage;
    }
    public TimedStep newRequest(int i, int j, int k) {
        RouteStep3 routeresult = (RouteStep3)payload;
        boolean flag;
        if(i >= 0)
            flag = true;
        else
            flag = false;
        // i must lie in 0 to size minus 1 of the step's states; for example, with three states, i
        // of 3 fails the second check.
        Checks.checkArgument(flag);
        if(i < routeresult.payload.size())
            flag = true;
        else
            flag = false;
        Checks.checkArgument(flag);
        NavigationState routingrequest = NavigationStateFactory.create((NavigationState2)routeresult.payload.get(i), j, null, null);
        routingrequest.stepIndex = k;
        // The request keeps this holder as its style spec and k as its step index.
        routingrequest.styleSpec = this;
        return new TimedStep(routingrequest);
    }
    @Override
    public int getSize() {
        return count;
    }
    /**
     * Records merge by name and code: adding ("a", 5, count 3) and then ("a", 5, count 4) leaves
     * one entry with count 7, capped at the int maximum. The first record object itself is stored
     * and later changed in place. When 100 distinct keys are held, a record with a new key adds
     * only its count to the overflow total.
     */
    public synchronized void addRecord(DetailsMessage routepresentationinfo)
    {
        IndexedMap arraymap = (IndexedMap)payload;
        CompositeKey mapkey = new CompositeKey(routepresentationinfo.name, routepresentationinfo.code);
        DetailsMessage rpi = (DetailsMessage)arraymap.get(mapkey);
        if(rpi != null)
        {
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
        // The flag is read for each call; when it is off nothing is recorded.
        if(((Boolean) FlagSet.ENABLED.get(context)).booleanValue())
            addRecord(new DetailsMessage(i, 1, "UNKNOWN"));
    }
    /**
     * Hands back every held record and, when count is above zero, one extra record with code 1002
     * carrying the overflow total; for example, 100 entries and an overflow of 12 give 101
     * records. Both the map and count are reset, and the lock shared with addRecord keeps a record
     * from landing between the copy and the clear.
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
    public RouteDetails getConfig()
    {
        // A step with no details gets the shared default, so callers never receive null.
        RouteDetails routerequest = ((RouteStep3)payload).details;
        if(routerequest == null)
            routerequest = RouteDetails.DEFAULT_INSTANCE;
        return routerequest;
    }
    public String decodeUtf8(int i, int j){
        byte bytes[] = (byte[])payload;
        // i is the start and j the length; ORing the three values turns negative if any one is, so
        // for example length 10, start 4, size 7 gives 10 - 4 - 7 = -1 and throws.
        if((i | j | bytes.length - i - j) < 0)
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", new Object[] {
                Integer.valueOf(bytes.length), Integer.valueOf(i), Integer.valueOf(j)
            }));
        int k = i + j;
        // One char per input byte is enough: a one-, two- or three-byte sequence yields one char,
        // and a four-byte sequence yields two.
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
                if(byte1 < -62)
                    throw new IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
                if(Utf8Bytes.isNotTrailingByte(byte2))
                    throw new IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
                // For example, bytes C3 A9 give (0x03 << 6) | 0x29 = 0xE9.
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
                // After an E0 lead the second byte must be at least A0 (-96), and after an ED lead
                // below A0, otherwise the sequence is rejected.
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
                if(Utf8Bytes.isNotTrailingByte(byte5) || (byte5 + 112 + (byte1 << 28)) >> 30 != 0 || Utf8Bytes.isNotTrailingByte(byte6) || Utf8Bytes.isNotTrailingByte(byte7))
                    throw new IllegalArgumentException("Invalid UTF-8");
                // The code point is split into a surrogate pair; for example, 0x1F600 gives
                // (0x1F600 >>> 10) + 0xD7C0 = 0xD83D and (0x200) + 0xDC00 = 0xDE00.
                int codePoint = (byte1 & 7) << 18 | (byte5 & 0x3f) << 12 | (byte6 & 0x3f) << 6 | byte7 & 0x3f;
                // Surrogate pair
                ac[l] = (char)((codePoint >>> 10) + 55232);
                ac[j1] = (char)((codePoint & 0x3ff) + 56320);
                l += 2;
            }
        }

        return new String(ac, 0, l);
    }
    @Override
    public CameraState load(long l, CameraStateBuilder camerapositionbuilder){
        MapViewController controller;
        controller = (MapViewController)payload;
        // While the controller's guard is set, the event is not routed and count keeps its
        // previous value; the builder is built either way.
        if(!controller.reentrancyGuard.get())
            count = controller.eventRouter.route(l, camerapositionbuilder);
        return camerapositionbuilder.build();
    }
    @Override
    public boolean matches(View v)
    {
        BottomSheetBehavior bottomsheetbehavior = (BottomSheetBehavior)payload;
        // Passes count to the behavior's B and reports a match for every view.
        bottomsheetbehavior.B(count);
        return true;
    }
    @Override
    public boolean isDone()
    {
        MapViewController controller = (MapViewController)payload;
        // A set guard counts as done; eventKind 3 is never done; otherwise done means the last
        // routed load left count at zero.
        if(controller.reentrancyGuard.get())
            return true;
        if(controller.eventKind == 3)
            return false;
        return count == 0;
    }
    @Override
    public void y(aa_2 acu)
    {
        // The segment list always holds exactly one segment, made from count and the given tile.
        RouteSegmentBuilder serverproto$routesegmentbuilder = (RouteSegmentBuilder)SegmentList.DEFAULT_INSTANCE.toBuilder();
        serverproto$routesegmentbuilder.addSegment(IconLabeler.createTileProto(count, acu));
        SegmentList segmentlist = (SegmentList)serverproto$routesegmentbuilder.build();
        he_2 labellabeler = ((IconLabeler)payload).labeler;
        labellabeler.e(new DispatchTask(12, labellabeler, segmentlist, false));
    }
    @Override
    public String toString()
    {
        switch(kind)
        {
            case 19: // '\023'
                Holder urenderlayerproperties = (Holder)payload;
                String s = urenderlayerproperties.toString();
                // The capacity covers the digits of count, the 22 characters of the two field
                // prefixes, the holder's text and the closing brace.
                StringBuilder builder = new StringBuilder(String.valueOf(count).length() + 22 + s.length() + 1);
                StringBuilders.appendFields(count, "{renderId=", ", placement=", s, builder);
                return builder.append("}").toString();
        }
        return super.toString();
    }
}

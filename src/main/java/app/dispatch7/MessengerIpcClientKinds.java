/*
 * Bundles several unrelated roles in one class, each picked by the constructor that ran and
 * recorded in kind; the generic fields entries, index, count and pending hold different types per
 * role, so each method casts them and works only with the role that filled them that way. Kind 0
 * holds a request queue that enqueue fills, kind 2 feeds collectResults, kind 5 keeps a property
 * list with a position map used by distribute and remove2, kind 7 spreads a limit over slots
 * through release and distribute, and kind 9 feeds buildFileRequest and toString.
 */
package app.dispatch7;

import android.content.Context;
import android.util.Log;

import app.alert.GlyphRasterizer;
import app.collect.Flags;
import app.adapter.Attribute;
import app.adapter.ViewAttribute;
import app.camera2.CameraRequest;
import app.future.AsyncCallable;
import app.future.DefaultSink;
import app.future.Pool;
import app.io.DataBuffer;
import app.lane.Lane2;
import app.log.LogTag;
import app.log.Marker;
import app.log.Source;
import app.messages6.LabelValue;
import app.messages6.TextValue;
import app.model5.ItemBuilder;
import app.model5.TimeRecord;
import app.property.Entry;
import app.provider.Slot;
import app.snapshot.Snapshot;
import app.trace.Checks;
import app.trace.Span;
import app.trace.TraceWrappersKt;
import app.traffic.convert.RouteConverters;
import app.tasks.Task;
import app.tasks.UriFunction;
import app.threads.NamedThreadFactory;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import unnamed.RuntimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * MessengerIpcClient's roles whose classes are not in the build (0 the IPC queue, 2 the future chain, 5
 * the property list, 7 the slot distributor, 9 the locale/filename bundle request), chosen by constructor.
 * Out of the build; creators keep naming the hub; the lines go back into it when their classes exist.
 */
final class MessengerIpcClientKinds implements AsyncCallable {
   public static MessengerIpcClient instance;
   public final int kind;
   public Object entries;
   public Object index;
   public int count;
   public Object pending;

   /**
    * Lazily creates one shared MessengerIpcClient; being static synchronized, concurrent first
    * calls still build only one. Its executor has a single thread named "MessengerIpcClient" and
    * is wrapped so callers cannot reconfigure it.
    */
   public static synchronized MessengerIpcClient getInstance(Context context) {
      if(instance == null) {
         instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
      }

      return instance;
   }

   @Override
   public bx_2 collectResults() {
      // Starts from the wrapped source and adds one transform stage for each of the first count
      // futures whose check returns true; if none qualify, the wrapped source comes back
      // unchanged.
      bx_2 result = RouteConverters.wrapNullable((v0_2)this.index);

      for(int i = 0; i < this.count; ++i) {
         if((Boolean)RouteConverters.getDoneFuture((Future)((ArrayList)this.pending).get(i))) {
            if(((List)((Task)this.entries).items).get(i) != null) {
               throw new ClassCastException();
            }

            UriFunction function = new UriFunction(0);
            int level = TraceWrappersKt.level;
            Span span = Checks.startSpan(false);
            result = Pool.transform(result, new Task(6, span, function), DefaultSink.INSTANCE);
         }
      }

      return result;
   }

   public Snapshot buildConfig() {
      // All four parts must be set and count non-zero, otherwise IllegalStateException.
      if(this.count != 0 && this.entries != null && this.index != null && this.pending != null) {
         return new Snapshot(this.count, (TextValue)this.entries, (LabelValue)this.index, (CameraRequest)this.pending);
      } else {
         throw new IllegalStateException();
      }
   }

   public TimeRecord buildFileRequest() {
      // Before every field write the builder checks b.o() and calls r() when it is false; keep
      // that check ahead of each write. Each field ORs its own bit into version (2 label, 8
      // description, 1 timestamp), so from a version of 0 a call with a rasterizer ends at 11,
      // without one at 10.
      ItemBuilder builder = (ItemBuilder)TimeRecord.DEFAULT_INSTANCE.u();
      if(!builder.b.o()) {
         builder.r();
      }

      String filename = (String)this.index;
      TimeRecord record = (TimeRecord)builder.b;
      record.version |= 2;
      record.label = "/file/" + filename;
      if(!builder.b.o()) {
         builder.r();
      }

      TimeRecord described = (TimeRecord)builder.b;
      described.version |= 8;
      described.description = "CannedSpeechManager#loadBundleByFilename()";
      GlyphRasterizer rasterizer = (GlyphRasterizer)this.pending;
      if(rasterizer != null) {
         if(!builder.b.o()) {
            builder.r();
         }

         long timestamp = rasterizer.timestamp;
         TimeRecord timed = (TimeRecord)builder.b;
         timed.version |= 1;
         timed.timestamp = timestamp;
      }

      return (TimeRecord)builder.u();
   }

   public void distribute() {
      switch(this.kind) {
      case 5: {
         // Collects the entries whose view attribute has one of two specific ordinals.
         ArrayList properties = (ArrayList)this.entries;
         // Slots that remove2 set to null give a null attribute and are skipped.
         int size = properties.size();

         for(int i = 0; i < size; ++i) {
            Entry entry = (Entry)properties.get(i);
            Attribute attribute;
            if(entry == null) {
               attribute = null;
            } else {
               attribute = entry.attribute;
            }

            if(attribute instanceof ViewAttribute) {
               int ordinal = ((ViewAttribute)attribute).ordinal();
               if(ordinal == 77 || ordinal == 185) {
                  ((ArrayList)this.pending).add(entry);
               }
            }
         }

         return;
      }
      default: {
         // Spreads the pending limit over the shuffled slots in equal shares until it is used up.
         LogTag source = (LogTag)this.entries;
         Slot[] slots = source.getSlots();
         // Shuffling the list view reorders the slots array itself, so which slot is served first
         // in each round is random.
         Collections.shuffle(Arrays.asList(slots));
         int length = slots.length;
         int remaining = ((Slot)this.pending).limit;

         int kept;
         for(; length > 0 && remaining > 0; length = kept) {
            // Each round splits what remains evenly, rounded up: 10 over 3 slots gives shares of
            // 4, so the slots take 4, 4 and 2. A slot's room is min(limit, buffer size), floored
            // at 0, minus used; slots with room left are compacted to the front and only they join
            // the next round, so the loop ends when nothing remains or no slot has room.
            int share = (int)Math.ceil((float)remaining / length);
            kept = 0;

            for(int i = 0; i < length && remaining > 0; ++i) {
               Slot slot = slots[i];
               int limit = slot.limit;
               DataBuffer buffer = (DataBuffer)slot.buffer;
               int take = Math.min(remaining, Math.min(Math.max(0, Math.min(limit, (int)buffer.size)) - slot.used, share));
               if(take > 0) {
                  slot.used += take;
                  remaining -= take;
               }

               if(Math.max(0, Math.min(slot.limit, (int)buffer.size)) - slot.used > 0) {
                  slots[kept] = slot;
                  ++kept;
               }
            }
         }

         new Marker();

         // Second pass over every slot: the amount handed to consume is capped by the slot's used
         // count, its limit and its owner's pending limit; a slot with an empty buffer or zero
         // amount just has used reset to 0.
         for(Slot slot : source.getSlots()) {
            int amount = Math.min(slot.used, Math.min(slot.limit, ((Slot)((MessengerIpcClient)slot.owner).pending).limit));
            DataBuffer buffer = (DataBuffer)slot.buffer;
            long size = buffer.size;
            if(size > 0L && amount > 0) {
               if(amount >= size) {
                  slot.consume(buffer, (int)size);
                  throw null;
               }

               slot.consume(buffer, amount);
               throw null;
            }

            slot.used = 0;
         }

         return;
      }
      }
   }

   /**
    * Sets the new limit on the pending slot, then redistributes at once.
    */
   public void release(int limit) {
      ((Slot)this.pending).setLimit(limit);
      this.distribute();
   }

   public boolean remove2(Attribute attribute) {
      // The map gives the entry's position in the list; a mapped position must hold a non-null
      // entry.
      Integer position = (Integer)((Flags)this.index).remove(attribute);
      if(position != null) {
         ArrayList properties = (ArrayList)this.entries;
         Entry entry = (Entry)properties.get(position);
         if(entry == null) {
            throw new IllegalStateException("Index exists with null property.");
         }

         // count tracks only non-default entries.
         if(!entry.isDefault()) {
            --this.count;
         }

         // The slot is nulled rather than removed so every other mapped position stays valid.
         properties.set(position, null);
         return true;
      }

      return false;
   }

   /**
    * Synchronized so checking and replacing the queue happens as one step; the log line appears
    * only when debug logging (level 3) is enabled for the tag.
    */
   public synchronized Lane2 enqueue(Request request) {
      if(Log.isLoggable("MessengerIpcClient", 3)) {
         Log.d("MessengerIpcClient", "Queueing " + request.toString());
      }

      // When the current queue refuses the request, a fresh AvoidSpec replaces it in pending and
      // takes the request.
      if(!((AvoidSpec)this.pending).offer(request)) {
         AvoidSpec spec = new AvoidSpec(this);
         this.pending = spec;
         spec.offer(request);
      }

      return request.completion.task;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 9: {
         String locale = String.valueOf((Locale)this.entries);
         int localeLength = locale.length();
         String filename = (String)this.index;
         int filenameLength = String.valueOf(filename).length();
         // The 18 extra characters are "Locale=" (7) plus ", filename=" (11); a null filename
         // prints as "null", matching its measured length.
         return RuntimeUtils.appendFour(new StringBuilder(localeLength + 18 + filenameLength), "Locale=", locale, ", filename=", filename);
      }
      default:
         return super.toString();
      }
   }

   /**
    * Future-chain role: entries is the task, index the source, pending the futures checked in
    * collectResults.
    */
   MessengerIpcClientKinds(Task task, v0_2 source, int count, ArrayList futures) {
      this.kind = 2;
      this.entries = task;
      this.index = source;
      this.count = count;
      this.pending = futures;
   }

   /**
    * Bundle-request role: entries is the locale, index the filename, pending an optional
    * rasterizer supplying the timestamp.
    */
   MessengerIpcClientKinds(Locale locale, String filename, GlyphRasterizer rasterizer) {
      this.kind = 9;
      this.count = 2;
      this.entries = locale;
      this.index = filename;
      this.pending = rasterizer;
   }

   /**
    * Property-list role: empty entry list, position map and collected-entries list.
    */
   MessengerIpcClientKinds() {
      this.kind = 5;
      this.entries = new ArrayList<>();
      this.index = new Flags(0);
      this.pending = new ArrayList<>();
   }

   /**
    * Queue role: keeps the application context rather than the passed one, and the executor in
    * index.
    */
   MessengerIpcClientKinds(Context context, ScheduledExecutorService executor) {
      this.kind = 0;
      this.pending = new AvoidSpec(this);
      this.count = 1;
      this.index = executor;
      this.entries = context.getApplicationContext();
   }

   /**
    * Slot role: count starts at 65535 and pending is a Slot owned by this instance.
    */
   MessengerIpcClientKinds(LogTag tag, Source source) {
      this.kind = 7;
      this.entries = tag;
      this.index = source;
      this.count = 65535;
      this.pending = new Slot(this);
   }
}

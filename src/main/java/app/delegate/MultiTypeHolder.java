package app.delegate;

import android.content.Context;

import app.channel.Messenger;
import app.context.ContextHolder;
import app.trace.Span;

/**
 * A single holder serving many roles. Each interface method casts target to the one type it needs,
 * so a holder must only be used through the methods matching what it was built with. Otherwise the
 * cast throws ClassCastException. kind selects branches only in run and toString.
 * The roles whose types are not in the build yet (the interface methods, run, the other
 * constructors) sit, same lines, in MultiTypeHolderKinds (out of the build; the kind-switched split,
 * like reporting.DispatchTask).
 */
public class MultiTypeHolder {
   public final int kind;
   public Object target;

   public MultiTypeHolder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 9: {
            Span span = (Span)this.target;
            return span == null ? "null ref" : span.toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Kind 25 binds "flutter/scribe" and 26 binds "flutter/spellcheck". Any other kind binds
    * "flutter/mousecursor". target stays null here.
    */
   public MultiTypeHolder(messaging.Messenger executor, int kind) { // Join: EngineExecutor is messaging.Messenger (the engine's message bus)
      this.kind = kind;
      switch (kind) {
         case 25: {
            app.channel.TaggedDispatcher handler = new app.channel.TaggedDispatcher(2, this); // Join: PlatformChannelHandler is app.channel.TaggedDispatcher (its onMethodCall kinds 0, 2 and the default)
            new app.channel.MethodChannel(executor, "flutter/scribe", app.channel.TextMethodCodec.INSTANCE).setHandler(handler);
            return;
         }
         case 26: {
            app.channel.TaggedDispatcher handler = new app.channel.TaggedDispatcher(3, this);
            new app.channel.MethodChannel(executor, "flutter/spellcheck", app.channel.BinaryMethodCodec.INSTANCE).setHandler(handler);
            return;
         }
         default: {
            app.channel.TaggedDispatcher handler = new app.channel.TaggedDispatcher(0, this);
            new app.channel.MethodChannel(executor, "flutter/mousecursor", app.channel.BinaryMethodCodec.INSTANCE).setHandler(handler);
            return;
         }
      }
   }

   public MultiTypeHolder(Context context) {
      this.kind = 15;
      ContextHolder holder = new ContextHolder(context);
      this.target = holder;
   }

   public MultiTypeHolder(messaging.Messenger messenger) { // Join: Messenger is messaging.Messenger (the engine's message bus)
      this.kind = 22;
      this.target = new channels.MessageChannel(messenger, "flutter/keyevent", codecs.JsonCodec.INSTANCE, null, 23); // Join: TypedWorker is channels.MessageChannel, MessageCodec.INSTANCE is the JSON codec codecs.JsonCodec.INSTANCE
   }
}

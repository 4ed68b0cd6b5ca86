package labels;

import app.core3.Holder;
import app.map.api.AttributedSource;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import map.render.ProtoHolder;

/**
 * Pairs a label input with the latest IntKey. bounds is volatile so a value set in setOptions on
 * one thread is seen by getAttribution on another.
 */
public final class LabelHolder implements ProtoHolder, AttributedSource {

   public volatile IntKey bounds;
   public final LabelInput owner;


   public LabelHolder(LabelInput owner) {
      this.owner = owner;
   }

   @Override
   public final LabelInput getTileSource() {
      return this.owner;
   }

   @Override
   public final Holder getAttribution() {
      // Before setOptions runs, bounds is null.
      return Holder.of(this.bounds);
   }

   @Override
   public final void setOptions(IntKey bounds) {
      this.bounds = bounds;
   }

   @Override
   public final v0_2 getProto() {
      return this.owner.request;
   }
}

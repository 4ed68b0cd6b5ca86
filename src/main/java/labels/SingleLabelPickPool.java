/*
 * Object pool, constructed with 256 and its pool name, whose create builds a pick entity for one
 * label type. Every entity in the pool shares the same render params and cache flag.
 */
package labels;

import app.animation.PickEntity;
import app.animation.Transform;
import app.memory2.ObjectPool;
import com.google.android.libraries.geo.mapcore.renderer.EntityKey;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;

public final class SingleLabelPickPool extends ObjectPool {

   public final ae_2 type;
   public final EntityKey renderParams;
   public final boolean useCache;


   public SingleLabelPickPool(ae_2 type, EntityKey renderParams, boolean useCache) {
      super(256, "SingleLabelPickEntityPool");
      this.type = type;
      this.renderParams = renderParams;
      this.useCache = useCache;
   }

   @Override
   public final Object create() {
      EntityKey renderParams = this.renderParams;
      boolean useCache = this.useCache;
      ae_2 type = this.type;
      PickEntity entity = new PickEntity(type, renderParams, useCache);
      // Each entity gets a new Transform that refers back to it, so the two are always created
      // together.
      entity.transform = new Transform(true, true, entity);
      return entity;
   }
}

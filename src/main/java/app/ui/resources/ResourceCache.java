/*
 * An LRU cache that builds a resource wrapper for a missing Integer id, choosing the wrapper class
 * by the kind fixed at construction. Each of Resource's static caches passes a different kind, so
 * one lookup path serves colors, ids, dimensions, fractions, drawables and text.
 */
package app.ui.resources;

import android.util.LruCache;

// Creates the resource value kind selected by the constructor's flag
public final class ResourceCache extends LruCache {
    public final int kind;
    public ResourceCache(int lim,int flag) {
        super(lim);
        this.kind = flag;
    }

    @Override  public final Object create(Object obj) {
        int i = this.kind;

        // Keys must be Integer; any other key type throws ClassCastException in each branch.
        if( 2==i) {
             var id=(Integer)obj;
             return new IdResource(id);
        }else if(4==i) {
             var id=(Integer)obj;
             return new FractionResource(id);
        }
        else if(0==i) {
             var id=(Integer)obj;
             return new ColorResource2(new Resource(id));
        }
        else if( 5==i) {
             // A plain Resource for the id serves both as the args entry and as the source of the
             // id to load.
             var res=new Resource( (Integer) obj);
             return new DrawableFromResource(new Object[]{res},res);
        }
        else if( 3==i) {
             var id=(Integer)obj;
             return new DimensionResource(id);
        }
        else if(1==i) {
             var id = (Integer) obj;
             return new ResourceColor(id);
        }
        else {
             var id=(Integer)obj;
             return new TextResource(id);
        }
    }
}

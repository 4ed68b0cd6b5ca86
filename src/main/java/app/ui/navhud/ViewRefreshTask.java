/*
 * A listener whose behaviour depends on its kind. Kind 0 takes a Boolean day-mode value from the
 * update and stores it on the controller. It then refreshes each root view that still has a live
 * bound tag in every binding environment, and re-applies the controller's styles. Any other kind
 * only invalidates the controller's binding. NavHudController creates one of each and registers
 * them in bind().
 */
package app.ui.navhud;

import app.adapter.ConfigFactory;
import app.adapter.ViewBindings;
import app.adapter.ViewTag;
import app.async.DetailsMessage;
import app.async.ListenerFuture;
import android.util.ArrayMap;
import collect.DefaultState;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ViewRefreshTask implements DetailsMessage {
   public final int kind;
   public final NavHudController controller;

   public ViewRefreshTask(final NavHudController controller, final int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final void onUpdate(final ListenerFuture update) {
      switch (this.kind) {
         case 0: {
            // The update must hold a Boolean; a null value would fail when unboxed.
            boolean newDayMode = (Boolean) update.getValue();
            NavHudController host = this.controller;
            host.dayMode = newDayMode;

            for (app.adapter.BindingEnvironment env : ViewBindings.registry) {
               ConfigFactory s = env.getBinderRegistry();
               // A set, so a root view shared by many tags is refreshed only once.
               HashSet<View> roots = new HashSet<>();
               ArrayMap map = s.weakMap.map;
               List entries;
               // The map's values are taken into a list while the map is locked; the walk below
               // runs without the lock.
               synchronized (map) {
                  entries = DefaultState.toList(map.values());
               }

               // Collect the root views of all live tags
               int size = entries.size();
               for (int i = 0; i < size; i++) {
                  List entryList = (List) entries.get(i);
                  if (entryList != null) {
                     Iterator iterator = entryList.iterator();

                     while (iterator.hasNext()) {
                        // Tags are held weakly; cleared references and collected tags are skipped.
                        Reference r = (WeakReference) iterator.next();
                        if (r != null) {
                           ViewTag tag = (ViewTag) r.get();
                           if (tag != null) {
                              View root = tag.view.getRootView();
                              if (root != null) {
                                 roots.add(root);
                              }
                           }
                        }
                     }
                  }
               }

               for (View root : roots) {
                  ViewBindings.refreshView(root);
               }
            }

            // Styles are re-applied after the refresh so the icon follows the new dayMode.
            host.applyStyles();
            return;
         }
         default: {
            ViewBindings.invalidateBinding(this.controller);
            return;
         }
      }
   }
}

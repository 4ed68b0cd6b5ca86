/*
 * Acts as a loader function with three behaviours selected by kind. Kinds 0 and 1 check a route
 * request against keyword and identifier filters held in a NavigationHelper. They first pass a
 * nested kind-2 function as the loader to that helper's cache, keyed by the request. They then
 * return a Holder wrapping a new MapCallbacks when any filter matches, or wrapping null otherwise.
 * Kind 2, set by the Cache constructor, just calls the stored Callable.
 */
package labels;

import java.util.Iterator;
import java.util.concurrent.Callable;

import nav.actions.NavigationHelper;
import app.core3.Holder;
import cache.Cache;
import collect.CollectionUtils2;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.z;
import app.future.MultiTask;
import app.map7.MapCallbacks;
import app.messages4.ListMessage;
import app.messages4.MessageExtensions;
import app.messages4.RouteOptions2;
import app.messages4.RouteRequest2;
import app.messages4.RouteRequest3;
import messages.RouteStart;
import messages.Size;
import app.messages4.Tags;
import app.messages4.WaypointList;
import app.proto2.ProtoConstants;
import app.util6.Utils;

public final class LabelRequestFunction extends Utils {
    /**
     * 0 and 1 treat target as a NavigationHelper; any other value treats it as a Callable.
     */
    public final int kind;
    public final Object target;

    /**
     * Builds the kind-2 form that kinds 0 and 1 hand to cache.store.get as the loader.
     */
    public LabelRequestFunction(Cache cache, Callable callable) {
        super();
        this.kind = 2;
        this.target = callable;
    }

    public LabelRequestFunction(NavigationHelper helper, int i) {
        super();
        this.kind = i;
        this.target = helper;
    }

    @Override
    public final Object transform(Object obj) throws Exception {
        MapCallbacks renderer2;
        switch (this.kind) {
            case 0:
                RouteRequest2 routeRequest = (RouteRequest2) obj;
                NavigationHelper helper = (NavigationHelper) this.target;
                WaypointList waypointList = routeRequest.origin;
                // Missing proto sub-messages are replaced by their default instances so field
                // reads never hit null.
                if (waypointList == null) {
                    waypointList = WaypointList.defaultInstance;
                }
                Cache cache = (Cache) helper.primary;
                CollectionUtils2 collectionUtils2 = (CollectionUtils2) helper.quaternary;
                // Keywords from helper.quaternary are searched in the origin's waypoints first,
                // and only when none match, in the destination's.
                Holder findMatchingKeyword = TextMatchUtils.findMatchingKeyword(waypointList.waypoints, collectionUtils2);
                if (!findMatchingKeyword.isPresent()) {
                    WaypointList waypointList2 = routeRequest.destination;
                    if (waypointList2 == null) {
                        waypointList2 = WaypointList.defaultInstance;
                    }
                    findMatchingKeyword = TextMatchUtils.findMatchingKeyword(waypointList2.waypoints, collectionUtils2);
                }
                LabelRequestFunction loader = new LabelRequestFunction(cache, new MultiTask(10, routeRequest, findMatchingKeyword, false));
                // Looks up helper.primary by the request, with the nested kind-2 function supplied
                // as loader.
                String str = (String) cache.store.get(routeRequest, loader);
                // A match can come from three checks in turn: an identifier filter hit on the
                // request's size value, a keyword found above, or any target-size entry whose
                // routeId is in helper.tertiary.
                if (TextMatchUtils.containsIdFilter(ProtoConstants.getSizeBytes(routeRequest), collectionUtils2)) {
                    renderer2 = new MapCallbacks();
                } else if (findMatchingKeyword.isPresent()) {
                    renderer2 = new MapCallbacks();
                } else {
                    renderer2 = null;
                    a0_2 extension = MessageExtensions.targetSizeExt;
                    routeRequest.e(extension);
                    q extensions = routeRequest.z;
                    z descriptor = extension.d;
                    Object value = extensions.a.get(descriptor);
                    // Absent extension data falls back to the extension default, whose items list
                    // is then scanned.
                    Iterator it = ((Tags) (value == null ? extension.b : extension.a(value))).items.iterator();
                    while (it.hasNext()) {
                        // The loop stops at the first listed routeId found in helper.tertiary.
                        if (((CollectionUtils2) helper.tertiary).contains(((Size) it.next()).routeId)) {
                            renderer2 = new MapCallbacks();
                            break;
                        }
                    }
                }
                return Holder.wrap(renderer2);
            case 1:
                RouteRequest3 request = (RouteRequest3) obj;
                RouteOptions2 routeOptions2 = request.options;
                if (routeOptions2 == null) {
                    routeOptions2 = RouteOptions2.defaultInstance;
                }
                ListMessage listMessage = routeOptions2.start;
                if (listMessage == null) {
                    listMessage = ListMessage.defaultInstance;
                }
                // Kind 1 reads its filters and cache from other helper fields: callback for
                // keywords, method for the cache and config for option values.
                NavigationHelper helper2 = (NavigationHelper) this.target;
                s0 items = listMessage.items;
                CollectionUtils2 collectionUtils22 = (CollectionUtils2) helper2.callback;
                // Keywords are searched only in the options' start items.
                Holder findMatchingKeyword2 = TextMatchUtils.findMatchingKeyword(items, collectionUtils22);
                MultiTask task = new MultiTask(11, request, findMatchingKeyword2, false);
                Cache cache2 = (Cache) helper2.method;
                LabelRequestFunction loader2 = new LabelRequestFunction(cache2, task);
                String str2 = (String) cache2.store.get(request, loader2);
                RouteOptions2 routeOptions22 = request.options;
                if (routeOptions22 == null) {
                    routeOptions22 = RouteOptions2.defaultInstance;
                }
                // Checks run in order: the options field in helper.config, then an identifier
                // filter hit on the start id, then the keyword result.
                if (((CollectionUtils2) helper2.config).contains(routeOptions22.field)) {
                    RouteOptions2 routeOptions23 = request.options;
                    int preference = (routeOptions23 == null ? RouteOptions2.defaultInstance : routeOptions23).field;
                    return Holder.wrap(new MapCallbacks());
                } else if (TextMatchUtils.containsIdFilter((request.start == null ? RouteStart.defaultInstance : request.start).id, collectionUtils22)) {
                    return Holder.wrap(new MapCallbacks());
                } else {
                    return Holder.wrap(findMatchingKeyword2.isPresent() ? new MapCallbacks() : null);
                }
            default:
                // Kind 2 and any other value delegate to the stored Callable, passing any
                // exception it throws straight through.
                return ((Callable) this.target).call();
        }
    }
}

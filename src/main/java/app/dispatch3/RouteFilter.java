/*
 * Selects objects by one of several fixed tests, chosen by the integer kind given at construction.
 * test casts its argument to the type that kind expects (Step2, RouteRequest, FeatureRegistry,
 * LayerEntry or LayerSources) and reports whether one bit or field is set. Passing the wrong type
 * therefore throws ClassCastException. The static instances are shared predicates for the
 * supported kinds. Kinds 1-4 and 14-16 throw AssertionError, and every other unlisted kind falls
 * through to the LayerSources check.
 */
package app.dispatch3;

import app.proto3.SizeMessage;
import app.proto3.RouteRequest;
import app.messages2.Step2;
import app.config7.FeatureRegistry;
import map.overlay.LayerEntry;
import map.overlay.LayerSources;


import java.time.Duration;
import java.util.function.Predicate;










import app.navigation.events.TrafficPromptHelper;




public final class RouteFilter implements Predicate {
    /**
     * Each constant holds nothing but kind, so one instance can be reused anywhere. ROUTE_STOP has
     * kind 18, which no case names, so it takes the default branch.
     */
    public static final RouteFilter DEFAULT_ROUTE_CHECK = new RouteFilter(0);
    public static final RouteFilter ALTERNATE_ROUTE_A = new RouteFilter(5);
    public static final RouteFilter ALTERNATE_ROUTE_B = new RouteFilter(6);
    public static final RouteFilter ALTERNATE_ROUTE_C = new RouteFilter(7);
    public static final RouteFilter ALTERNATE_ROUTE_D = new RouteFilter(8);
    public static final RouteFilter ROUTE_EXTRA_B = new RouteFilter(10);
    public static final RouteFilter ROUTE_EXTRA_C = new RouteFilter(11);
    public static final RouteFilter ROUTE_EXTRA_D = new RouteFilter(12);
    public static final RouteFilter ROUTE_EXTRA_FLAG = new RouteFilter(9);
    public static final RouteFilter ROUTE_MARKER = new RouteFilter(13);
    public static final RouteFilter ROUTE_PLAN = new RouteFilter(17);
    public static final RouteFilter ROUTE_STOP = new RouteFilter(18);
    /**
     * Chooses the branch of the switch in test; it is fixed after construction.
     */
    public final int kind;

    /**
     * Any int is accepted here; an unsupported kind only shows up when test runs.
     */
    public RouteFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        int filterKind = this.kind;
        boolean matches = false;
        switch (filterKind) {
            case 0:
                // Kind 0 matches only a Step2 whose status is exactly 7.
                if (((Step2) obj).status == 7) {
                    matches = true;
                }
                return matches;
            case 5: {
                RouteRequest routeRequest = (RouteRequest) obj;
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                // Kinds 5, 10 and 11 test bit 2 of startIndex: startIndex 6 (binary 110) matches,
                // while 5 (binary 101) does not.
                if ((routeRequest.startIndex & 2) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 6: {
                RouteRequest routeRequest = (RouteRequest) obj;
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                // Kinds 6, 7 and 8 test bit 4 of startIndex: 4 or 6 matches, while 3 does not.
                if ((routeRequest.startIndex & 4) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 7: {
                RouteRequest routeRequest = (RouteRequest) obj;
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                if ((routeRequest.startIndex & 4) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 8: {
                RouteRequest routeRequest = (RouteRequest) obj;
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                if ((routeRequest.startIndex & 4) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 9: {
                RouteRequest routeRequest = (RouteRequest) obj;
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                SizeMessage sizeMessage = routeRequest.location;
                // A missing location is read as SizeMessage.DEFAULT_INSTANCE instead of failing,
                // so kinds 9 and 12 then follow the default width.
                if (sizeMessage == null) {
                    sizeMessage = SizeMessage.DEFAULT_INSTANCE;
                }
                // Odd widths match: width 3 gives true and width 2 gives false.
                if ((sizeMessage.width & 1) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 10: {
                RouteRequest routeRequest = (RouteRequest) obj;
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                if ((routeRequest.startIndex & 2) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 11: {
                RouteRequest routeRequest = (RouteRequest) obj;
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                if ((routeRequest.startIndex & 2) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 12: {
                RouteRequest routeRequest = (RouteRequest) obj;
                Duration duration = TrafficPromptHelper.DISMISS_DELAY;
                SizeMessage sizeMessage = routeRequest.location;
                if (sizeMessage == null) {
                    sizeMessage = SizeMessage.DEFAULT_INSTANCE;
                }
                if ((sizeMessage.width & 1) != 0) {
                    matches = true;
                }
                return matches;
            }
            case 13:
                // Kind 13 tests bit 2 of the FeatureRegistry's bitField.
                if ((((FeatureRegistry) obj).bitField & 2) != 0) {
                    matches = true;
                }
                return matches;
            case 17:
                // Kind 17 matches any LayerEntry that has a raster supplier at all.
                if (((LayerEntry) obj).rasterSupplier != null) {
                    matches = true;
                }
                return matches;
            // Kinds 1-4 and 14-16 are in RouteFilterKinds (no file of the tree uses those constants).
            case 1:
            case 2:
            case 3:
            case 4:
            case 14:
            case 15:
            case 16:
                // The kind itself is the assertion message, so the failing value appears in the
                // error.
                throw new AssertionError(filterKind);
            default:
                // Reached for kind 18 and for any kind outside 0-18, such as -1 or 19.
                if (((LayerSources) obj).rasterSupplier != null) {
                    matches = true;
                }
                return matches;
        }
    }
}

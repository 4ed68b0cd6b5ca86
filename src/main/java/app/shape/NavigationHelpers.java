/*
 * Gathers small unrelated conversions used around navigation: serializing a list to Base64 text,
 * mapping numeric codes to charging connector types, opening an HTTPS connection wrapped in an
 * ObjectHolder, classifying route statuses, filtering tile types and supplying a callout subtitle.
 * None of the methods reads or writes shared state, so each call depends only on its arguments.
 */
package app.shape;

import android.util.Base64;

import app.identity.scope.ObjectHolder;
import app.map2.PlaceFilter;
import app.messages5.TileType;
import app.status.RouteStatus;
import charging.ConnectorType;

import com.google.android.libraries.navigation.internal.proto.k0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * It has no instance fields, so the four shared instances behave the same. The members whose
 * classes are still missing (the content-provider query,
 * item converter, menu, bitmap pool, fetch and failure callbacks...) and the interfaces only they
 * implement are in NavigationHelpersKinds (out of the build).
 */
public class NavigationHelpers implements k0_2, PlaceFilter, app.callout.NameFormatter
{
    public static final NavigationHelpers INSTANCE_A = new NavigationHelpers();
    public static final NavigationHelpers INSTANCE_B = new NavigationHelpers();
    public static final NavigationHelpers INSTANCE_C = new NavigationHelpers();
    public static final NavigationHelpers INSTANCE_D = new NavigationHelpers();

    /**
     * Uses Java serialization, so the list and every element must be Serializable; a failure such
     * as NotSerializableException surfaces as an unchecked RuntimeException. The DEFAULT flag
     * makes the Base64 output wrap with line breaks.
     */
    public String encodeListToBase64(List list) {
        String encodedList = "";
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
            objectStream.writeObject(list);
            objectStream.flush();

            encodedList = Base64.encodeToString(byteStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return encodedList;
    }

    @Override
    public Object a(int number) {
        ConnectorType connectorType;
        switch (number) {
        case 0:
            connectorType = ConnectorType.CONNECTOR_TYPE_UNKNOWN;
            break;
        case 1:
            connectorType = ConnectorType.OTHER;
            break;
        case 2:
            connectorType = ConnectorType.J1772;
            break;
        case 3:
            connectorType = ConnectorType.MENNEKES;
            break;
        case 4:
            connectorType = ConnectorType.CHADEMO;
            break;
        case 5:
            connectorType = ConnectorType.CCS_COMBO_1;
            break;
        case 6:
            connectorType = ConnectorType.CCS_COMBO_2;
            break;
        case 9:
            connectorType = ConnectorType.TESLA;
            break;
        case 10:
            connectorType = ConnectorType.GB_T;
            break;
        case 11:
            connectorType = ConnectorType.WALL_OUTLET;
            break;
        case 14:
            connectorType = ConnectorType.NACS;
            break;
        default:
            connectorType = null;
        }

        return connectorType == null ? ConnectorType.UNRECOGNIZED : connectorType;
    }

    public static final ObjectHolder openSecureConnection(URL url) throws IOException {
        // The cast throws ClassCastException when the URL's protocol does not produce an
        // HttpsURLConnection, such as a plain http URL; openConnection itself does not connect
        // yet.
        return new ObjectHolder((HttpsURLConnection) url.openConnection());
    }

    public static final boolean isAcceptableRouteStatus(RouteStatus status) {
        // Any status other than these four returns false.
        return status == RouteStatus.OK || status == RouteStatus.NO_ROUTE_FOUND || status == RouteStatus.ROUTE_CANCELED || status == RouteStatus.WAYPOINT_ERROR;
    }

    @Override
    public boolean accepts(TileType tileType) {
        // Matches on ordinal positions, so adding or reordering TileType constants changes which
        // types are accepted.
        switch (tileType.ordinal()) {
            case 36:
            case 54:
            case 59:
                return true;
            default:
                return false;
        }
    }

    /** The narrow-road callout's subtitle (NavigationHelpersKinds' format). */
    @Override
    public String format(app.callout.OverlayConfig overlay, app.callout.RouteConfig route) {
        // The route argument is not consulted; the text comes only from the overlay's resources.
        return overlay.resources.getString(beyondHal2000.hanyan.R.string.DRIVING_DECORATIONS_NARROW_ROAD);
    }
}

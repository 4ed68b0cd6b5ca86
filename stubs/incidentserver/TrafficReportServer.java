package incidentserver;

import app.map.ClientInfo;
import app.map.TrafficReportRequest;
import app.route.Account2;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import media.util.ConstantMaps;
import tormera.CellId;
import tormera.LatLng;

/**
 * Stand-in for the traffic-report server (a host the app reaches at the server-address setting,
 * NetworkSettings__gmm_server_address, where yo.ReportClient posts dn.TrafficManager's requests). It reads each request
 * as the tree's app.map.TrafficReportRequest and answers the report of the cell it names (cellId): an app.map.ClientInfo
 * whose clientTags are the disruptions placed ({@link #place}) inside that cell, each an app.route.Account2 carrying
 * its disruption type's number in priority. A body that is not such a request gets HTTP 400.
 */
public final class TrafficReportServer implements AutoCloseable {
    private final HttpServer server;
    /** The placed disruptions: leaf cell id and disruption type number. */
    private final List<long[]> disruptions = new CopyOnWriteArrayList<>();

    private TrafficReportServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on this machine (127.0.0.1, a free port). */
    public static TrafficReportServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        TrafficReportServer traffic = new TrafficReportServer(http);
        http.createContext("/", traffic::handle);
        http.start();
        return traffic;
    }

    /** Places a disruption of the given type number (app.disruptions.DisruptionType) at a point. */
    public void place(double latitude, double longitude, int disruptionType) {
        disruptions.add(new long[] {CellId.fromLatLng(LatLng.fromDegrees(latitude, longitude)).id, disruptionType});
    }

    /** The address to commit into the server-address setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        byte[] reply;
        int status;
        try {
            TrafficReportRequest request = (TrafficReportRequest) ((w_2) TrafficReportRequest.DEFAULT_INSTANCE.w()).c(body);
            // A cell holds the leaf ids within its lowest set bit's span on either side of its id.
            long cell = request.cellId;
            long span = cell & -cell;
            ClientInfo report = new ClientInfo();
            report.clientTags = ConstantMaps.copyWithDoubledCapacity(report.clientTags);
            for (long[] disruption : disruptions) {
                if (Long.compareUnsigned(disruption[0], cell - span) > 0 && Long.compareUnsigned(disruption[0], cell + span) < 0) {
                    Account2 tag = new Account2();
                    tag.priority = (int) disruption[1];
                    report.clientTags.add(tag);
                }
            }
            status = 200;
            reply = report.toByteArray();
        } catch (Exception unreadable) {
            status = 400;
            reply = new byte[0];
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}

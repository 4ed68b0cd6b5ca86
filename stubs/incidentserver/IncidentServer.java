package incidentserver;

import app.map.NavigationStatus;
import com.google.android.libraries.navigation.internal.proto.w_2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import navmessages.UserIncidentReport;

/**
 * Stand-in for the incident server (a host the app reaches at the server-address setting,
 * NetworkSettings__gmm_server_address). It serves the request stack's user-incident-report request
 * (RequestBuilder's boolean form, path /user_incident_report_request): it reads each request as the
 * tree's app.map.NavigationStatus (the message app.layer.NavigationReporter.reportIncident sends: the
 * incident type in zoom, the report's place in location, its id in label), keeps it in {@link #reports}
 * (a vote, which app.pelvator.incident.IncidentVotePresenter sends the same way, carries the id of the
 * incident it votes on in startTime, bit 0x20: it is kept in {@link #votes}), and answers a navmessages.UserIncidentReport carrying a new report id (bit 4), as the reply callback
 * (app.core3.TypedHolder kind 6) reads it. A body that is not such a message gets HTTP 400.
 */
public final class IncidentServer implements AutoCloseable {
    public static final String PATH = "/user_incident_report_request";

    private final HttpServer server;
    /** Every report read, in the order received. */
    public final List<NavigationStatus> reports = new CopyOnWriteArrayList<>();
    /** Every vote read (a request naming an incident, bit 0x20), in the order received. */
    public final List<NavigationStatus> votes = new CopyOnWriteArrayList<>();
    /** The ids answered, one per request read. */
    public final List<String> reportIds = new CopyOnWriteArrayList<>();

    private IncidentServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on this machine (127.0.0.1, a free port). */
    public static IncidentServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        IncidentServer incidents = new IncidentServer(http);
        http.createContext(PATH, incidents::handle);
        http.start();
        return incidents;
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
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        byte[] reply;
        int status;
        try {
            NavigationStatus report = (NavigationStatus) ((w_2) NavigationStatus.defaultInstance.w()).c(body.toByteArray());
            UserIncidentReport answer = new UserIncidentReport();
            answer.reportId = UUID.randomUUID().toString();
            answer.bitField0 |= 4;
            reportIds.add(answer.reportId);
            ((report.statusCode & 0x20) != 0 ? votes : reports).add(report);
            status = 200;
            reply = answer.toByteArray();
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

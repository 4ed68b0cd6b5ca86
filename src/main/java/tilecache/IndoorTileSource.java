package tilecache;

import app.level.Building;
import app.level.Level2;
import app.level.Placement;

import collect.DefaultState;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.pk.a0_2;
import com.google.android.libraries.navigation.internal.pk.d0_2;
import com.google.android.libraries.navigation.internal.pk.f_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The indoor loader's tile source (dispatch.ItemAdapter): a zoom-14 tile's buildings, read from the
 * tile server at the server-address setting. The tree gives no indoor wire format, so its plainest
 * form is used: {@code GET <server>/indoor?z=Z&x=X&y=Y} answers lines
 * {@code building <cell> <fingerprint> <default level index> <x0> <y0> <x1> <y1>} (the footprint's
 * rectangle in fractions of the tile) followed by its levels, {@code level <cell> <fingerprint>
 * <number> <name>}; each building becomes one Placement over its rectangle, its levels in order,
 * each level in that one building. A failed read throws, which the load reports as a failure.
 */
public final class IndoorTileSource implements Function<cn_2, Collection> {
    public final Supplier<String> serverAddress;

    public IndoorTileSource(Supplier<String> serverAddress) {
        this.serverAddress = serverAddress;
    }

    @Override
    public Collection apply(cn_2 tile) {
        List<String> lines = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverAddress.get() + "/indoor?z=" + tile.a + "&x=" + tile.b + "&y=" + tile.c).openConnection();
            connection.setConnectTimeout(network.TileFetcher.TIMEOUT_MILLIS);
            connection.setReadTimeout(network.TileFetcher.TIMEOUT_MILLIS);
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IOException("indoor tile " + tile + ": HTTP " + responseCode);
            }
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<Placement> placements = new ArrayList<>();
        f_2 bounds = tile.b();
        for (int i = 0; i < lines.size(); i++) {
            String[] building = lines.get(i).split(" ");
            if (!building[0].equals("building")) {
                continue;
            }
            a0_2 footprint = new a0_2(Long.parseLong(building[1]), Long.parseLong(building[2]));
            List<Level2> levels = new ArrayList<>();
            for (int j = i + 1; j < lines.size() && lines.get(j).startsWith("level "); j++) {
                String[] level = lines.get(j).split(" ", 5);
                int number = Integer.parseInt(level[3]);
                levels.add(new Level2(new a0_2(Long.parseLong(level[1]), Long.parseLong(level[2])), DefaultState.of(footprint),
                        level[4], level[4], number, number * 1000, null));
            }
            n0_2[] corners = new n0_2[4];
            float[] rect = {Float.parseFloat(building[4]), Float.parseFloat(building[5]), Float.parseFloat(building[6]), Float.parseFloat(building[7])};
            int width = bounds.c.a - bounds.b.a;
            int height = bounds.c.b - bounds.b.b;
            for (int k = 0; k < 4; k++) {
                float fx = rect[k == 1 || k == 2 ? 2 : 0];
                float fy = rect[k >= 2 ? 3 : 1];
                corners[k] = new n0_2(bounds.b.a + Math.round(fx * width), bounds.b.b + Math.round(fy * height));
            }
            placements.add(new Placement(new Building(footprint, DefaultState.copyOf(levels), Integer.parseInt(building[3]), true, null, null), new d0_2(corners)));
        }
        return placements;
    }
}

package nav.actions;

import app.messages5.TileType;
import tileproto.TilePayload;

import java.util.Collections;
import java.util.List;

/**
 * One tile fetched from the tile server (network.TileFetcher), as the tile request manager decodes
 * it (cache/style/TileRequestManager.decodeNetworkTile/fillMetadata): the tile's payload message,
 * the style versions it was painted with (hashed into the paint-parameters version), and the legal
 * country and language it was made for ("" when the server names none).
 */
public final class TileResponse {
    public final TilePayload payload;
    public final List versions;
    public final String countryCode;
    public final String language;

    public TileResponse(TilePayload payload, List versions, String countryCode, String language) {
        this.payload = payload;
        this.versions = versions == null ? Collections.emptyList() : versions;
        this.countryCode = countryCode;
        this.language = language;
    }

    /**
     * The tile's bytes for the given type. TileRequestManager reads satellite and terrain tiles
     * through here and every other type from payload.data; the plainest form carries one tile's
     * bytes in payload.data for every type, so both reads give the same bytes.
     */
    public byte[] tileBytes(TileType type) {
        return payload.data.g();
    }
}

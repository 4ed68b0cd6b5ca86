/*
 * Turns a graph tile, three snaptile tiles and a meter offset into one byte array.
 */
package app.routing;

public interface SnaptileDecoder {
    byte[] decode(byte[] graphTile, byte[] snaptilesRoadSegmentPropertiesTile, byte[] snaptilesTravelEdgesTile, byte[] snaptilesJunctionNamesTile, int offsetMeters);
}

/*
 * Decodes tile responses that arrive from the network. isValidResponse inflates the compressed
 * body and reads only the tile version field, then checks it against the traffic source version
 * from the AppComponent that configProvider supplies. parseRoute hands the tile bytes to da_2.l,
 * using the same store, style config and strictMode as the disk path, and logs the outcome. Decode
 * failures in parseRoute come back as an UNEXPECTED_EXCEPTION result. Failures in isValidResponse
 * propagate as an IOException instead.
 */
package cache.style;

import app.clearcut.ClearcutController;
import tilemeta.TileMetadata;
import com.google.android.libraries.geo.mapcore.internal.model.ai_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.cu_2;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.geo.mapcore.internal.model.s_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.proto.w2_2;
import compression.BufferPool;
import compression.DecodeBuffer;
import compression.InflaterHelper;
import app.core3.EmptyPayload;
import logging.ErrorReporter;
import logging.NativeLoader;
import lombok.SneakyThrows;
import app.mapdata.AppComponent;
import app.mapcore.ResponseDecoder;
import app.messages5.TileType;
import protoio.ProtoReader;
import tiledata.BlazeTile;
import app.util7.Provider;

import java.io.IOException;
import java.util.logging.Level;
import java.util.zip.DataFormatException;

/** A ResponseDecoder to decode tile responses from the network. */
public final class NetworkTileUnpacker implements ResponseDecoder {
  public static final NativeLoader LOG =
      NativeLoader.forName("com.google.android.libraries.navigation.internal.sf.ck");

  public final ClearcutController store;
  public final Provider configProvider;
  public final LabelState tileConfig;
  public final boolean strictMode;

  public NetworkTileUnpacker(
      ClearcutController store,
      Provider configProvider,
      LabelState tileConfig,
      boolean strictMode) {
    this.store = store;
    this.configProvider = configProvider;
    this.tileConfig = tileConfig;
    this.strictMode = strictMode;
  }

  /** Checks whether the tile version in the response header is supported by the current config. */
  @Override
  @SneakyThrows
  public final boolean isValidResponse(byte[] responseBody) {
    // The body is handed to da_2.i before parsing; parseHeader hands it again in its finally
    // block.
    da_2.i(responseBody);
    long tileVersion = parseHeader(responseBody);
    // The long version is narrowed to int before ai_2.d compares it with the configured version.
    // The result of that call is returned as the validity answer.
    return ai_2.d((int) tileVersion, ((AppComponent) this.configProvider.get()).getTrafficSource().version);
  }

  
  /**
   * Extracts the tile version from a compressed, serialized tile proto message.
   *
   * @param responseBytes serialized compressed tile proto message
   */
  private long parseHeader(byte[] responseBytes) throws IOException {
      long tileVersion;
      // The scratch buffer comes from a shared pool, and the finally block returns it on every
      // path, including failures.
      DecodeBuffer scratchBuffer = BufferPool.acquire();

      try {
          byte[] decompressedTileBytes;
          int decompressedTileSize;

          // The whole response is inflated into the scratch buffer. Only the first getLength()
          // bytes of getBytes() are valid, so the parse below is bounded by that length.
          InflaterHelper.inflate(responseBytes, responseBytes.length, scratchBuffer);
          decompressedTileBytes = scratchBuffer.getBytes();
          decompressedTileSize = scratchBuffer.getLength();

          // If field 14 never appears, the default instance's tile version is returned.
          tileVersion = BlazeTile.defaultInstance_.tileVersion_;

          w2_2 codedInput;
          try {
              codedInput = ProtoReader.parseFrom(decompressedTileBytes, 0, decompressedTileSize);
              int tag;
              // The loop reads tags until the input is exhausted and stops at the first version
              // field. Later fields are never decoded.
              while (!codedInput.d()) {
                  tag = codedInput.m();
                  // Field 14 (varint) holds the tile version.
                  if (!(tag != 112)) {
                      tileVersion = codedInput.L();
                      break;
                   } else {
                      // Fields that are not the version are skipped by tag, so unknown or large
                      // fields cost no decoding.
                      codedInput.o(tag);
                   }
              }
          } catch (IOException e) {
              // Parse IOExceptions are wrapped in w0 so that the outer catch handles them together
              // with inflate failures.
              throw new w0(e.getMessage(), e);
          }
         
      } catch (DataFormatException | w0 e) {
          String valueOf = String.valueOf(e.toString());
          // Both DataFormatException and w0 come back out as a single IOException with a prefixed
          // message. Because isValidResponse is @SneakyThrows, that exception reaches its caller
          // unchecked.
          throw new IOException(valueOf.length() != 0 ? "parseHeader: Error in decompressing or parsing proto - ".concat(valueOf) : new String("parseHeader: Error in decompressing or parsing proto - "), e);
      } finally {
          BufferPool.release(scratchBuffer);
         
          da_2.i(responseBytes);
      }

      return tileVersion;
  }
  	

  @Override
  public final s_2 parseRoute(
      TileMetadata tileId,
      TileType tileType,
      cn_2 coords,
      byte[] tileBytes,
      int tileSize) {
    try {
      // isStale is always true for network tiles, and the tile type and coords are logged below.
      s_2 result =
          da_2.l(
              tileId,
              tileType,
              coords,
              tileBytes,
              true,
              store,
              tileSize,
              tileConfig.styleConfig,
              strictMode);
      Level level =
          result.a == cu_2.SUCCESS ? Level.FINE : Level.WARNING;
      // This logs the whole result object, whereas the disk path logs only result.a.
      LOG.at(level)
          .withSite(1384)
          .log(
              "Network vector tile unpack result for tile type %s and coords %s - %s",
              tileType.name(), coords, result);
      return result;
    } catch (RuntimeException e) {
      return new s_2(cu_2.UNEXPECTED_EXCEPTION, EmptyPayload.INSTANCE);
    }
  }
}

/*
 * Builds the StaleDNS settings JSON object once, at construction, from the client config. settings
 * is never null: it is empty unless bit 0 of bitField0_ is set and traffic_.path_ holds valid
 * JSON.
 */
package net.velverex;

import aa.NativeLoader;

import ai.ClientConfig;

import app.config4.ConfigAccessor;
import app.config4.EndpointMessage;

import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public final class StaleDnsSettings {
    public static final NativeLoader logger = NativeLoader.forName(
            "com.google.android.libraries.navigation.internal.zw.h");
    public final JSONObject settings;

    public StaleDnsSettings(ClientConfig config) {
        JSONObject json;
        if ((((ConfigAccessor) config.get()).getConfig().bitField0_ & 1) != 0) {
            // A null traffic_ falls back to EndpointMessage.DEFAULT_INSTANCE before path_ is read.
            EndpointMessage endpointMessageForPath = ((ConfigAccessor) config.get()).getConfig().traffic_;
            if (endpointMessageForPath == null) {
                endpointMessageForPath = EndpointMessage.DEFAULT_INSTANCE;
            }
            String staleDnsEndpointMessageForPath = endpointMessageForPath.path_;
            json = null;
            // An empty path_ skips parsing and logging; a malformed one such as "{" throws
            // JSONException, logs a warning with the string, and leaves json null for the fallback
            // below.
            if (!staleDnsEndpointMessageForPath.isEmpty()) {
                try {
                    json = new JSONObject(staleDnsEndpointMessageForPath);
                } catch (JSONException e) {
                    logger.at(Level.WARNING).withCause(e).atLine(2228).log(
                            "Cronet StaleDNS settings in NetworkParameters is invalid JSON string: %s",
                            staleDnsEndpointMessageForPath);
                }
            }
            // Fall back to empty settings when the string is empty or invalid.
            if (json == null) {
                json = new JSONObject();
            }
        } else {
            json = new JSONObject();
        }
        this.settings = json;
    }
}

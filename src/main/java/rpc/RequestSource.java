package rpc;

/** The server kind a request goes to. */
public enum RequestSource {
    GMM_API,
    HTTP,
    MAPS_MOBILE_SDKS,
    NAV_SDK_USAGE_SERVER,
    PAINT
}

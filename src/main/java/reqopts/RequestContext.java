package reqopts;

/** The context of one request for routes through the navigation API: made fresh for each setDestinations call. */
public final class RequestContext {
}

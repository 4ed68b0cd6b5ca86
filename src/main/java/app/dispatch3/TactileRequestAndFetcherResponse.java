/*
 * Pairs a SessionConfig request with the RouteResult fetched for it, as a value whose equality and
 * hash come from both parts. The constructor checks each argument with NullChecks.checkParameter.
 * equals compares the two fields with NullChecks.areEqual, and hashCode combines the request's
 * message hash with the response's hashCode.
 */
package app.dispatch3;

import app.checks.NullChecks;

import app.config7.SessionConfig;

import app.mapping.support.RouteResult;

public final class TactileRequestAndFetcherResponse {
    public final RouteResult routeFetcherResponse;
    public final SessionConfig tactileRequest;

    public TactileRequestAndFetcherResponse(SessionConfig tactileRequest, RouteResult routeFetcherResponse) {
        NullChecks.checkParameter("tactileRequest", tactileRequest);
        NullChecks.checkParameter("routeFetcherResponse", routeFetcherResponse);
        this.tactileRequest = tactileRequest;
        this.routeFetcherResponse = routeFetcherResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test limits equality to this class, so a
        // TactileRequestAndFetcherResponseAndEvResult with the same fields is not equal.
        if (!(obj instanceof TactileRequestAndFetcherResponse)) {
            return false;
        }
        TactileRequestAndFetcherResponse other = (TactileRequestAndFetcherResponse) obj;
        if (!NullChecks.areEqual(this.tactileRequest, other.tactileRequest)) {
            return false;
        }
        if (NullChecks.areEqual(this.routeFetcherResponse, other.routeFetcherResponse)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SessionConfig request = this.tactileRequest;
        // A mutable message is hashed afresh; otherwise the memoized hash is used and filled in once.
        int requestHash;
        if (request.o()) {
            requestHash = request.s();
        } else {
            requestHash = request.az;
            // Zero means not yet stored, so a request whose hash really is 0 is recomputed on
            // every call.
            if (requestHash == 0) {
                requestHash = request.s();
                request.az = requestHash;
            }
        }
        // Computes 31 * requestHash + responseHash: a request hash of 2 and a response hash of 5
        // give 67.
        return this.routeFetcherResponse.hashCode() + (requestHash * 31);
    }

    @Override
    public final String toString() {
        return "TactileRequestAndFetcherResponse(tactileRequest=" + this.tactileRequest + ", routeFetcherResponse=" + this.routeFetcherResponse + ')';
    }
}

/*
 * Holds the same pairing of a SessionConfig request and its RouteResult, with the same null checks
 * and field-by-field equals, but as a separate type. Its hash and string form also differ. No EV
 * result is stored: toString always prints evTripPlanningResult=null, and hashCode multiplies the
 * two-part hash by 31 once more.
 */
package app.dispatch3;

import app.checks.NullChecks;

import app.config7.SessionConfig;

import app.mapping.support.RouteResult;

public final class TactileRequestAndFetcherResponseAndEvResult {
    public final RouteResult routeFetcherResponse;
    public final SessionConfig tactileRequest;

    public TactileRequestAndFetcherResponseAndEvResult(SessionConfig tactileRequest, RouteResult routeFetcherResponse) {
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
        // Only instances of this class can be equal, so a TactileRequestAndFetcherResponse with
        // the same fields is not.
        if (!(obj instanceof TactileRequestAndFetcherResponseAndEvResult)) {
            return false;
        }
        TactileRequestAndFetcherResponseAndEvResult other = (TactileRequestAndFetcherResponseAndEvResult) obj;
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
            // Zero doubles as not yet stored, so a real hash of 0 is recomputed on each call.
            if (requestHash == 0) {
                requestHash = request.s();
                request.az = requestHash;
            }
        }
        // With a request hash of 2 and a response hash of 5 this gives (5 + 62) * 31 = 2077, where
        // the two-field class gives 67.
        return (this.routeFetcherResponse.hashCode() + (requestHash * 31)) * 31;
    }

    @Override
    public final String toString() {
        // evTripPlanningResult is always printed as null; no field backs it.
        return "TactileRequestAndFetcherResponseAndEvResult(tactileRequest=" + this.tactileRequest + ", routeFetcherResponse=" + this.routeFetcherResponse + ", evTripPlanningResult=" + null + ')';
    }
}

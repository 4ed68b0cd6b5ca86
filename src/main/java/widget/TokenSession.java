package widget;

import app.geometry2.ServiceHelper;

import app.messages4.RequestHandle;

/** A session of the points an overlay entity draws: the encoding its positions are read in (app.route3.RenderQueue). */
public final class TokenSession {
    public final RequestHandle encoding;

    public TokenSession(RequestHandle encoding) {
        this.encoding = encoding;
    }

    public static ServiceHelper builder() {
        return new ServiceHelper(0, null);
    }
}

package app.di;

import app.messages.ChildMessage;
import app.messages.Lane2;

/** One kind of transition notification: dispatch calls the matching method of the listener. */
public interface HeaderMessage {
    void dispatch(ChildMessage child, Lane2 lane, boolean flag);
}

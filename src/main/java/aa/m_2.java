package aa;

import logging.ErrorReporter;

/** One log statement of a named logger at a level: B picks the call site, w and A write it. */
public class m_2 extends ErrorReporter {
    public m_2(String tag, Object level) {
        super(tag, level);
    }

    /** Marks the statement with its call site. */
    public m_2 B(int site) {
        withSite(site);
        return this;
    }

    /** Logs msg. */
    public void w(String msg) {
        log(msg);
    }

    /** Logs fmt with arg. */
    public void A(String fmt, Object arg) {
        log(fmt, arg);
    }
}

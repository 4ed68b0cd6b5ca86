package calls;

import java.lang.reflect.Member;

/** Calls a function through the Java member (method or constructor) that backs it. */
public interface Caller {
    Member getMember();
}

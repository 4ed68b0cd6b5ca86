/*
 * Defines a message with an enabled flag, label and private tagName strings, an l_2 location and
 * priority, width, height and zoom ints. Class loading builds and registers one default instance.
 * bo then serves that instance, new instances, a q1_2 object built from eight entries naming
 * Mode.j, EmptyRequestBuilder wrappers or a w_2 parser built on first use.
 */
package app.messages6;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.l_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteOptions extends b0_2 implements h1_2 {
    public static final RouteOptions defaultInstance = new RouteOptions();

    public boolean enabled;

    public String label = "";

    public l_2 location;

    public int priority;

    /**
     * Both string fields start empty rather than null on each new instance, while location starts
     * null.
     */
    private String tagName = "";

    public int width;

    public int height;

    public int zoom;

    static {
        defaultInstance.p$1();

        aC.put(defaultInstance.getClass(), defaultInstance);
    }

    private static volatile m1_2 parser;

    // Generated-message operations selected by index.
    @Override
    public final Object bo(int operation, b0_2 argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                // These eight entries reach q1_2 by position, with Mode.j fifth, so any reordering
                // changes what q1_2 receives in each slot.
                Object[] objects =
                        {
                                                       "",
                                                       "",
                                                       "",
                                                       "",
                                                       Mode.j,
                                                       "",
                                                       "",
                                                       ""
                        };

                return new q1_2(
                        defaultInstance,
                        "",
                        objects);
            }

            case 3: {
                return new RouteOptions();
            }

            case 4: {
                // Operation 5 wraps the shared default instance in a new EmptyRequestBuilder, not
                // the object bo was called on.
                return new EmptyRequestBuilder(defaultInstance);
            }

            case 5: {
                return defaultInstance;
            }

            case 6: {
                m1_2 parser = RouteOptions.parser;

                // This is a lock-free fast path once the parser is stored, and the second check
                // inside synchronized stops two racing threads from each publishing a w_2.
                if (parser == null) {
                    synchronized (RouteOptions.class) {
                        parser = RouteOptions.parser;

                        if (parser == null) {
                            parser = new w_2(defaultInstance);
                            RouteOptions.parser = parser;
                        }
                    }
                }

                return parser;
            }

            default:
                throw null;
        }
    }
}

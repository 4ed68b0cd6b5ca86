/*
 * Consumer that passes its two fixed ints to onIndexChanged when the accepted listener is a
 * StepListener; any other GuidanceListener is ignored.
 */
package app.navigation.state;

import app.guidance.GuidanceListener;
import app.guidance.StepListener;

import java.util.function.Consumer;

public final class IntPairNotifier implements Consumer
{
    public final int firstArg;
    public final int secondArg;

    public IntPairNotifier(int firstArg, int secondArg)
    {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void accept(Object value)
    {
        // A value that is not a GuidanceListener throws ClassCastException here, while null passes
        // the cast, fails instanceof and calls nothing.
        GuidanceListener listener = (GuidanceListener) value;
        if (listener instanceof StepListener)
        {
            int first = this.firstArg;
            ((StepListener) listener).onIndexChanged(first, secondArg);
        }
    }
}

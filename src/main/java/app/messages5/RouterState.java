package app.messages5;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/**
 * States of the offline road-graph router (BelteTorConstants.priority: the state a router starts
 * in). The tree names only DEFAULT; its number 0 (an enum's default) is assumed.
 */
public enum RouterState implements f0_2 {
    DEFAULT(0);

    public final int number;

    RouterState(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }
}

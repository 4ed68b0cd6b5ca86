package map.render;

import com.google.android.libraries.navigation.internal.proto.v0_2;

/**
 * Layers that hand out their v0_2 value through getProto implement this interface.
 */
public interface ChildMessage {
	v0_2 getProto();
}

package descriptorapi;

import java.util.Collection;
import java.util.List;

/** A function or property: its value parameters, original and the declarations it overrides. */
public interface CallableDescriptor extends DeclarationDescriptor {
    List getValueParameters();

    CallableDescriptor getOriginal();

    Collection getOverriddenDescriptors();
}

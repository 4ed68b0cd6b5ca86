/*
 * Wraps Defaults.load as a two-argument function object: invoke casts its first argument to
 * Defaults and its second to ValueSupplier, checks each with checkParameterNotNull, then returns
 * what load produces. LOAD_FUNCTION is the shared instance carrying the loadFunction name and
 * signature.
 */
package app.reflect;

import app.velsaria.Defaults;

import lambdas.RouteStore;

import metadata.ValueSupplier;

import reflection.FunctionReferenceBase;
import reflection.Preconditions;

public final class LoadFunctionAdapter extends FunctionReferenceBase implements RouteStore {

    public static final LoadFunctionAdapter LOAD_FUNCTION = new LoadFunctionAdapter(2, Defaults.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0);

    public LoadFunctionAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object defaults, Object obj2) {
        Defaults owner = (Defaults) defaults;
        ValueSupplier proto = (ValueSupplier) obj2;
        Preconditions.checkParameterNotNull("p0", owner);
        Preconditions.checkParameterNotNull("p1", proto);
        return owner.load(proto);
    }
}

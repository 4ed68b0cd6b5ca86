/*
 * Holds the constructor of an intersection type, a copied list of supertypes plus an alternative
 * type, and prints the supertypes joined by ampersands in braces.
 */
package typesystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The constructor of an intersection of types; alternativeType stands for it where one was chosen. */
public class IntersectionType extends kd0.TypeConstructor {
    private final List<kd0.v_2> supertypes;
    private final kd0.v_2 alternativeType;

    public IntersectionType(Collection<kd0.v_2> supertypes, kd0.v_2 alternativeType) {
        super(null);
        // Copied, so later changes to the caller's collection leave this constructor unchanged.
        this.supertypes = new ArrayList<>(supertypes);
        this.alternativeType = alternativeType;
    }

    public List<kd0.v_2> getSupertypes() {
        return supertypes;
    }

    public kd0.v_2 getAlternativeType() {
        return alternativeType;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int index = 0; index < supertypes.size(); index++) {
            // For example, supertypes A and B print as {A & B}, and an empty list prints as {}.
            text.append(index == 0 ? "" : " & ").append(supertypes.get(index));
        }
        return text.append('}').toString();
    }
}

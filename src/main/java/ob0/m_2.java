package ob0;

import java.util.Arrays;
import java.util.List;
import names.QualifiedName;

/** Tells which function type kind a class name stands for (Function2 in kotlin is a plain one). */
public final class m_2 {
    public static final m_2 b = new m_2(Arrays.asList(g_2.c, j_2.c));

    private final List<k_2> kinds;

    public m_2(List<k_2> kinds) {
        this.kinds = kinds;
    }

    /** The kind and arity of the class shortName in packageName, or null when it is no function class. */
    public KindWithArity a(String shortName, QualifiedName packageName) {
        for (k_2 kind : kinds) {
            if (!kind.packageName.equals(packageName) || !shortName.startsWith(kind.classNamePrefix)) {
                continue;
            }
            String digits = shortName.substring(kind.classNamePrefix.length());
            if (digits.isEmpty() || digits.length() > 9) {
                continue;
            }
            int arity = 0;
            boolean number = true;
            for (int index = 0; index < digits.length(); index++) {
                int digit = digits.charAt(index) - '0';
                if (digit < 0 || digit > 9) {
                    number = false;
                    break;
                }
                arity = arity * 10 + digit;
            }
            if (number) {
                return new KindWithArity(kind, arity);
            }
        }
        return null;
    }
}

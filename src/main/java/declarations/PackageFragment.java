package declarations;

import names.QualifiedName;

/** The part of a package that declarations of one module are in. */
public interface PackageFragment {
    QualifiedName getFqName();
}

package t5;

/** Null and state checks under this package's name. */
public class ResourceRef extends app.core3.Preconditions {
}

package navigation2;

/** A component of the Android Auto navigation service, bound in the component container. */
public interface NavigationComponent {
}

package observation;

/** A view model whose changes are announced through {@link ChangeNotifier#notifyChanged}. */
public interface ChangeObservable extends app.adapter.ModelNode {
}

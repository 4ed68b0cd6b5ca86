package app.navigation.bridge;

import app.tags.TagHolder;

/**
 * NavigationBridge's kind 29, moved out of the merged class (kind-split rule; its only creator is
 * SessionComponent, which hands it to its route service client): a value whose text is its
 * target's, the session's service tag (the tree's diagnostics.Diagnostic is that TagHolder).
 */
public final class ServiceTagBridge {
  public final int kind;
  public final Object target;

  public ServiceTagBridge(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 29:
        return ((TagHolder) target).toString();
      default:
        return super.toString();
    }
  }
}

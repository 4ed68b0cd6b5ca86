// Stand-in for a Play services API client's options type (outside code, not served here): what
// app.identity.scope.ConfigFactory hands to its Defaults base as the client's provider; no member
// of it is called in the tree.
package app.identity.scope;

public interface ItemList {
}

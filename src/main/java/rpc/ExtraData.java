package rpc;

/** The navigation state NavigationReporter is given (injected; the tree reads no member of it). */
public interface ExtraData {}

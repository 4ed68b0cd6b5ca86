package metaproto;

/** Constant of a contract expression: TRUE, FALSE, NULL. */
public enum ConstantValueProto {
    TRUE,
    FALSE,
    NULL
}

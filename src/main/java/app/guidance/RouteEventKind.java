package app.guidance;

/**
 * The kind of a guidance cue (app.prompt.PromptRequest.kind), as AlertController's vibration
 * resolvers tell them apart: an error gets its own pattern. The tree names only ERROR; the other
 * kinds (the resolvers also tell ordinals 0 and 1 apart) are not given.
 */
public enum RouteEventKind {
    ERROR
}

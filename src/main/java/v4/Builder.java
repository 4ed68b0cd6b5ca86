package v4;

/**
 * The location pipeline's trusted-fix component (the tree shows only that the pipeline reaches it
 * with trusted fixes, none of its work).
 */
public final class Builder {
}

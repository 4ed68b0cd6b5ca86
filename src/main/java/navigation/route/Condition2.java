package navigation.route;

/**
 * A condition that can be checked at any time; combined by {@link AllOfCondition}.
 */
public abstract class Condition2 {
    public abstract boolean isSatisfied();
}

package app.imaging;

/**
 * Why a reroute is offered. The prompt code switches on the ordinal: 0 offers the faster route,
 * 1 and 3 a route around a closure, 2 the alternate as the new current route.
 */
public enum ProblemCategory
{
	REROUTE_TYPE_BETTER_ETA(1),
	REROUTE_TYPE_AVOIDS_DYNAMIC_CLOSURE(2),
	REROUTE_TYPE_ALTERNATE_AS_CURRENT(3),
	REROUTE_TYPE_AVOIDS_STATIC_CLOSURE(4);

	public final int number;

	private ProblemCategory(int number)
	{
		this.number = number;
	}

	/** The reroute type with this wire number, or null when none has it. */
	public static ProblemCategory forNumber(int number)
	{
		for (ProblemCategory category : values())
		{
			if (category.number == number)
			{
				return category;
			}
		}
		return null;
	}

	public static ProblemCategory fromCode(int code)
	{
		return forNumber(code);
	}
}

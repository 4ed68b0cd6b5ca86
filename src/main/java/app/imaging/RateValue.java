package app.imaging;

/**
 * Travel mode of a route or trip. {@link #number} is the wire value; {@link #value} and {@link #code}
 * are the same value as the message fields that carry it name it.
 */
public enum RateValue
{
	DRIVE(0),
	BICYCLE(1),
	WALK(2),
	TRANSIT(3),
	TAXI(4),
	MIXED(5),
	TAXICAB(6),
	TWO_WHEELER(7);

	public final int number;
	public final int value;
	public final int code;

	private RateValue(int number)
	{
		this.number = number;
		this.value = number;
		this.code = number;
	}

	/** The mode with this wire value, or null when none has it. */
	public static RateValue forNumber(int number)
	{
		for (RateValue mode : values())
		{
			if (mode.number == number)
			{
				return mode;
			}
		}
		return null;
	}

	public static RateValue fromValue(int value)
	{
		return forNumber(value);
	}

	public static RateValue fromCode(int code)
	{
		return forNumber(code);
	}
}

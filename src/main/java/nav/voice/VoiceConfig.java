/*
 * A message class holding voice settings, a route Config and an int version. The static block
 * builds the default instance, calls p$1 on it, and registers it in b0_2.aC under its class. bo
 * returns the pieces b0_2 asks for by id: a marker byte, a q1_2 descriptor, new instances, a
 * builder, the default instance, and one shared parser.
 */
package nav.voice;

import app.proto4.Config;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VoiceConfig extends b0_2 implements h1_2
{
	private static volatile m1_2 parser;

	public static final VoiceConfig DEFAULT_INSTANCE;

	public VoiceSettings voiceSettings;
	public Config routeConfig;
	public int version;

	static
	{
		VoiceConfig voiceConfig = new VoiceConfig();
		DEFAULT_INSTANCE = voiceConfig;
		voiceConfig.p$1();
		b0_2.aC.put(VoiceConfig.class, voiceConfig);
	}

	// Dispatches the generated-message operations by method id.
	@Override
	public final Object bo(int methodId, b0_2 instance)
	{
		// Shifted by one: method id 1 gives (byte) 1, ids 3 to 7 map to the branches below, and id
		// 2 or any other value reaches throw null, which raises NullPointerException.
		int i = methodId - 1;
		if (i != 0)
		{
			if (i != 2)
			{
				if (i != 3)
				{
					if (i != 4)
					{
						if (i != 5)
						{
							if (i != 6) throw null;
							// The volatile field plus a second check inside the class lock means
							// at most one w_2 parser is ever stored, even when threads race.
							m1_2 liteParser = parser;
							if (liteParser == null)
							{
								synchronized (VoiceConfig.class)
								{
									liteParser = parser;
									if (liteParser == null)
									{
										liteParser = new w_2(DEFAULT_INSTANCE);
										parser = liteParser;
									}
								}
							}
							return liteParser;
						}
						else
						{
							return DEFAULT_INSTANCE;
						}
					}
					else
					{
						return new VoiceDataBuilder(DEFAULT_INSTANCE);
					}
				}
				else
				{
					return new VoiceConfig();
				}
			}
			else
			{
				// Method id 3: a q1_2 over the default instance with a three-element array.
				Object[] objects = new Object[]{"","",""};
				return new q1_2(DEFAULT_INSTANCE, "", objects);
			}
		}
		else
		{
			return (byte) 1;
		}
	}
}

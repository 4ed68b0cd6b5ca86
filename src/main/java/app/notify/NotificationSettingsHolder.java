/*
 * A mutable holder for one t7_2 value, null until assigned.
 */
package app.notify;

import y9.t7_2;

public final class NotificationSettingsHolder
{
	public t7_2 settings;
}

package paramgroups;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The incident parameter group of the client parameters (ClientParameters.getIncidentParameters: the group whose
 * payload is of this type): whether the incident prompts run along a guided route (NavigationEventHandler kind 0).
 */
public final class IncidentParameters extends FieldlessMessage {
    public static final IncidentParameters DEFAULT_INSTANCE = register(new IncidentParameters());

    public boolean promptsEnabled;
}

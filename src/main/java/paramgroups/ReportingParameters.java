package paramgroups;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The reporting parameter group of the client parameters (ClientParameters.getReportingParameters: the group whose
 * payload is of this type): whether reporting is on (NavigationEventHandler kind 0 reads it).
 */
public final class ReportingParameters extends FieldlessMessage {
    public static final ReportingParameters DEFAULT_INSTANCE = register(new ReportingParameters());

    public boolean enabled;
}

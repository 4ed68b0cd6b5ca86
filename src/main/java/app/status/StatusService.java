package app.status;

/** An input of the alert manager's creator (AppComponentProvider mode 1) that it reads and uses nothing of; the start hands none. */
public final class StatusService {
}

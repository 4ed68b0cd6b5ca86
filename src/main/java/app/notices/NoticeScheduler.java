package app.notices;

/** Schedules the mid-trip notices shown to the driver; the notice providers hand it their items. */
public interface NoticeScheduler {
}

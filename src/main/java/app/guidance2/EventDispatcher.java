package app.guidance2;

public final class EventDispatcher
{
	public final app.alerts2.AlertMonitor	alertSource;
    
	public EventDispatcher(
		app.alerts2.AlertMonitor alertSourceA,
		alertqueue.AlertQueue dispatcherA)
	{
		this.alertSource = alertSourceA;
	}

	public final void dispatch(app.alerts.Alert event) {
		this.alertSource.addAlert(event);
		return;
	}

	/** An incident prompt (NavigationEventHandler kind 0) goes to the alert manager as an incident alert, shown its display duration. */
	public final void present(prompts.IncidentPromptRequest request) {
		app.alerts.RouteEvent alert = new app.alerts.RouteEvent(request.info, request.displayDuration, request.expiry, false, null);
		alert.interactive = request.interactive;
		alert.message = request.message;
		dispatch(alert);
	}

	/** An incident notice shown on its own goes to the alert manager as an incident alert, shown an incident item's time. */
	public final void present(app.navigation.events.IncidentNotice notice) {
		dispatch(new app.alerts.RouteEvent(notice.info, app.navigation.events.IncidentSchedulableItem.DEFAULT_DURATION, notice.expiry, false, null));
	}
}

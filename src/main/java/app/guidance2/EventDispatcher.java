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
}

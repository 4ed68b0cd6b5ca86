package app.guidance2;

public final class EventDispatcher
{
	public final alerts.AlertSource	alertSource;
    
	public EventDispatcher(
		alerts.AlertSource alertSourceA,
		alertqueue.AlertQueue dispatcherA)
	{
		this.alertSource = alertSourceA;
	}

	public final void dispatch(alertevents.Alert event) {
		this.alertSource.addAlert(event);
		return;
	}
}

package repository;

import app.logging.LoggingExtras;
import app.values.IntValue;
import logging.NativeLoader;

import java.util.Objects;

/**
 * The logging parameters of one visual element (the "UE3 params" of a prompt, card, button or
 * report): the element id, optional titles, the request message it concerns, the travel mode,
 * logging extras and settings. Presenters and layouts build one per element and log its
 * impressions and clicks; isValid() is false for parameters that name no element or whose title
 * flag disagrees with the title (callers log a warning and carry on).
 */
public final class RouteRepository {
    /** No parameters: the value of elements that are not logged. */
    public static final RouteRepository EMPTY = new RouteRepository(null, null, false, null, null, null, null, null, null);
    /** The logger the builders' validity warnings go to. */
    public static final NativeLoader LOGGER = NativeLoader.forName("repository.RouteRepository");

    public final Object navigationMessage;
    public final String title;
    public final boolean hasTitle;
    public final String subtitle;
    /** The visual element id (an app.values.IntValue, e.g. a navigation.keys.KeyConstants value). */
    public final Object elementId;
    public final Object request;
    public final Object mode;
    public final Object extras;
    /**
     * The 8th slot under the name its readers use (DirectionsPresenter's argument name; read by
     * app.impression.ImpressionTracker as options.mode): the slot's LoggingExtras, or an unset one
     * (mode 0) when the slot holds none, as a message field reads when it is not set. Same value as
     * extras, the name other readers use.
     */
    public final LoggingExtras options;
    public final Object settings;

    public RouteRepository(Object navigationMessage, String title, boolean hasTitle, String subtitle,
            Object elementId, Object request, Object mode, Object extras, Object settings) {
        this.navigationMessage = navigationMessage;
        this.title = title;
        this.hasTitle = hasTitle;
        this.subtitle = subtitle;
        this.elementId = elementId;
        this.request = request;
        this.mode = mode;
        this.extras = extras;
        this.options = extras instanceof LoggingExtras ? (LoggingExtras) extras : new LoggingExtras();
        this.settings = settings;
    }

    /** The parameters of the element with this id and nothing else. */
    public static RouteRepository of(IntValue elementId) {
        return new RouteRepository(null, null, false, null, elementId, null, null, null, null);
    }

    /** A builder holding a copy of these parameters' slots. */
    public static RouteRepositoryBuilder toBuilder(RouteRepository params) {
        return new RouteRepositoryBuilder(params);
    }

    /** Whether these parameters name an element, so impressions of it are logged. */
    public boolean isLoggable() {
        return elementId != null;
    }

    public boolean isValid() {
        return elementId != null && hasTitle == (title != null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteRepository)) {
            return false;
        }
        RouteRepository that = (RouteRepository) other;
        return hasTitle == that.hasTitle
                && Objects.equals(navigationMessage, that.navigationMessage)
                && Objects.equals(title, that.title)
                && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(elementId, that.elementId)
                && Objects.equals(request, that.request)
                && Objects.equals(mode, that.mode)
                && Objects.equals(extras, that.extras)
                && Objects.equals(settings, that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(navigationMessage, title, hasTitle, subtitle, elementId, request, mode, extras, settings);
    }

    @Override
    public String toString() {
        return "RouteRepository{elementId=" + elementId + ", title=" + title + ", subtitle=" + subtitle + "}";
    }
}

package v4;

/**
 * The native inertials monitor as the location pipeline holds it: the engine behind it reads
 * location fixes and inertial sensor summaries and answers with inertials events and states.
 */
public interface InertialsMonitorJni {
}

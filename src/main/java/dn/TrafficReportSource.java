package dn;

/**
 * What TrafficManager is to its users: the source of the traffic report for the current route.
 * No file of the tree calls a member through this type, so it declares none.
 */
public interface TrafficReportSource {
}

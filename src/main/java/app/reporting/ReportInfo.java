package app.reporting;

/**
 * The module information paired with a class in app.map.reflect.ClassAndModule (its moduleInfo).
 * No file of the tree builds one or calls a member of it, so it declares none.
 */
public interface ReportInfo {
}

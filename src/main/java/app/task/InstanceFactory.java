package app.task;

/**
 * The completion side of a usage-reporting request's task: the request's callbacks call complete()
 * when their chain of binder calls ends (successfully or not), and the implementation (the caller's
 * result holder, e.g. ServiceHelperKinds' model callback) finishes the task.
 */
public interface InstanceFactory {
    void complete();
}

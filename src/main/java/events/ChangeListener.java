/*
 * Callback that ChangeNotifier invokes on each registered listener when notifying.
 */
package events;

public interface ChangeListener {
    void onChanged();
}

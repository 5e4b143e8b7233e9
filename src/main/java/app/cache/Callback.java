/*
 * Receives notices of loaded data, of errors and of removed keys.
 */
package app.cache;

public interface Callback {
    void onLoaded(Object data);
    void onError(Object error);
    void onRemoved(Object key);
}

/*
 * Declares a single no-argument callback for code to run on demand.
 */
package app.ui2;

public interface ActionCallback {
    void invoke();
        
}

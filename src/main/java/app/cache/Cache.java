/*
 * Declares a cache that stores and returns releasable references by key.
 */
package app.cache;

public interface Cache {
    v4.ReleasableRef put(Object key, v4.ReleasableRef value);
    v4.ReleasableRef get(Object key);
}

/*
 * Abstract read-only contract for a library name, a firelog switch and an event type.
 */
package app.data;

public abstract class LoggingConfig {
    public abstract int getFirelogEventType();

    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();
}

/*
 * Contract for objects that can be asked to reload.
 */
package app.dialogs;

public interface Reloadable {

    public abstract void reload();
}

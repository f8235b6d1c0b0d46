/*
 * Extends MultiMapBase with one method that turns any object into a List.
 */
package app.data;

import java.util.List;

public interface ListConverter extends MultiMapBase {
    List convertToList(Object obj);
}

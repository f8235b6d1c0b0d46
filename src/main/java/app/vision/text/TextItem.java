/*
 * Contract for one recognized text item and its accessors.
 */
package app.vision.text;

public interface TextItem {
    int getFormat();

    String getDisplayValue();

    String getRawValue();

    void reset();

    String getSource();

    boolean isValid();
}

/*
 * Holds a model, an enabled flag and settings taken from an i5.c_2 builder, and defines value
 * equality over them. equals and hashCode both work over five positions in the same order, with
 * the second and fourth fixed at null.
 */
package app.data;

import java.util.Arrays;

public final class RecognitionOptions2 {

    public final RecognitionModel model;

    public final Boolean enabled;

    public final ConfigHolder settings;


    public RecognitionOptions2(i5.c_2 builder) {
        // Builder fields b, c and d must hold these types, or ClassCastException is thrown.
        this.model = (RecognitionModel) builder.b;
        this.enabled = (Boolean) builder.c;
        this.settings = (ConfigHolder) builder.d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof RecognitionOptions2)) {
            return false;
        }

        RecognitionOptions2 recognitionOptions2 = (RecognitionOptions2) obj;
        return w9.n_2.a(this.model, recognitionOptions2.model)
                && w9.n_2.a(null, null)
                && w9.n_2.a(this.enabled, recognitionOptions2.enabled)
                && w9.n_2.a(null, null)
                && w9.n_2.a(this.settings, recognitionOptions2.settings);
    }

    @Override
    public final int hashCode() {
        // The two null slots hash the same every time, so the result depends only on model,
        // enabled and settings, which matches what equals compares.
        return Arrays.hashCode(new Object[]{this.model, null, this.enabled, null, this.settings});
    }
}

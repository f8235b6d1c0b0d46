/*
 * Parcelable result holding recognized text, its bounding Rect, lines, language and corners, with
 * CREATOR as its parcel factory. writeToParcel opens with f8.c_2.J, writes the five fields as
 * entries 1 to 5 in declaration order, and closes by passing J's result to P.
 */
package app.data;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RecognizedText extends x9.a_2 {

    public static final Parcelable.Creator<RecognizedText> CREATOR = new RecognizedTextCreator();

    public final String text;

    public final Rect boundingBox;

    public final List lines;

    public final String language;

    public final List corners;

    public RecognizedText(String text, Rect boundingBox, List lines, String language, List corners) {
        this.text     = text;
        this.boundingBox = boundingBox;
        this.lines    = lines;
        this.language = language;
        this.corners  = corners;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = f8.c_2.J(parcel, 20293);
        f8.c_2.C(parcel, 1, this.text);
        // Only the Rect write receives the flags argument i.
        f8.c_2.B(parcel, 2, this.boundingBox, i);
        f8.c_2.G(parcel, 3, this.lines);
        f8.c_2.C(parcel, 4, this.language);
        f8.c_2.G(parcel, 5, this.corners);
        f8.c_2.P(parcel, start);
    }
}

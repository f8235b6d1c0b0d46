/*
 * Wraps a barcode recognizer for the vision pipeline. The constructor copies a pipeline setting
 * into the recognition options. recognize passes an image buffer and its metadata to the
 * recognizer field, and extractMatch packs a decoded barcode and a regex-captured substring into a
 * result object. The recognizer field must be assigned before recognize runs.
 */
package app.barcode;

import android.content.Context;

import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import barcode.proto.ScanBatch;
import barcode.proto.WalletLoginFragment;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vision.DetectorBase;
import vision.InAppMessageCloser;
import vision.InvitationCodeClickListener;
import vision.ResultFragment;

public final class BarhopperDetector extends DetectorBase {
    /**
     * The six sizes sum to 36, which is the row count of ratioTable.
     */
    public static final int[] groupSizes = {5, 7, 7, 7, 5, 5};
    public static final double[][] ratioTable =
        {
            {0.075, 1}, {0.1, 1}, {0.125, 1},
            {0.2, 2}, {0.2, 0.5}, {0.15, 1}, {0.2, 1}, {0.25, 1},
            {0.35, 2}, {0.35, 0.5}, {0.35, 3}, {0.35, 0.3333},
            {0.3, 1}, {0.4, 1}, {0.5, 1},
            {0.5, 2}, {0.5, 0.5}, {0.5, 3}, {0.5, 0.3333},
            {0.6, 1}, {0.8, 1},
            {1, 1}, {0.65, 2}, {0.65, 0.5}, {0.65, 3}, {0.65, 0.3333},
            {1, 1}, {0.8, 2}, {0.8, 0.5}, {0.8, 3}, {0.8, 0.3333},
            {1, 1}, {0.95, 2}, {0.95, 0.5}, {0.95, 3}, {0.95, 0.3333}
        };

    public final Context context;
    public final RecognitionOptions options;
    public BarhopperV3 detector;

    public BarhopperDetector(Context context, final InvitationCodeClickListener pipelineOptions) {
        options = new RecognitionOptions();
        this.context = context;
        options.a(pipelineOptions.b);
    }

    /**
     * Returns null if the barcode or its text is null; otherwise it keeps capture group 1 of the
     * first match, so the regex needs a capturing group.
     */
    public static InAppMessageCloser extractMatch(WalletLoginFragment barcode, String barcodeValue, String regex) {
      if (barcode == null || barcodeValue == null) {
        return null;
      }
      String str = null;

            Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(barcodeValue);
      if (matcher.find()) {
        str = matcher.group(1);
      }
      
      return new InAppMessageCloser(
          barcode.v(),
          barcode.t(),
          barcode.q(),
          barcode.r(),
          barcode.s(),
          barcode.u(),
          barcode.y(),
          str);
    }

    public final ScanBatch recognize(ByteBuffer byteBuffer, ResultFragment metadata) {
        Objects.requireNonNull(this.detector, "null reference");
        Objects.requireNonNull(byteBuffer, "null reference");
        // Direct buffers pass through as they are; heap buffers at array offset 0 share their
        // backing array without a copy.
        if (byteBuffer.isDirect()) {
            return this.detector.b(metadata.c, metadata.d, byteBuffer, this.options);
        } else if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
            return this.detector.c(metadata.c, metadata.d, byteBuffer.array(), this.options);
        } else {
            // Other buffers, such as read-only ones, are copied from the current position, which
            // leaves the buffer with nothing remaining.
            byte[] typedImgData = new byte[byteBuffer.remaining()];
            byteBuffer.get(typedImgData);
            return this.detector.c(metadata.c, metadata.d, typedImgData, this.options);
        }
    }
}

/*
 * ML Kit's scanner reads many barcode formats and every code in an image. This client decodes at
 * most one QR code, only from a bitmap-backed image, and answers an already finished Task.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning, whose decoder is Android native code
 * that can't run on this host): the client reads QR codes from the image's bitmap with ZXing (served) and answers
 * ML Kit's Barcode, raw value and format set. Only the members the app calls.
 */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return image -> {
            Bitmap bitmap = image.getBitmapInternal();
            if (bitmap == null) return Tasks.forResult(Collections.emptyList());
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                Result result = new QRCodeReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
                List<Barcode> found = Collections.singletonList(new Barcode(new QrSource(result.getText())));
                return Tasks.forResult(found);
            } catch (ReaderException e) {
                return Tasks.forResult(Collections.emptyList());
            }
        };
    }

    /** One decoded QR code as ML Kit's Barcode reads it. */
    private static final class QrSource implements BarcodeSource {
        private final String text;

        QrSource(String text) {
            this.text = text;
        }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        /**
         * Always TYPE_TEXT with no box, corners or parsed URL, Wi-Fi or contact data, where ML Kit
         * fills these from the code.
         */
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return text; }
        @Override public String getRawValue() { return text; }
        @Override public byte[] getRawBytes() { return text.getBytes(java.nio.charset.StandardCharsets.UTF_8); }
        @Override public Point[] getCornerPoints() { return null; }
    }
}

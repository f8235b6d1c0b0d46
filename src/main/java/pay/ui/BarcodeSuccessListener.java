/*
 * Handles a successful barcode detection for the QR scanner screen. When at least one barcode came
 * back, it logs an analytics event, passes the list to the screen's callback and then detaches the
 * frame analyzer, so scanning stops after the first hit. An empty result changes nothing and
 * scanning continues.
 */
package pay.ui;

import android.os.Bundle;

import java.util.List;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

import androidx.camera.core.ImageAnalysis;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeSuccessListener implements OnSuccessListener {
    public final QrScannerFragment fragment;

    public BarcodeSuccessListener(QrScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        QrScannerFragment fragment = this.fragment;
        List barcodes = (List) obj;
        // Frames without a code give an empty list; the analyzer stays attached and waits for the
        // next frame.
        if (barcodes.size() > 0) {
            AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
            if (analyticsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
            // 767: every argument except the event name takes its default value
            analyticsHelper.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "QRSuccessfulyScaned", new Bundle()));
            QrScannerFragment.BarcodeCallback barcodeCallback = fragment.barcodeCallback;
            if (barcodeCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("barcodeCallback");
                throw null;
            }
            barcodeCallback.onBarcodesScanned(barcodes);
            // A null analyzer is tolerated. When one is present, clearing it stops further frames
            // from reaching the detector.
            ImageAnalysis imageAnalysis = fragment.imageAnalysis;
            if (imageAnalysis != null) {
                imageAnalysis.clearAnalyzer();
            }
        }
    }
}

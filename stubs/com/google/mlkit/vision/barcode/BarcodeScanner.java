/*
 * Unlike ML Kit's scanner, offers no close().
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

/**
 * Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning, whose decoder is Android native code
 * that can't run on this host): reads the codes in one image. Only the members the app calls.
 */
public interface BarcodeScanner {
    Task<List<Barcode>> process(InputImage image);
}

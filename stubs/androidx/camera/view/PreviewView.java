package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CameraX's PreviewView (androidx.camera:camera-view is not served): the view the scanner
 * layout holds where the camera preview shows; here it shows nothing.
 */
public class PreviewView extends FrameLayout {
    /**
     * No surface provider here, unlike CameraX's PreviewView.
     */
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

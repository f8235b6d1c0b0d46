/*
 * Decides once, at class load, which device-specific fixes apply, judged from the build's device
 * name, brand and model. The chosen fixes are kept in one FixSet, and getProvider casts that set's
 * entry for a requested class.
 */
package device;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;

import camera.Fix;
import camera.FixSet;

public final class DeviceFixes {

    public static final @NonNull FixSet providers;

    static {
        final ArrayList<Fix> items = new ArrayList<>();

        boolean required = false;

        required = KnownDeviceFix.DEVICES.contains(Build.DEVICE.toLowerCase(Locale.getDefault()));
        if (required) {
            items.add(new KnownDeviceFix());
        }

        // && binds tighter than ||, so either brand and model pair alone is enough; every
        // comparison ignores case.
        required = "HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL) || "HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL);
        if (required) {
            items.add(new HuaweiHonorFix());
        }

        providers = new FixSet(items);
    }

    public static @NonNull <T extends Fix> T getProvider(@NonNull Class<T> cls) {
        return (T) providers.get(cls);
    }
}

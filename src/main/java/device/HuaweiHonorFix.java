/*
 * Empty marker fix that DeviceFixes adds for matching brand and model pairs.
 */
package device;

import camera.Fix;

public final class HuaweiHonorFix implements Fix {
}

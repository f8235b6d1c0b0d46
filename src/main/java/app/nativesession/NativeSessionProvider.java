/*
 * Contract for a native session backend: open a session by id, check for it, fetch it, and report
 * whether the backend can be used.
 */
package app.nativesession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sessionmodel.SessionData;

public interface NativeSessionProvider {
    /** 打开新的 session */
    void openSession(@NonNull String sessionId, @NonNull String appId, long startTimeMs,
            @Nullable SessionData settings);

    /** 检查 session 是否存在 */
    boolean hasSession(@NonNull String sessionId);

    /** 获取已存在的 session */
    @Nullable
    InAppMessageLayout getSession(@NonNull String sessionId);

    /** 是否可用 */
    boolean isAvailable();
}

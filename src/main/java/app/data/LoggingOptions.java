/*
 * Immutable LoggingConfig holding a library name, a firelog flag and an event type. It gives
 * value-based equality and hashing, and a text form that lists all three values.
 */
package app.data;

public final class LoggingOptions extends LoggingConfig {
    public final boolean enableFirelog;
    public final int firelogEventType;
    public final String libraryName;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LoggingConfig with the same three values counts as equal, not just another
        // LoggingOptions, because the other side is read through its getters.
        if (obj instanceof LoggingConfig) {
            LoggingConfig loggingConfig = (LoggingConfig) obj;
            if (this.libraryName.equals(loggingConfig.getLibraryName()) && this.enableFirelog == loggingConfig.isEnableFirelog() && this.firelogEventType == loggingConfig.getFirelogEventType()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // app.data.LoggingConfig
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override // app.data.LoggingConfig
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override // app.data.LoggingConfig
    public final boolean isEnableFirelog() {
        return this.enableFirelog;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starting from the name's hash XORed with 1000003, each step multiplies by 1000003 with
        // int wraparound and XORs in the next field. The flag contributes Boolean's hash values,
        // 1231 for true and 1237 for false, and the event type is XORed in last with no further
        // multiply.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.libraryName;
        boolean z = this.enableFirelog;
        int i = this.firelogEventType;
        StringBuilder sb = new StringBuilder(str.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(z);
        sb.append(", firelogEventType=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The name must be non-null, because equals, hashCode and toString all dereference it.
     */
    public LoggingOptions(String str, boolean z, int i) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }
}

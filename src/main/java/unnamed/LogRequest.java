/*
 * An immutable record of one log request: two timestamps, client info, an optional log source id
 * and name, and the list of events. equals compares every field, treating the nullable logSource
 * and logSourceName as equal when both are null. hashCode mixes the same fields in the same order
 * with the multiplier 1000003, so equal requests hash equally. QosTier.DEFAULT takes part in
 * equals, hashCode and toString but is not stored.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final AndroidClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long j, long j2, AndroidClientInfo androidClientInfo, Integer num, String str, ArrayList arrayList) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = androidClientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractLogRequest)) {
            return false;
        }
        // Any AbstractLogRequest passed in is treated as a LogRequest from here on.
        LogRequest logRequest = (LogRequest) ((AbstractLogRequest) obj);
        if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo)) {
            Integer num = this.logSource;
            Integer num2 = logRequest.logSource;
            if (num != null ? num.equals(num2) : num2 == null) {
                String str = this.logSourceName;
                String str2 = logRequest.logSourceName;
                if (str != null ? str.equals(str2) : str2 == null) {
                    if (this.logEvents.equals(logRequest.logEvents)) {
                        QosTier qosTier = QosTier.DEFAULT;
                        if (qosTier.equals(qosTier)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded to an int by XOR-ing its high and low halves; for example, a value
        // of 1 contributes 1. Each step then XORs in the next field and multiplies by 1000003.
        int i = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003;
        int hashCode = this.clientInfo.hashCode();
        Integer num = this.logSource;
        // A null logSource or logSourceName contributes 0 instead of its hash.
        int hashCode2 = (((i ^ hashCode) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        return ((((hashCode2 ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + "" + QosTier.DEFAULT + "}";
    }
}

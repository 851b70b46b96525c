package com.umeng.update;

/**
 * Stand-in for the Umeng update SDK's description of a newer version.
 */
public class UpdateResponse {
    public final String version;
    public final String updateLog;

    UpdateResponse(String version, String updateLog) {
        this.version = version;
        this.updateLog = updateLog;
    }
}

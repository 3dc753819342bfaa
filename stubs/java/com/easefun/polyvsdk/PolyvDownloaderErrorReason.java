// Stand-in for com.easefun.polyvsdk.PolyvDownloaderErrorReason (the Polyv video SDK), which no
// registry serves: why a download failed.
package com.easefun.polyvsdk;

public class PolyvDownloaderErrorReason {
    private final String cause;

    PolyvDownloaderErrorReason(String cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return cause;
    }
}

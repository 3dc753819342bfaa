// Stand-in for com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener (the Polyv
// video SDK), which no registry serves: hears a download's progress, on the main thread.
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

public interface IPolyvDownloaderProgressListener {

    /** current of total bytes are written. */
    void onDownload(long current, long total);

    void onDownloadSuccess();

    void onDownloadFail(PolyvDownloaderErrorReason errorReason);
}

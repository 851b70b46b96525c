package com.umeng.update;

/**
 * Stand-in for the Umeng update SDK's callback: it gets an UpdateStatus value and, for Yes, the
 * newer version.
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}

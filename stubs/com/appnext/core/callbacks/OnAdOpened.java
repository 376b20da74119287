// Stand-in for the Appnext ad SDK, an ad service that is not rebuilt here.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}

/*
 * Stand-in for the Meizu game SDK's pay callback (the real SDK, a billing service, is not rebuilt here).
 */
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {
    void onPayResult(int code, Bundle result, String errorMsg);
}

// Stand-in for Google's ad SDK (not rebuilt here): empty unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

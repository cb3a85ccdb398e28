// Stand-in for Google Mobile Ads, which no registry reached here serves: a request holds nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

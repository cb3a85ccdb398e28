// Stand-in for Google Mobile Ads, which no registry reached here serves: a status with no detail.
package com.google.android.gms.ads.initialization;

/**
 * Has no adapter status map, unlike the library's.
 */
public class InitializationStatus {
}

/** Stand-in for the GDT ad SDK's LiteAbstractAD: base ad type exposing the APK info URL. */
package com.qq.e.ads;

public abstract class LiteAbstractAD {

    public abstract String getApkInfoUrl();
}

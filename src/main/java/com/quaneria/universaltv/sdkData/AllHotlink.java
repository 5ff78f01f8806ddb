package com.quaneria.universaltv.sdkData;

/**
 * A hotlink app: the same fields as a cross-platform app.
 */
public class AllHotlink extends CrossPlatformDatum {
}

/*
 * Retrofit endpoint for the SDK record, with the package name and id fixed in the query string.
 */
package com.quaneria.universaltv.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {
    @GET("Displayrecord.php?PackageName=com.quaneria.universaltv&&DAId=154")
    Call<SdkMainModel> doGetListResources();
}

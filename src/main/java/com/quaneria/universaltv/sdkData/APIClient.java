package com.quaneria.universaltv.sdkData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    /**
     * The SDK server's base URL, ending in "/"; the system property sdk.url points it elsewhere.
     */
    public static final String BASE_URL = System.getProperty("sdk.url", "https://sdk.example/api/Web-services/");

    public static Retrofit getClient() {
        // Retrofit rejects a base URL that does not end in "/". Each call builds a new client.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

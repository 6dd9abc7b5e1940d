package net.valremex.android.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class ApiModule {

    /**
     * Connect, read and write each time out after 10 seconds. Responses are cached in an "http"
     * folder under the app cache directory, capped at 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    OkHttpClient provideOkHttpClient(Context context) {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(10, TimeUnit.SECONDS);
        client.setReadTimeout(10, TimeUnit.SECONDS);
        client.setWriteTimeout(10, TimeUnit.SECONDS);

        File cacheDir = new File(context.getCacheDir(), "http");
        try {
            // If the cache cannot be opened, client creation fails rather than running uncached.
            client.setCache(new Cache(cacheDir, 10 * 1024 * 1024));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return client;
    }

    ApiService createApiService(RestAdapter retrofit) {
        return retrofit.create(ApiService.class);
    }

    Endpoint provideEndpoint() {
        // The ApiService paths start with "/" and are appended to this base. The setting
        // valremex.api.endpoint points it elsewhere (the stand-in server on this machine).
        return Endpoints.newFixedEndpoint(System.getProperty("valremex.api.endpoint", "https://shop.example/api/v3"));
    }

    RestAdapter buildRestAdapter(Endpoint endpoint,
                                 OkHttpClient client,
                                 Gson gson,
                                 RestAdapter.LogLevel logLevel) {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setClient(new OkClient(client))
                .setConverter(new GsonConverter(gson))
                .setLogLevel(logLevel)
                .build();
    }

    RestAdapter.LogLevel provideLogLevel() {
        // BASIC logs request lines and response status only. Raising it to HEADERS or FULL would
        // also log X-VALREMEX-TOKEN values.
        return RestAdapter.LogLevel.BASIC;
    }
}

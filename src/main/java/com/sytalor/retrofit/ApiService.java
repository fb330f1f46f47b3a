/*
 * Declares streamed GET calls that take a full URL: a file download, a ranged download, and a
 * length lookup.
 */
package com.sytalor.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    @GET()
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl, @Header("Range") String range);

    @GET()
    @Streaming
    Call<ResponseBody> getFilelength(@Url String url);
}

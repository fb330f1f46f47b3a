package com.example.network

/**
 * Read from the setting sytalor.baseUrl (e.g. -Dsytalor.baseUrl=http://127.0.0.1:8080/api/), with this default.
 * Retrofit rejects a base URL without a trailing slash, so keep the "/".
 */
val baseUrl: String = System.getProperty("sytalor.baseUrl", "https://service.demo-host.example/api/")

package com.example.network

/**
 * Retrofit rejects a base URL without a trailing slash, so keep the "/".
 */
const val baseUrl = "https://service.demo-host.example/api/"

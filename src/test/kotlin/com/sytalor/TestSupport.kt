package com.sytalor

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/** Starts the backend replacement (stubs/server) afresh on backend.port, where sytalor.baseUrl points the app. */
fun startBackend() {
    runCatching { BackendServer.stop() }
    BackendServer.start(Integer.getInteger("backend.port", 18931))
}

/** Runs the main looper until cond holds: network answers arrive on other threads and are posted back. */
fun waitUntil(timeoutMs: Long = 10000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

package com.sytalor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.example.network.kt.NetResult
import com.sytalor.model.UserInfo
import com.sytalor.retrofit.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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

/** A server user (SMS login through the app's client), not saved in the app. */
fun serverUser(mobile: String): NetResult.Success<UserInfo> = runBlocking {
    RetrofitClient.sendSms(mobile)
    RetrofitClient.LoginIn(mobile, BackendServer.smsCode(mobile)) as NetResult.Success
}

/** Pages left open go on answering the bus and the network in later tests: launch them here, close them after each test. */
private val launched = mutableListOf<ActivityController<*>>()

fun <T : Activity> launchController(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(cls, intent).also { launched.add(it) }.setup()

fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T = launchController(cls, intent).get()

fun closeLaunched() {
    launched.forEach { it.destroy() }
    launched.clear()
}

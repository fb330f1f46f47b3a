/*
 * A process-wide event bus: with(key) creates one shared LiveData per key on first use. Each
 * observer is wrapped so it skips the value already held when it subscribed.
 */
package com.sytalor.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件总线: one LiveData per key. Not sticky: an observer gets only values set after it observes.
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, BusLiveData<Any>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any> = bus.getOrPut(key) { BusLiveData() }

    private class BusLiveData<T> : MutableLiveData<T>() {
        /**
         * postValue ends in setValue on the main thread, so posted values count as well.
         */
        private var version = 0

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // An observer added after 2 sets captures 2 and fires only once version reaches 3.
            // observeForever is not wrapped, so it still gets the current value.
            val start = version
            super.observe(owner, Observer<T> { if (version > start) observer.onChanged(it) })
        }
    }

    companion object {
        private val instance = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = instance
    }
}

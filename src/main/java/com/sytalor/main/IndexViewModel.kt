/*
 * Loads home-screen data from RetrofitClient in viewModelScope coroutines and publishes it to
 * observers through LiveData. Banners and index config are posted directly as values. Top menus,
 * course rows and course tags are first written into the public lists at the bottom of the class,
 * and then a bare NetResult.Success("") is posted as a signal. Observers should read those lists
 * when the signal arrives. Each loader runs on its own, so none of them needs to be called before
 * another.
 */
package com.sytalor.main

import android.animation.AnimatorSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.network.kt.NetResult
import com.sytalor.BaseViewModel
import com.sytalor.model.Banner
import com.sytalor.model.CourseTags
import com.sytalor.model.IndexComm
import com.sytalor.model.IndexData
import com.sytalor.model.Menu
import com.sytalor.retrofit.RetrofitClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class IndexViewModel : BaseViewModel() {

    private val _indexLivedata = MutableLiveData<IndexComm?>()
    private val _bannerLivedata = MutableLiveData<List<Banner>?>()
    /**
     * This and the next two LiveData only ever receive NetResult.Success(""). The actual rows are
     * held in indexList, topMenuList and CourseTagsList.
     */
    private val _courseLivedata = MutableLiveData<NetResult<Any>?>()
    private val _courseTagsLivedata = MutableLiveData<NetResult<Any>?>()
    private val _topmenuLiveData = MutableLiveData<NetResult<Any>?>()

    val indexLivedata: LiveData<IndexComm?>
        get() = _indexLivedata
    val bannerLivedata: LiveData<List<Banner>?>
        get() = _bannerLivedata
    val courseLivedata: LiveData<NetResult<Any>?>
        get() = _courseLivedata

    val courseTagsLivedata: LiveData<NetResult<Any>?>
        get() = _courseTagsLivedata

    val topmenuLiveData: LiveData<NetResult<Any>?>
        get() = _topmenuLiveData
    /**
     * Each call to getIndexConfig replaces this with a new Deferred, so it always points at the
     * most recent request.
     */
    var indexDeferred: Deferred<IndexComm?>? = null

    fun getIndexConfig() {

        viewModelScope.launch {
            indexDeferred = async {
                val res = RetrofitClient.getIndexconfig()

                if (res is NetResult.Success) {
                    res.respone
                } else {
                    null
                }
            }
            // If the request fails or returns a null body, nothing is posted and observers keep
            // the previous value.
            indexDeferred?.await()?.let {
                _indexLivedata.value = it
            }
        }
    }

    fun getBanner() {
        viewModelScope.launch {
            val result = RetrofitClient.getBanner()
            if (result is NetResult.Success) {
                // On failure nothing is posted, so no error reaches observers.
                _bannerLivedata.value = result.respone
            }
        }
    }

    val indexList = arrayListOf<IndexData>()

    fun getTopMenu() {
        viewModelScope.launch {
            val result = RetrofitClient.getTopMenu()
            if (result is NetResult.Success) {
                // The list is refilled before the signal is posted, so observers reading
                // topMenuList on the signal see the new menus.
                topMenuList.clear()
                topMenuList.addAll(result.respone)
                _topmenuLiveData.value = NetResult.Success("")
            }
        }
    }

    fun getCourseList() {
        viewModelScope.launch {
            val list = async {
                val list = arrayListOf<IndexData>()
                // If the categories request fails, the rows stay empty. indexList is still cleared
                // and the signal is still posted, so observers see an empty list.
                val res = RetrofitClient.getcategories()
                if (res is NetResult.Success) {
                    val categories = res.respone
                    // Courses of all categories are requested in parallel
                    val courseRequests = categories.map { category ->
                        async {
                            RetrofitClient.getcourseByCid(category.id)
                        }
                    }
                    // Results are awaited in category order, so rows keep that order no matter
                    // when each request finishes. A failed category is dropped along with its
                    // header. For example, categories A (2 courses), B (failed) and C (1 course)
                    // give 5 rows: A, its 2 courses, C, its 1 course.
                    for ((index, deferred) in courseRequests.withIndex()) {
                        val result = deferred.await()
                        if (result is NetResult.Success) {
                            // courseRequests was mapped from categories, so the same index gives this result's
                            // category. Each category becomes one header row (type 1) followed by
                            // one row (type 2) per course.
                            list.add(IndexData(categories[index], null, null, IndexData.TYPE_TITLE))
                            val course = result.respone
                            for (ci in course.list) {
                                list.add(IndexData(null, ci, null, IndexData.TYPE_COURSE))
                            }
                        }
                    }

                }
                list
            }
            val rows = list.await()
            indexList.clear()
            indexList.addAll(rows)
            _courseLivedata.value = NetResult.Success("")
        }
    }

    fun getCourseTags() {
        viewModelScope.launch {
            val res = RetrofitClient.getCourseTags()
            if (res is NetResult.Success) {
                CourseTagsList.clear()
                val list = res.respone
                // With a null or empty tag list, CourseTagsList is left cleared but no signal is
                // posted.
                if (!list.isNullOrEmpty()) {

                    // Each tag is preceded by a header entry (itemtype 0) carrying its title
                    for (tag in list) {
                        // This reflective construction needs CourseTags to have a no-argument
                        // constructor and throws if it does not.
                        val head = CourseTags::class.java.newInstance()
                        head.title = tag.title
                        head.itemtype = CourseTags.TYPE_TITLE
                        CourseTagsList.add(head)
                        // The fetched tag object itself is retyped and added directly after its
                        // header.
                        tag.itemtype = CourseTags.TYPE_TAG
                        CourseTagsList.add(tag)
                    }
                    _courseTagsLivedata.value = NetResult.Success("")
                }
            }
        }
    }

    val CourseTagsList = arrayListOf<CourseTags>()
    val topMenuList = arrayListOf<Menu>()
    var animatorSet: AnimatorSet? = null

    var finalHeight = 0
}

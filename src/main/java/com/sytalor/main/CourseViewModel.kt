/*
 * Loads the course home screen's data through RetrofitClient inside viewModelScope and publishes
 * it through LiveData. getCourseList builds the flat indexList of title rows and course rows from
 * the optional study list and from the courses of each category. It then signals on courseLivedata
 * with an empty Success, so observers must read indexList itself. getCourseTags works the same way
 * for CourseTagsList and courseTagsLivedata, and getBanner posts the banner list directly. Each
 * call starts its own coroutine, so repeated calls can overlap, and whichever finishes last leaves
 * its rows in the shared list.
 */
package com.sytalor.main

import android.animation.AnimatorSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.network.kt.NetResult
import com.example.network.kt.NetResult.Success
import com.sytalor.BaseViewModel
import com.sytalor.model.Banner
import com.sytalor.model.Course
import com.sytalor.model.CourseCategory
import com.sytalor.model.CourseTags
import com.sytalor.model.IndexComm
import com.sytalor.model.IndexData
import com.sytalor.retrofit.RetrofitClient
import com.sytalor.util.AppUtil
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CourseViewModel:BaseViewModel() {
    private val _indexLivedata = MutableLiveData<IndexComm>()
    private val _bannerLivedata = MutableLiveData<List<Banner>>()
    /**
     * The NetResult posted here carries no data. It only signals that indexList has been rebuilt.
     */
    private val _courseLivedata = MutableLiveData<NetResult<Any>>()
    private val _courseTagsLivedata = MutableLiveData<NetResult<Any>>()
    var indexDeferred:Deferred<IndexComm>?=null
    val indexLivedata:LiveData<IndexComm> =_indexLivedata
    val bannerLivedata:LiveData<List<Banner>> =_bannerLivedata
    val courseLivedata:LiveData<NetResult<Any>> =_courseLivedata
    val courseTagsLivedata:LiveData<NetResult<Any>> =_courseTagsLivedata
    /**
     * Holds the home list's rows, a mix of TYPE_TITLE and TYPE_COURSE entries. getCourseList
     * rebuilds it in place instead of replacing it.
     */
    val indexList=ArrayList<IndexData>()
    /**
     * Holds the tag list's rows. getCourseTags rebuilds it in place.
     */
    val CourseTagsList=ArrayList<CourseTags>()

    var finalHeight:Int=0

    var animatorSet:AnimatorSet?=null

    fun getBanner(){
        viewModelScope.launch {
           val result= RetrofitClient.getBanner()
            // Only Success is handled. Any other result leaves bannerLivedata at its previous
            // value.
            when(result){
                is Success->{
                    _bannerLivedata.value=result.respone
                }
            }
        }
    }
    fun getCourseList(){

        viewModelScope.launch {
            // "my study" section is only loaded for a logged-in user
            val mystudy=if(AppUtil.loginValid()) async {
                val list=ArrayList<IndexData>()
                val mystudy=RetrofitClient.getMystudy()
                when(mystudy){
                    is Success->{
                        // A study list of 3 courses gives 4 rows: one title row, then 3 course
                        // rows. An empty list gives no rows at all.
                        if(mystudy.respone.list.isNotEmpty()){
                            list.add(
                                IndexData(CourseCategory::class.java.newInstance().apply {
                                    title = "我的学习"
                                }, null, null, IndexData.TYPE_TITLE)
                            )
                            mystudy.respone.list.forEach {
                                list.add(IndexData(null, null, it, IndexData.TYPE_COURSE))
                            }
                        }
                    }
                }
              return@async  list
            } else {
                null
            }
            val course=async {
                val list=ArrayList<IndexData>()
                val categories=RetrofitClient.getcategories()
                // If the categories call fails, this block returns an empty list. indexList then
                // holds only the study rows, and courseLivedata still reports Success.
                when(categories){
                    is Success->{
                        val categoriesList = categories.respone
                        // courses of all categories are requested in parallel
                        val deferredList=ArrayList<Deferred<NetResult<Course>>>()
                        for (i in categoriesList) {
                            deferredList.add(async {
                                RetrofitClient.getcourseByCid(i.id)
                            })
                        }
                        // Results are awaited in category order, so the rows follow categoriesList
                        // even though the requests run in parallel. The index pairs each result
                        // with its category.
                        for ((index,value) in deferredList.withIndex()) {
                            val course=value.await()
                            // A failed category is skipped, with neither its title nor its
                            // courses. For example, category A with 2 courses and a failed
                            // category B give three rows: title A, course, course.
                            if(course is Success){
                                list.add(
                                    IndexData(
                                    categoriesList[index],
                                    null,
                                    null,
                                    IndexData.TYPE_TITLE)
                                )
                                course.respone.list.run {
                                    forEach {
                                        list.add(
                                            IndexData(
                                            null,
                                            it,
                                            null,
                                            IndexData.TYPE_COURSE)
                                        )
                                    }
                                }
                            }else{
                                continue
                            }
                        }
                    }
                }
                return@async list
            }
            // The list is cleared only once every request has finished, right before the new rows
            // are added. Observers of courseLivedata see the finished list, not a partial one.
            val studyRows = mystudy?.await()
            val courseRows = course.await()
            indexList.clear()
            studyRows?.apply {
                indexList.addAll(this)
            }
            indexList.addAll(courseRows)
            // Setting value must happen on the main thread, and viewModelScope runs on the main
            // dispatcher.
            _courseLivedata.value=Success("")
        }
    }
    fun getCourseTags(){
        viewModelScope.launch {
            val result=RetrofitClient.getCourseTags()
            when(result){
                is Success->{
                    // A null or empty tag response leaves CourseTagsList untouched and emits
                    // nothing.
                    if(!result.respone.isNullOrEmpty()){
                        CourseTagsList.clear()
                        // each tag is preceded by a title row (itemtype 0)
                        for(tag in result.respone){
                            CourseTagsList.add( CourseTags::class.java.newInstance().apply {
                                title = tag.title
                                itemtype=CourseTags.TYPE_TITLE
                            })
                            // The received tag object is changed and reused as the tag row. Two
                            // tags give four rows: title, tag, title, tag.
                            tag.itemtype=CourseTags.TYPE_TAG
                            CourseTagsList.add(tag)
                        }
                        _courseTagsLivedata.value=Success("")
                    }
                }
            }
        }
    }
}

/*
 * Holds the chosen course id and returns the network layer's flow of detail results for an id.
 */
package com.sytalor.course

import com.example.network.kt.NetResult
import com.sytalor.BaseViewModel
import com.sytalor.model.CourseDetail
import com.sytalor.retrofit.RetrofitClient
import kotlinx.coroutines.flow.Flow

class CourseViewModel : BaseViewModel() {
    /**
     * Stays empty until the detail screen copies its id extra here.
     */
    var detailId = ""

    suspend fun getCourseDetailFlow(id: String): Flow<NetResult<CourseDetail>> {
        return RetrofitClient.getCourseDetail(id)
    }
}

/*
 * Fetches the banner list and the category-grouped goods for the shop page inside viewModelScope.
 * Banners are published directly as LiveData. Goods are flattened into goodsList, which callers
 * read, and goodslistLiveData only signals with Success("") once that list has been replaced.
 * Failed banner and goods requests are dropped without posting a value, but the goods path still
 * signals success.
 */
package com.sytalor.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.network.kt.NetResult
import com.sytalor.BaseViewModel
import com.sytalor.model.Banner
import com.sytalor.model.CourseCategory
import com.sytalor.model.GoodsItem
import com.sytalor.retrofit.RetrofitClient
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ShopViewModel : BaseViewModel() {
    val _goodslistLiveData = MutableLiveData<NetResult<Any>>()
    val goodslistLiveData: LiveData<NetResult<Any>>
        get() = _goodslistLiveData

    private val _bannerLivedata = MutableLiveData<List<Banner>>()

    val bannerLivedata:LiveData<List<Banner>>
    get() = _bannerLivedata

    val goodsList = arrayListOf<GoodsItem>() //--分类课程列表



    fun getBanner() {
        viewModelScope.launch {
            // On Error nothing is posted, so observers keep the previous banner list.
            when (val netResul = RetrofitClient.getBanner()) {
                is NetResult.Success -> {
                    _bannerLivedata.value =netResul.respone
                }
                is NetResult.Error -> {
                }
            }
        }
    }

    fun getGoodsList() {
        viewModelScope.launch {
            // 先取分类，再并发请求每个分类下的商品，按分类顺序合并成一个列表
            val deferred_goods = async {
                val grouplist:List<CourseCategory>
                val goodsRows=arrayListOf<GoodsItem>()
                // If the categories fail, grouplist is empty, no goods requests are made and
                // Success is still posted, with no rows.
                when(val categoriesResult= RetrofitClient.getcategories()){
                    is NetResult.Success->{  grouplist=categoriesResult.respone }
                    else->{ grouplist= arrayListOf() }
                }
                // Every request is started before any is awaited, so they run together; map keeps
                // category order, so each index lines up with grouplist.
                val resultlist =grouplist.map {
                    async {  RetrofitClient.getGoodsList(it.id) }
                }
                // Example: categories A, B and C with B failing give four rows: title A, list A,
                // title C, list C; a failed category adds neither its title nor its list.
                resultlist.forEachIndexed { index, deferred ->
                    var result=deferred.await()
                    when(result){
                        is NetResult.Success->{
                            // Each successful category yields a pair: a title row holding the
                            // category, then one list row holding all its goods.
                            val titleRow = GoodsItem()
                            titleRow.type = GoodsItem.TYPE_TITLE
                            titleRow.category = grouplist[index]
                            goodsRows.add(titleRow)
                            val goodsRow =GoodsItem()
                            goodsRow.type=GoodsItem.TYPE_LIST
                            goodsRow.goodlist =result.respone.list
                            goodsRows.add(goodsRow)
                        }
                        is NetResult.Error->{

                        }
                    }
                }
                return@async goodsRows
            }
            // Replaces the rows, so a repeated call shows each category once.
            val rows = deferred_goods.await()
            goodsList.clear()
            goodsList.addAll(rows)
            _goodslistLiveData.value = NetResult.Success("")
        }
    }
}

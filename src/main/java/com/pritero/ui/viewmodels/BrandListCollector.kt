/*
 * Turns each list of brand names from a flow into display rows and posts them as a DataResult to
 * the view model's AC or TV brand result. The untyped emit casts the value and hands it to the
 * typed emit, which builds the rows. With no brand name, the rows are a popular-brands header, the
 * favourite brands from Constants, a generals header, then the names; with a brand name, a single
 * results header comes before the names. Header rows carry id -400, and name rows carry their
 * position in the input. An empty input posts an Error carrying the no-data string instead.
 */
package com.pritero.ui.viewmodels

import com.pritero.data.models.TempModelForRemoteList
import com.pritero.ui.view_state.DataResult
import com.pritero.utils.Constants

import kotlinx.coroutines.flow.FlowCollector

// classId 0 publishes AC brands, any other value publishes TV brands
internal class BrandListCollector(
    private val brandName: String?,
    private val viewModel: MainViewModel,
    private val classId: Int,
) : FlowCollector<Any?> {
    /**
     * Both branches cast the same way, so classId does not change anything here; a value that is
     * not a List throws ClassCastException at this cast.
     */
    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> emit(value as List<String>)
            else -> emit(value as List<String>)
        }
    }

    /**
     * Builds the whole list before posting, so observers receive one Success per emitted list and
     * never a partial list.
     */
    suspend fun emit(it: List<String>) {
        when (classId) {
            0 -> {
                // An empty list becomes an Error, not an empty Success, in both the browse and
                // search layouts.
                if (it.isNotEmpty()) {
                    val result = ArrayList<TempModelForRemoteList>()
                    // Null and empty brand names both select the browse layout with favourites;
                    // any other text selects the search layout.
                    if (brandName.isNullOrEmpty()) {
                        // Header rows use id -400, which no name row can have because name ids
                        // come from mapIndexed and start at 0.
                        viewModel.ctx.getString(com.ac.remote.tv.remote.control.screenmirroring.R.string.popular_brands)
                            .let { popularBrandsString ->
                                result.add(
                                    TempModelForRemoteList(
                                        id = -400,
                                        brandName = popularBrandsString,
                                        deviceCategory = "AC",
                                    ),
                                )
                            }
                        // Favourites keep whatever ids Constants gives them and sit between the
                        // two headers.
                        result.addAll(Constants.FAVOURITE_AC_BRANDS)
                        viewModel.ctx.getString(com.ac.remote.tv.remote.control.screenmirroring.R.string.generals)
                            .let { generalsString ->
                                result.add(
                                    TempModelForRemoteList(
                                        id = -400,
                                        brandName = generalsString,
                                        deviceCategory = "AC",
                                    ),
                                )
                            }
                    } else {
                        // In search mode there are no favourites, only this header followed by the
                        // matched names.
                        viewModel.ctx.getString(com.ac.remote.tv.remote.control.screenmirroring.R.string.results)
                            .let { resultsString ->
                                result.add(
                                    TempModelForRemoteList(
                                        id = -400,
                                        brandName = resultsString,
                                        deviceCategory = "AC",
                                    ),
                                )
                            }
                    }
                    // Ids are the index in the input list, so for names ["LG", "Sony"] the ids are
                    // 0 and 1, and they restart at 0 on every emission.
                    val tempList = it.mapIndexed { index, name ->
                        TempModelForRemoteList(
                            id = index,
                            brandName = name,
                            deviceCategory = "AC",
                        )
                    }
                    result.addAll(tempList)
                    // Browse example: with two favourites and names ["LG", "Sony"], this posts six
                    // rows: header, two favourites, header, LG 0, Sony 1.
                    viewModel._allAcIrRemoteBrandResult.postValue(DataResult.Success(result))
                } else {
                    viewModel.ctx.getString(com.ac.remote.tv.remote.control.screenmirroring.R.string.no_data_found)
                        .let { noDataFoundString ->
                            viewModel._allAcIrRemoteBrandResult.postValue(
                                DataResult.Error(noDataFoundString),
                            )
                        }
                }
            }
            else -> {
                // Same steps as the AC branch, but rows are tagged "TV" and the results go to the
                // TV brand result.
                if (it.isNotEmpty()) {
                    val result = ArrayList<TempModelForRemoteList>()
                    if (brandName.isNullOrEmpty()) {
                        viewModel.ctx.getString(com.ac.remote.tv.remote.control.screenmirroring.R.string.popular_brands)
                            .let { popularBrandsString ->
                                result.add(
                                    TempModelForRemoteList(
                                        id = -400,
                                        brandName = popularBrandsString,
                                        deviceCategory = "TV",
                                    ),
                                )
                            }
                        // Uses the TV favourites, not the AC ones.
                        result.addAll(Constants.FAVOURITE_TV_BRANDS)
                        viewModel.ctx.getString(com.ac.remote.tv.remote.control.screenmirroring.R.string.generals)
                            .let { generalsString ->
                                result.add(
                                    TempModelForRemoteList(
                                        id = -400,
                                        brandName = generalsString,
                                        deviceCategory = "TV",
                                    ),
                                )
                            }
                    } else {
                        viewModel.ctx.getString(com.ac.remote.tv.remote.control.screenmirroring.R.string.results)
                            .let { resultsString ->
                                result.add(
                                    TempModelForRemoteList(
                                        id = -400,
                                        brandName = resultsString,
                                        deviceCategory = "TV",
                                    ),
                                )
                            }
                    }
                    val tempList = it.mapIndexed { index, name ->
                        TempModelForRemoteList(
                            id = index,
                            brandName = name,
                            deviceCategory = "TV",
                        )
                    }
                    result.addAll(tempList)
                    // Only the TV brand result is updated; the AC result is left as it was.
                    viewModel._allTvIrRemoteBrandResult.postValue(DataResult.Success(result))
                } else {
                    viewModel.ctx.getString(com.ac.remote.tv.remote.control.screenmirroring.R.string.no_data_found)
                        .let { noDataFoundString ->
                            viewModel._allTvIrRemoteBrandResult.postValue(
                                DataResult.Error(noDataFoundString),
                            )
                        }
                }
            }
        }
    }
}

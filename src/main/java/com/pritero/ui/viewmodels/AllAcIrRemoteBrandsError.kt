/*
 * Posts an error holding the throwable's message; a null message becomes the text "null".
 */
package com.pritero.ui.viewmodels

import com.pritero.ui.view_state.DataResult

fun MainViewModel.postAllAcIrRemoteBrandsError(e: Throwable) {
    _allAcIrRemoteBrandResult.postValue(DataResult.Error(e.message.toString()))
}

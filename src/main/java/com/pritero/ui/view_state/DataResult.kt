package com.pritero.ui.view_state

/**
 * State of one data request as the view models publish it: Idle before any request, Loading while
 * it runs, then Success with the data or Error with a message.
 */
sealed class DataResult<out T> {
    object Idle : DataResult<Nothing>()
    object Loading : DataResult<Nothing>()
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val msg: String?) : DataResult<Nothing>()
}

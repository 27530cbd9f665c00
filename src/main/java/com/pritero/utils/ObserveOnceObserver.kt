/*
 * Delivers one LiveData value to a wrapped lambda or Observer and then unregisters itself;
 * classId, fixed by the constructor, picks the form. The lambda form removes itself before calling
 * the lambda, while the Observer form calls first and removes afterwards.
 */
package com.pritero.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ObserveOnceObserver : Observer<Any?> {

        /**
         * liveData is kept only so this observer can remove itself from it after the first value.
         */
        private val liveData: LiveData<Any?>
        private val observer: Any
        private val classId: Int

        // Secondary constructor for lambda
        constructor(liveData: MutableLiveData<Any?>, observerLambda: (Any?) -> Unit) {
            classId = 0
            this.liveData = liveData
            this.observer = observerLambda
        }

        // Secondary constructor for standard Observer
        constructor(liveData: MutableLiveData<Any?>, observerInstance: Observer<Any?>) {
            classId = 1
            this.observer = observerInstance
            this.liveData = liveData
        }

        override fun onChanged(value: Any?) {
            when (classId) {
                0 -> {
                    liveData.removeObserver(this)
                    @Suppress("UNCHECKED_CAST")
                    (observer as (Any?) -> Unit).invoke(value)
                }

                else -> {
                    @Suppress("UNCHECKED_CAST")
                    (observer as Observer<Any?>).onChanged(value)
                    liveData.removeObserver(this)
                }
            }
        }
}

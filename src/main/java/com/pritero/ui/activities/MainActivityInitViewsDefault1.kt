/*
 * Constant predicate whose invoke returns false every time without touching any state.
 */
package com.pritero.ui.activities

object MainActivityInitViewsDefault1 : Function0<Boolean> {
    override fun invoke() = false
}

/*
 * Fills a launch Intent, passed in as p1, with the string value, using keys chosen by classId.
 */
package com.pritero.ui.activities

class MainActivityLambda11(
    private val value: String,
    private val classId: Int
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (classId) {
            // Id 0 and any unlisted id set tutorial_type. Ids 1 and 2 both set file_name plus
            // is_live true. A non-Intent p1 makes the cast throw.
            0 -> (p1 as android.content.Intent).apply {
                putExtra("tutorial_type", value)
            }
            1 -> (p1 as android.content.Intent).apply {
                putExtra("file_name", value)
                putExtra("is_live", true)
            }
            2 -> (p1 as android.content.Intent).apply {
                putExtra("file_name", value)
                putExtra("is_live", true)
            }
            else -> (p1 as android.content.Intent).apply {
                putExtra("tutorial_type", value)
            }
        }
    }
}

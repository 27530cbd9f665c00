/*
 * A no-argument function that also calls the dispatcher's onBackPressed.
 */
package androidx.activity

internal class `OnBackPressedDispatcher$5`(
    private val dispatcher: OnBackPressedDispatcher
) : () -> Unit {
    override fun invoke() {
        dispatcher.onBackPressed()
    }
}

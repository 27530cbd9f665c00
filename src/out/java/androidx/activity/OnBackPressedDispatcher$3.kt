/*
 * A no-argument function that calls the dispatcher's onBackPressed.
 */
package androidx.activity

internal class `OnBackPressedDispatcher$3`(
    private val dispatcher: OnBackPressedDispatcher
) : () -> Unit {
    override fun invoke() {
        dispatcher.onBackPressed()
    }
}

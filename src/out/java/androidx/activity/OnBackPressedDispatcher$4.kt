/*
 * A no-argument function that calls the dispatcher's onBackCancelled.
 */
package androidx.activity

internal class `OnBackPressedDispatcher$4`(
    private val dispatcher: OnBackPressedDispatcher
) : () -> Unit {
    override fun invoke() {
        dispatcher.onBackCancelled()
    }
}

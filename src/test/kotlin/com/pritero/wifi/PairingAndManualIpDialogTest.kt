/*
 * Tests the search screen's two input dialogs on their own, each shown over
 * SearchNewDevicesHostActivity: the pairing-code dialog and the manual-IP dialog. Each test
 * listens on the host's fragment manager for the result key its dialog posts. It first enters
 * input that must be refused and checks that no result arrives and the field shows an error. It
 * then enters valid input and checks the values in the result bundle.
 */
package com.pritero.wifi

import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.pritero.AppTest
import com.pritero.ScreenWalker
import com.pritero.ui.activities.SearchNewDevicesHostActivity
import com.pritero.ui.dialogs.AddManualDeviceDialog
import com.pritero.ui.dialogs.PairNewDeviceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class PairingAndManualIpDialogTest : AppTest() {

    /**
     * The activity only serves as a fragment host; a separate ScreenWalker starts it.
     */
    private fun host(): AppCompatActivity = ScreenWalker(app).start(SearchNewDevicesHostActivity::class.java) as AppCompatActivity

    @Test
    fun thePinDialogPassesOnlyASixHexDigitCode() {
        val w = ScreenWalker(app)
        val act = host()
        var code: String? = null
        // The host is the listener's lifecycle owner, so a result arrives while the host is
        // started.
        act.supportFragmentManager.setFragmentResultListener("rk_pairing_code", act) { _, b -> code = b.getString("pair_code") }
        val dialog = PairNewDeviceDialog()
        dialog.show(act.supportFragmentManager, "pair")
        w.idle(300)
        val root = dialog.requireView()
        val field = root.findViewById<android.widget.EditText>(R.id.et_input_field)!!
        // Four characters, short of the six hex digits needed, so the code is refused with an
        // error.
        field.setText("12AB")
        root.findViewById<android.view.View>(R.id.btn_positive)!!.performClick()
        w.idle(300)
        assertNull(code)
        assertNotNull(field.error)
        // Lowercase hex is accepted and posted in uppercase: 12ab3f arrives as 12AB3F.
        field.setText("12ab3f")
        // A real-time pause after typing, before the button is clicked again.
        Thread.sleep(650)
        root.findViewById<android.view.View>(R.id.btn_positive)!!.performClick()
        w.idle(300)
        assertEquals("12AB3F", code)
    }

    @Test
    fun theManualIpDialogTakesAPrivateAddressAndABrand() {
        val w = ScreenWalker(app)
        val act = host()
        var result: Pair<String?, String?>? = null
        act.supportFragmentManager.setFragmentResultListener("rk_ip_address", act) { _, b ->
            result = b.getString("ip_address") to b.getString("service_type")
        }
        val dialog = AddManualDeviceDialog()
        dialog.show(act.supportFragmentManager, "ip")
        w.idle(300)
        val root = dialog.requireView()
        val ip = root.findViewById<android.widget.EditText>(R.id.et_input_field)!!
        val add = root.findViewById<android.view.View>(R.id.btn_positive)!!
        // a public address is refused
        ip.setText("8.8.8.8")
        add.performClick()
        w.idle(700)
        assertNull(result)
        assertNotNull(ip.error)
        // a private address still needs the TV's OS or brand
        ip.setText("192.168.1.20")
        Thread.sleep(650)
        add.performClick()
        w.idle(700)
        assertNull(result)
        val brands = root.findViewById<MaterialAutoCompleteTextView>(R.id.tv_brand_os_auto_complete_text_view)!!
        // The brand list's item-click listener is called directly for position 0, without opening
        // the popup; as the final assertion shows, position 0 gives service type "android".
        brands.onItemClickListener!!.onItemClick(null as AdapterView<*>?, brands, 0, 0)
        Thread.sleep(650)
        add.performClick()
        w.idle(700)
        assertEquals("192.168.1.20" to "android", result)
    }
}

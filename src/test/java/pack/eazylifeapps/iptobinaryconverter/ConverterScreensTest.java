/*
 * Drives the four converter screens under Robolectric by typing into the shared ip_address field
 * and clicking one of its buttons. press builds each screen fresh and does the typing and click.
 * assertConverts and assertRejects build on press: the field must either show the result with no
 * error, or keep the typed text and carry a given error. The cases cover the starting layout,
 * conversions up to the largest 32-bit value, clearing, and the messages for empty, malformed and
 * out-of-range input.
 */
package pack.eazylifeapps.iptobinaryconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens each screen as the manifest declares it, types into the field, presses its buttons and
 * reads the field's text and error.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterScreensTest {

    /**
     * Each call starts a new activity, so no text or error carries over from an earlier case. The
     * click is handled before the method returns, so the returned field already shows the outcome.
     */
    private static TextView press(Class<? extends Activity> screen, String typed, int button) {
        Activity activity = Robolectric.setupActivity(screen);
        TextView ip_addr = activity.findViewById(R.id.ip_address);
        ip_addr.setText(typed);
        activity.findViewById(button).performClick();
        return ip_addr;
    }

    private static void assertConverts(Class<? extends Activity> screen, String typed, String result) {
        TextView ip_addr = press(screen, typed, R.id.convert);
        assertEquals(result, ip_addr.getText().toString());
        assertNull(ip_addr.getError());
    }

    private static void assertRejects(Class<? extends Activity> screen, String typed, String error) {
        TextView ip_addr = press(screen, typed, R.id.convert);
        assertEquals(typed, ip_addr.getText().toString());
        // String.valueOf turns a missing error into the text null, so a screen that sets no error
        // fails here rather than throwing.
        assertEquals(error, String.valueOf(ip_addr.getError()));
    }

    @Test
    public void eachScreenStartsWithItsTitleFieldButtonsAndBanner() {
        Object[][] screens = {
                {ip_to_binary.class, "IP to Binary Converter"},
                {binary_to_ip.class, "Binary Number to IP Converter"},
                {ip_to_decimal.class, "IP to Decimal Converter"},
                {decimal_to_ip.class, "Decimal Number to IP Converter"},
        };
        for (Object[] screen : screens) {
            // The rows mix types, so the class needs an unchecked cast back; every row's first
            // cell is an activity class.
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = Robolectric.setupActivity((Class<AppCompatActivity>) screen[0]);
            assertEquals(screen[1], activity.getSupportActionBar().getTitle().toString());
            assertEquals("", ((TextView) activity.findViewById(R.id.ip_address)).getText().toString());
            assertEquals("Convert", ((Button) activity.findViewById(R.id.convert)).getText().toString());
            assertEquals("Clear", ((Button) activity.findViewById(R.id.clear)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        }
    }

    @Test
    public void ipToBinaryConvertsEachOctetToEightBits() {
        assertConverts(ip_to_binary.class, "192.168.1.10", "11000000.10101000.00000001.00001010");
    }

    @Test
    public void binaryToIpConvertsAndDropsSpaces() {
        assertConverts(binary_to_ip.class, "11000000. 10101000.0000 0001.00001010", "192.168.1.10");
    }

    @Test
    public void ipToDecimalConvertsUpToTheLargestAddress() {
        // 192*16777216 + 168*65536 + 1*256 + 10 = 3232235786.
        assertConverts(ip_to_decimal.class, "192.168.1.10", "3232235786");
        // 4294967295 is 2^32 - 1, past the int maximum of 2147483647.
        assertConverts(ip_to_decimal.class, "255.255.255.255", "4294967295");
    }

    @Test
    public void decimalToIpConvertsUpToTheLargestNumber() {
        assertConverts(decimal_to_ip.class, "3232235786", "192.168.1.10");
        assertConverts(decimal_to_ip.class, "4294967295", "255.255.255.255");
    }

    @Test
    public void clearEmptiesTheFieldOnEachScreen() {
        for (Class<? extends Activity> screen : new Class[] {
                ip_to_binary.class, binary_to_ip.class, ip_to_decimal.class, decimal_to_ip.class}) {
            assertEquals("", press(screen, "192.168.1.10", R.id.clear).getText().toString());
        }
    }

    @Test
    public void emptyOrMalformedInputGetsTheScreensMessage() {
        for (String typed : new String[] {"", "192.168.1"}) {
            assertRejects(ip_to_binary.class, typed, "Enter Valid Ip Address");
            assertRejects(ip_to_decimal.class, typed, "Enter Valid Ip Address");
        }
        // The last group contains a 2, so it is not binary even though its shape is right.
        for (String typed : new String[] {"", "11000000.10101000.00000001.00001012"}) {
            assertRejects(binary_to_ip.class, typed, "Enter Valid Ip Binary Number");
        }
        // A dotted address is not a plain number here, so it gets the same message as letters.
        for (String typed : new String[] {"", "192.168.1.10", "abc"}) {
            assertRejects(decimal_to_ip.class, typed, "Enter Valid Ip Number");
        }
    }

    @Test
    public void firstOctetOutOfRangeIsNamed() {
        String[][] cases = {
                {"256.1.1.1", "First"},
                {"1.256.999.1", "Second"},
                {"1.99999999999.1.1", "Second"},
                {"1.1.300.1", "Third"},
                {"1.1.1.256", "Fourth"},
        };
        for (String[] c : cases) {
            assertRejects(ip_to_binary.class, c[0], c[1] + " octet is out of range.[0-255]");
            assertRejects(ip_to_decimal.class, c[0], c[1] + " octet is out of range.[0-255]");
        }
    }

    @Test
    public void decimalOverTheLargestAddressIsInvalid() {
        // 4294967296 is 2^32, one past 255.255.255.255. The 20-digit value exceeds even the long
        // range, yet it gets this message, not the malformed-input one.
        assertRejects(decimal_to_ip.class, "4294967296", "Invalid IP Number");
        assertRejects(decimal_to_ip.class, "99999999999999999999", "Invalid IP Number");
    }
}

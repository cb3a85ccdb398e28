/*
 * Converts a dotted decimal IPv4 address into the single unsigned 32-bit number it represents, and
 * writes that number back into the input field. The convert listener strips whitespace, requires
 * four dot-separated digit runs, and checks in order that each octet is below 256. Only then does
 * it call ConvertToInteger on the whole stripped string. The clear listener empties the field.
 * error starts true and is cleared only by a successful conversion, while regex_check records
 * whether the pattern matched at all.
 */
package pack.eazylifeapps.iptobinaryconverter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ip_to_decimal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_to_decimal);

        // mobile ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView adView;
        AdRequest adRequest;
        adView = findViewById(R.id.adView);
        // load an ad request
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        setTitle("IP to Decimal Converter");

        final TextView ip_addr = findViewById(R.id.ip_address);
        Button convert = findViewById(R.id.convert);
        Button clear = findViewById(R.id.clear);


        // button to clear all the Edit Text fields
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ip_addr.setText("");
            }
        });

        // button to perform conversion

        convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp_ip = ip_addr.getText().toString().replaceAll("\\s*", "");
                // Starting true means every path except a full conversion leaves it set, so the
                // final check relies on regex_check to tell a shape failure from an out-of-range
                // octet.
                boolean error = true;
                boolean regex_check = false;
                if (!temp_ip.isEmpty()) {

                    // validating ip address using regex

                    String IP_REGEX = "^(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$";
                    Pattern IP_PATTERN = Pattern.compile(IP_REGEX);
                    Matcher match = IP_PATTERN.matcher(temp_ip);

                    while (match.find()) {
                        regex_check = true;
                        // Each octet is read as a double, so a digit run of any length is compared
                        // without overflowing.
                        if (Double.parseDouble(match.group(1)) < 256) {
                            if (Double.parseDouble(match.group(2)) < 256) {
                                if (Double.parseDouble(match.group(3)) < 256) {
                                    if (Double.parseDouble(match.group(4)) < 256) {
                                        // Passes the whole stripped string rather than the groups;
                                        // the pattern match ensures it splits into exactly four
                                        // digit runs, each already known to be below 256.
                                        String final_ans = String.valueOf(ConvertToInteger(temp_ip));
                                        ip_addr.setText(final_ans);
                                        error = false;
                                    } else {
                                        ip_addr.setError("Fourth octet is out of range.[0-255]");
                                    }
                                } else {
                                    ip_addr.setError("Third octet is out of range.[0-255]");
                                }
                            } else {
                                ip_addr.setError("Second octet is out of range.[0-255]");
                            }
                        } else {
                            ip_addr.setError("First octet is out of range.[0-255]");
                        }
                    }
                } else {
                    ip_addr.setError("Enter Valid Ip Address");
                }
                // The isEmpty test keeps this from repeating the message already set for empty
                // input, and !regex_check keeps it from replacing an octet-specific range message.
                if (!temp_ip.isEmpty() && error && !regex_check) {
                    ip_addr.setError("Enter Valid Ip Address");
                }
            }
        });
    }

    private BigInteger ConvertToInteger(final String ipAddress) {
        final int octets[] = new int[4];
        final String[] ipAddressInArray = ipAddress.split("\\.");

        // Integer.parseInt cannot overflow here, because the caller has already checked that each
        // octet is below 256.
        for (int i = 0; i < 4; ++i) {
            octets[i] = Integer.parseInt(ipAddressInArray[i]);
        }

        BigInteger result = BigInteger.valueOf(0);
        for (int i = 0; i < 4; ++i) {
            final int power = 3 - i;
            BigInteger ip = BigInteger.valueOf(octets[i]);
            result = result.add(ip.shiftLeft(8 * power));
        }

        return result;
    }
}

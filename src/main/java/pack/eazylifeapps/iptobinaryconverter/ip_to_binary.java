/*
 * Converts a dotted decimal IPv4 address into four 8-bit binary groups and shows them in the input
 * field itself. The convert listener strips all whitespace and requires exactly four dot-separated
 * digit runs. It range-checks each octet left to right, and only then passes each run to
 * ConvertToBinary, which builds a zero-padded 8-character string. The clear listener empties the
 * field. Three flags decide whether the generic error follows the specific ones: it appears only
 * when the input was non-empty, no octet was reported out of range, and nothing converted.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ip_to_binary extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_to_binary);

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

        // initialising text views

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
                boolean error = false;
                boolean regex_validation = false;
                boolean seperate_errors = false;
                // An empty field, including one that held only whitespace before stripping, goes
                // straight to the generic message and sets error, so the check at the end does not
                // set it again.
                if (!temp_ip.isEmpty()) {

                    // validating ip address using regex

                    String IP_REGEX = "^(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$";
                    Pattern IP_PATTERN = Pattern.compile(IP_REGEX);
                    Matcher match = IP_PATTERN.matcher(temp_ip);

                    while (match.find()) {
                        // Octets are checked left to right. The first one out of range sets its
                        // message, and the later ones are not examined. Each is read as a double,
                        // so a digit run of any length is compared without overflowing.
                        if (Double.parseDouble(match.group(1)) < 256) {
                            // Each group is converted only after its own range check, so the
                            // Integer.parseInt inside ConvertToBinary only sees values from 0 to
                            // 255.
                            String part1 = ConvertToBinary(match.group(1));
                            if (Double.parseDouble(match.group(2)) < 256) {
                                String part2 = ConvertToBinary(match.group(2));
                                if (Double.parseDouble(match.group(3)) < 256) {
                                    String part3 = ConvertToBinary(match.group(3));
                                    if (Double.parseDouble(match.group(4)) < 256) {
                                        String part4 = ConvertToBinary(match.group(4));
                                        // The result replaces the input, so pressing convert again
                                        // reads each binary group as a decimal number; for
                                        // example, 11000000 is read as eleven million and rejected
                                        // as out of range.
                                        ip_addr.setVisibility(View.VISIBLE);
                                        ip_addr.setText(part1 + "." + part2 + "." + part3 + "." + part4);
                                        regex_validation = true;
                                    } else {
                                        ip_addr.setError("Fourth octet is out of range.[0-255]");
                                        // seperate_errors keeps the generic message at the end of
                                        // the listener from replacing this octet-specific one.
                                        seperate_errors = true;
                                    }
                                } else {
                                    ip_addr.setError("Third octet is out of range.[0-255]");
                                    seperate_errors = true;

                                }
                            } else {
                                ip_addr.setError("Second octet is out of range.[0-255]");
                                seperate_errors = true;

                            }
                        } else {
                            ip_addr.setError("First octet is out of range.[0-255]");
                            seperate_errors = true;
                        }
                    }
                } else {
                    ip_addr.setError("Enter Valid Ip Address");
                    error = true;
                }
                // All three flags are false only when the text was non-empty but did not match
                // four dot-separated digit runs, such as "1.2.3" or "1.2.3.a".
                if (error == false && seperate_errors == false && regex_validation == false) {
                    ip_addr.setError("Enter Valid Ip Address");
                }
            }
        });
    }

    /**
     * Sets bits by greedy subtraction from the highest weight. Each weight from 128 down to 1 that
     * still fits into the remainder writes a "1" at its position and is subtracted. For example,
     * 192 takes 128 (remainder 64), then 64 (remainder 0), giving "11000000", while 5 gives
     * "00000101". Every position starts as "0", so the result is always eight characters; the
     * caller has already limited the input to 0 to 255.
     */
    private String ConvertToBinary(String ip) {
        String binaryip = "0";
        String[] ip_array = new String[8];
        ip_array[0] = ip_array[1] = ip_array[2] = ip_array[3] = ip_array[4] = ip_array[5] = ip_array[6] = ip_array[7] = "0";
        int decimal_part = Integer.parseInt(ip);

        if (decimal_part >= 128) {
            ip_array[0] = "1";
            decimal_part -= 128;
        }
        if (decimal_part >= 64) {
            ip_array[1] = "1";
            decimal_part -= 64;
        }
        if (decimal_part >= 32) {
            ip_array[2] = "1";
            decimal_part -= 32;
        }
        if (decimal_part >= 16) {
            ip_array[3] = "1";
            decimal_part -= 16;
        }
        if (decimal_part >= 8) {
            ip_array[4] = "1";
            decimal_part -= 8;
        }
        if (decimal_part >= 4) {
            ip_array[5] = "1";
            decimal_part -= 4;
        }
        if (decimal_part >= 2) {
            ip_array[6] = "1";
            decimal_part -= 2;
        }
        // No subtraction is needed after the last weight, because the remainder is not read again.
        if (decimal_part >= 1) {
            ip_array[7] = "1";
        }
        // Joins the eight positions in order, from the 128 bit down to the 1 bit.
        binaryip = ip_array[0] + ip_array[1] + ip_array[2] + ip_array[3] + ip_array[4];
        binaryip = binaryip + ip_array[5] + ip_array[6] + ip_array[7];
        return binaryip;
    }
}

/*
 * Converts a dotted IPv4 address typed as four 8-bit binary groups into dotted decimal, and writes
 * the result back into the same text field the user typed into. The convert listener strips
 * whitespace and checks the whole string against an anchored pattern of four groups of exactly
 * eight 0/1 digits. It then passes each group to ConvertToIP. The clear listener empties the
 * field. Empty or non-matching input leaves the text unchanged and shows an error on the field.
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

public class binary_to_ip extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binary_to_ip);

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

        setTitle("Binary Number to IP Converter");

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
                // Every whitespace character is removed, not only the ends, so spaces typed
                // between digits or around the dots are accepted.
                String temp_ip = ip_addr.getText().toString().replaceAll("\\s*", "");
                boolean error = false;
                boolean regex_validation = false;
                if (!temp_ip.isEmpty()) {

                    // validating ip address using regex

                    String IP_REGEX = "^([0-1]{8,8})\\.([0-1]{8,8})\\.([0-1]{8,8})\\.([0-1]{8,8})$";
                    Pattern IP_PATTERN = Pattern.compile(IP_REGEX);
                    Matcher match = IP_PATTERN.matcher(temp_ip);

                    // The pattern is anchored at both ends, so it matches the whole string at most
                    // once, and this body runs either once or not at all.
                    while (match.find()) {
                        regex_validation = true;
                        String part1 = ConvertToIP(match.group(1));
                        String part2 = ConvertToIP(match.group(2));
                        String part3 = ConvertToIP(match.group(3));
                        String part4 = ConvertToIP(match.group(4));

                        ip_addr.setText(part1 + "." + part2 + "." + part3 + "." + part4);
                    }
                } else {
                    ip_addr.setError("Enter Valid Ip Binary Number");
                    error = true;
                }
                // error is set only for empty input and regex_validation only on a match, so this
                // catches non-empty text the pattern rejected, such as a group of seven digits or
                // one containing a 2.
                if (error == false && regex_validation == false) {
                    ip_addr.setError("Enter Valid Ip Binary Number");
                }
            }
        });
    }

    /**
     * Weights the eight bits from 128 down to 1 and sums them; for example "11000000" gives 128 +
     * 64 = 192. The caller's pattern ensures exactly eight characters, each 0 or 1.
     */
    private String ConvertToIP(String ip) {
        int[] arr = new int[8];
        arr[0] = arr[1] = arr[2] = arr[3] = arr[4] = arr[5] = arr[6] = arr[7] = 0;

        // split("") may or may not yield a leading empty element depending on the runtime
        String[] arr1 = ip.split("");

        for (int i = 0; i < 8; i++) {
            // Both branches read the same eight digits; if the split length were neither 8 nor 9,
            // every weight would stay 0 and the result would be "0".
            if (arr1.length == 9)
                arr[i] = Integer.parseInt(arr1[i + 1]);
            else if (arr1.length == 8)
                arr[i] = Integer.parseInt(arr1[i]);
        }
        int part1 = arr[0] * 128 + arr[1] * 64 + arr[2] * 32 + arr[3] * 16 + arr[4] * 8 + arr[5] * 4 + arr[6] * 2 + arr[7] * 1;

        return String.valueOf(part1);
    }
}

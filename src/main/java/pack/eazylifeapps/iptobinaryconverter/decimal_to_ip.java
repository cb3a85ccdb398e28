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

/**
 * Screen that turns a single decimal number into dotted IP form, treating it as an unsigned 32-bit
 * value.
 */
public class decimal_to_ip extends AppCompatActivity {

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decimal_to_ip);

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

        setTitle("Decimal Number to IP Converter");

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
        // Only a plain run of digits is a number, so a dotted address, a sign or a letter is
        // rejected here.
        if (temp_ip.matches("\\d+")) {
        // 4294967295 is 2^32 - 1, the largest value that fits in four octets. The input is read as
        // a double, so a digit run of any length is compared without overflowing.
        if(Double.parseDouble(temp_ip) <= 4294967295L) {
        long part1 = Long.parseLong(temp_ip);
        String final_ans = ConvertToIp(part1);
        ip_addr.setText(final_ans);
        regex_validation = true;
        }
        else {
        ip_addr.setError("Invalid IP Number");
        error = true;
        }
        } else {
        ip_addr.setError("Enter Valid Ip Number");
        error = true;
        }
        if (error == false && regex_validation == false) {
        ip_addr.setError("Enter Valid Ip Number");
        }
        }
        });
        }

public String ConvertToIp(long decimalNum) {
        final StringBuilder ipAddress = new StringBuilder(15);
        // for every octet in the given decimal number
        for (int i = 0; i < 4; ++i) {
        // Masking keeps only the low 8 bits, which is the current octet.
        ipAddress.insert(0, (decimalNum & 0xFF));
        // Dots go only between octets, giving three in total.
        if (i < 3) {
        //to append a decimal point
        ipAddress.insert(0, '.');
        }
        // Moves the next octet into the low 8 bits for the following pass.
        decimalNum = decimalNum >> 8;
        }
        return ipAddress.toString();
        }
        }

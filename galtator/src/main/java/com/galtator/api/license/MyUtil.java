/*
 * Small helpers: the app id is simply the package name, and getRandomString builds a string of the
 * requested length from random letters and digits.
 */
package com.galtator.api.license;

import android.content.Context;

import java.util.Random;

public class MyUtil {

    public static String getAppId(Context context) {
        return context.getPackageName();
    }


    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each position picks one of three cases. Case 0 gives 65 + round(random*25), codes 65
            // to 90, uppercase A–Z. Case 1 gives 97 to 122, lowercase a–z. Case 2 appends one
            // digit 0–9. So the result always has exactly length characters, and a length of 0 or
            // less gives an empty string.
            switch (random.nextInt(3)) {
                case 0:
                    stringBuilder.append((char) Math.round(Math.random() * 25 + 65));
                    break;
                case 1:
                    stringBuilder.append((char) Math.round(Math.random() * 25 + 97));
                    break;
                case 2:
                    stringBuilder.append(new Random().nextInt(10));
                    break;
                default:
                    break;
            }
        }
        return stringBuilder.toString();
    }
}

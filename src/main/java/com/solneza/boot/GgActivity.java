/*
 * Activity that, once created, hands itself to BaseHelper.initHelper to set up the helper.
 */
package com.solneza.boot;

import android.app.Activity;
import android.os.Bundle;

public class GgActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseHelper.initHelper(this);
    }
}

package com.velsavex.ad.xm;

import android.app.Activity;

/**
 * Empty abstract base, so subclasses get plain Activity behaviour.
 */
public abstract class BaseActivity extends Activity {

}

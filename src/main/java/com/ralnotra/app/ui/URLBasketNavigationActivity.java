package com.ralnotra.app.ui;

/**
 * A navigation screen of the ordering flow's family; it adds nothing of its own here.
 */
public class URLBasketNavigationActivity extends URLNavigationActivity {
}

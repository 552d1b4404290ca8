package com.ixridor.trackingsdk2;

public final class BuildConfig {
}

package com.zenlavo.smartcamera;

public final class R {
    private R() {}
}

package com.zenlavo.iotcameraapi;

public final class R {
    private R() {}
}

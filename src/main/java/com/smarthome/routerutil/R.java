package com.smarthome.routerutil;

public final class R {

    private R() {
    }
}
